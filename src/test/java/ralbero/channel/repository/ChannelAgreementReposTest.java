/*
 * Integration tests that save agreement rows and check single-result lookups, paged listing and
 * the date-window filters. With replace=none they run against the configured datasource instead of
 * an embedded one, and @DataJpaTest rolls each test's transaction back. All dates are whole-day
 * offsets from one shared instant, so boundary cases land exactly on it.
 */
package ralbero.channel.repository;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.dao.IncorrectResultSizeDataAccessException;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;

import ralbero.channel.model.ChannelAgreement;

@DataJpaTest ( properties = "spring.test.database.replace=none" )
class ChannelAgreementReposTest {

    // Fixed once per class load so every saved date and every query bound refer to the same
    // instant, which the inclusive and exclusive boundary checks rely on.
    private static final Date NOW = new Date();

    @Autowired
    private ChannelAgreementRepos repos;

    // Builds an agreement from day offsets relative to NOW and returns its generated id; 86400000L
    // is a day in milliseconds and its long type keeps the product from overflowing int, so
    // startDays -1 becomes NOW minus one day.
    private String save(String no, String version, String status, int startDays, int endDays, int createdDays,
                    boolean isDelete) {
        ChannelAgreement agreement = new ChannelAgreement();
        agreement.setAgreementNo(no);
        agreement.setAgreementVersion(version);
        agreement.setAgreementName("Agreement " + no);
        agreement.setValidStatus(status);
        agreement.setValidStartDate(new Date(NOW.getTime() + startDays * 86400000L));
        agreement.setValidEndDate(new Date(NOW.getTime() + endDays * 86400000L));
        agreement.setDateCreated(new Date(NOW.getTime() + createdDays * 86400000L));
        agreement.setIsDelete(isDelete);
        return repos.save(agreement).getId();
    }

    @Test
    void lookupsByNumberVersionAndStatus() {
        String v1 = save("TA1", "v1", "1", -1, 1, 0, false);
        String v2 = save("TA1", "v2", "0", -1, 1, 0, false);
        String deleted = save("TA1", "v1", "1", -1, 1, 0, true);

        // Version v2 has a single live row; the two v1 rows differ only in isDelete, so passing
        // true picks the deleted one.
        assertThat(repos.findByAgreementNoAndAgreementVersionAndIsDelete("TA1", "v2", false).getId()).isEqualTo(v2);
        assertThat(repos.findByAgreementNoAndAgreementVersionAndIsDelete("TA1", "v1", true).getId()).isEqualTo(deleted);
        assertThat(repos.findByAgreementNoAndIsDelete("TA1", false)).extracting(ChannelAgreement::getId)
                        .containsExactlyInAnyOrder(v1, v2);
        assertThat(repos.findByAgreementNoAndValidStatusAndIsDelete("TA1", "0", false).getId()).isEqualTo(v2);
        // No row has status 9, and a single-result method returns null when nothing matches.
        assertThat(repos.findByAgreementNoAndValidStatusAndIsDelete("TA1", "9", false)).isNull();

        // A second live TA1/v2 row makes the same single-result lookup match two rows, which
        // Spring Data reports as IncorrectResultSizeDataAccessException.
        save("TA1", "v2", "1", -1, 1, 0, false);
        assertThatThrownBy(() -> repos.findByAgreementNoAndAgreementVersionAndIsDelete("TA1", "v2", false))
                        .isInstanceOf(IncorrectResultSizeDataAccessException.class);
    }

    @Test
    void listsByStatusAndFilters() {
        save("TA1", "v1", "TS", -1, 1, -2, false);
        save("TA2", "v1", "TS", -1, 1, -1, false);
        save("TA3", "v1", "TS", -3, -2, 0, false);
        save("TA4", "v1", "TX", -1, 1, 0, false);
        save("TA5", "v1", "TS", -1, 1, 0, true);

        // Live TS rows are TA1, TA2 and TA3, created at -2, -1 and 0 days; newest first, the first
        // page of two holds TA3 then TA2 while the total still counts three.
        Page<ChannelAgreement> page = repos.findByValidStatusAndIsDeleteOrderByDateCreatedDesc("TS", false,
                        PageRequest.of(0, 2));
        assertThat(page.getTotalElements()).isEqualTo(3);
        assertThat(page).extracting(ChannelAgreement::getAgreementNo).containsExactly("TA3", "TA2");

        // TA% and T% match TA1 to TA4 across both statuses, TA5 being deleted; without a wildcard,
        // TA matches only that literal text.
        assertThat(repos.findByAgreementNoLikeAndAgreementNameLikeAndValidStatusLikeAndIsDeleteOrderByDateCreatedDesc(
                        "TA%", "%", "T%", false, Pageable.unpaged())).hasSize(4);
        assertThat(repos.findByAgreementNoLikeAndAgreementNameLikeAndValidStatusLikeAndIsDeleteOrderByDateCreatedDesc(
                        "TA", "%", "%", false, Pageable.unpaged())).isEmpty();

        // End at or after NOW with status exactly TS leaves TA1 and TA2, TA3 having ended two days
        // ago; creation order puts TA2 (-1) before TA1 (-2).
        assertThat(repos.findByAgreementNoLikeAndAgreementNameLikeAndValidEndDateGreaterThanEqualAndValidStatusAndIsDeleteOrderByDateCreatedDesc(
                        "TA%", "%", NOW, "TS", false, Pageable.unpaged())).extracting(ChannelAgreement::getAgreementNo)
                        .containsExactly("TA2", "TA1");
    }

    @Test
    void dateWindowsSplitEveryDatedRowOnce() {
        save("TA1", "v1", "1", 1, 2, 0, false);
        save("TA2", "v1", "1", 0, 1, 0, false);
        save("TA3", "v1", "1", -1, 0, 0, false);
        save("TA4", "v1", "1", -2, -1, 0, false);

        // Start strictly after NOW gives only TA1; TA2 starts exactly at NOW and so falls into the
        // current window.
        assertThat(repos.findByAgreementNoLikeAndAgreementNameLikeAndValidStatusLikeAndValidStartDateGreaterThanAndIsDeleteOrderByDateCreatedDesc(
                        "TA%", "%", "%", NOW, false, Pageable.unpaged())).extracting(ChannelAgreement::getAgreementNo)
                        .containsExactly("TA1");
        // Both bounds are inclusive: TA2 starts at NOW and TA3 ends at NOW, so each counts as
        // current.
        assertThat(repos.findByAgreementNoLikeAndAgreementNameLikeAndValidStatusLikeAndValidStartDateLessThanEqualAndValidEndDateGreaterThanEqualAndIsDeleteOrderByDateCreatedDesc(
                        "TA%", "%", "%", NOW, NOW, false, Pageable.unpaged())).extracting(ChannelAgreement::getAgreementNo)
                        .containsExactlyInAnyOrder("TA2", "TA3");
        assertThat(repos.findByAgreementNoLikeAndAgreementNameLikeAndValidStatusLikeAndValidEndDateLessThanAndIsDeleteOrderByDateCreatedDesc(
                        "TA%", "%", "%", NOW, false, Pageable.unpaged())).extracting(ChannelAgreement::getAgreementNo)
                        .containsExactly("TA4");
        assertThat(repos.findByAgreementNoLikeAndAgreementNameLikeAndValidEndDateGreaterThanEqualAndValidStatusAndIsDeleteOrderByDateCreatedDesc(
                        "TA%", "%", NOW, "1", false, Pageable.unpaged())).extracting(ChannelAgreement::getAgreementNo)
                        .containsExactlyInAnyOrder("TA1", "TA2", "TA3");
    }

}
