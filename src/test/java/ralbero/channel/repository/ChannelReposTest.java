/*
 * Saves four channels with controlled update and creation times, one deleted, and checks the
 * two-key ordering, status listing, like-filtering and code lookups with and without the delete
 * flag. Runs on the configured database, with each test rolled back by @DataJpaTest.
 */
package ralbero.channel.repository;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;

import ralbero.channel.model.ChannelChannel;

@DataJpaTest ( properties = "spring.test.database.replace=none" )
class ChannelReposTest {

    @Autowired
    private ChannelRepos repos;

    // updated and created are epoch milliseconds written to lastUpdated and dateCreated, letting
    // the test force ties.
    private void save(String code, String status, long updated, long created, boolean isDelete) {
        ChannelChannel channel = new ChannelChannel();
        channel.setChannelCode(code);
        channel.setChannelName("Channel " + code);
        channel.setLinkerName("Linker " + code);
        channel.setValidStatus(status);
        channel.setLastUpdated(new Date(updated));
        channel.setDateCreated(new Date(created));
        channel.setIsDelete(isDelete);
        repos.save(channel);
    }

    @Test
    void listsFiltersAndLookups() {
        // updated in the far future, so these come before any row already in the database
        long future = 32503680000000L;
        save("TCH1", "TS", future, future, false);
        // TCH2 has the latest update; TCH1 and TCH3 tie on update time, and TCH3 was created
        // later.
        save("TCH2", "TS", future + 1000, future - 1000, false);
        save("TCH3", "TS", future, future + 1000, false);
        save("TCH4", "TS", future, future, true);

        // Sorted by lastUpdated then dateCreated, both descending: TCH2 first, then TCH3 ahead of
        // TCH1 on the tie.
        assertThat(repos.findByIsDeleteOrderByLastUpdatedDescDateCreatedDesc(false, PageRequest.of(0, 3)))
                        .extracting(ChannelChannel::getChannelCode).containsExactly("TCH2", "TCH3", "TCH1");
        assertThat(repos.findByValidStatusAndIsDelete("TS", false)).extracting(ChannelChannel::getChannelCode)
                        .containsExactlyInAnyOrder("TCH1", "TCH2", "TCH3");
        assertThat(repos.findByValidStatusAndIsDeleteOrderByLastUpdatedDescDateCreatedDesc("TS", true, PageRequest.of(0, 5)))
                        .extracting(ChannelChannel::getChannelCode).containsExactly("TCH4");
        // The linker name has no wildcard, so only TCH3 matches.
        assertThat(repos.findByChannelCodeLikeAndChannelNameLikeAndLinkerNameLikeAndValidStatusLikeAndIsDeleteOrderByLastUpdatedDescDateCreatedDesc(
                        "TCH%", "%", "Linker TCH3", "T%", false, Pageable.unpaged()))
                        .extracting(ChannelChannel::getChannelCode).containsExactly("TCH3");
        // This lookup has no delete condition, so it still returns the deleted TCH4.
        assertThat(repos.findByChannelCodeAndValidStatus("TCH4", "TS").isIsDelete()).isTrue();
        // With isDelete false the deleted TCH4 is skipped and the single-result method returns
        // null.
        assertThat(repos.findByChannelCodeAndIsDelete("TCH4", false)).isNull();
        assertThat(repos.findByChannelCodeAndIsDelete("TCH1", false).getChannelName()).isEqualTo("Channel TCH1");
    }

}
