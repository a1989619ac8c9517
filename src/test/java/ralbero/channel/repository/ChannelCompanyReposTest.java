/*
 * Saves a parent company and two children, one deleted, then checks paged ordering, the deleted
 * listing, like-filtering, single lookups and the parent-to-child lookup; @DataJpaTest rolls each
 * test transaction back.
 */
package ralbero.channel.repository;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;

import ralbero.channel.model.ChannelCompany;

@DataJpaTest ( properties = "spring.test.database.replace=none" )
class ChannelCompanyReposTest {

    @Autowired
    private ChannelCompanyRepos repos;

    // created is milliseconds since the epoch, so the caller fixes the creation order exactly.
    private void save(String code, String parentCode, String status, long created, boolean isDelete) {
        ChannelCompany company = new ChannelCompany();
        company.setCompanyCode(code);
        company.setCompanyName("Company " + code);
        company.setParentCompanyCode(parentCode);
        company.setValidStatus(status);
        company.setDateCreated(new Date(created));
        company.setIsDelete(isDelete);
        repos.save(company);
    }

    @Test
    void listsFiltersLookupsAndChildren() {
        // created in the far future, so these come before any row already in the database
        long future = 32503680000000L;
        save("TCO0", null, "1", future, false);
        // TCO1 is created two seconds after TCO0 and TCO2 one second after; TCO2 is deleted, so
        // live listings hold only TCO1 and TCO0, newest first.
        save("TCO1", "TCO0", "1", future + 2000, false);
        save("TCO2", "TCO0", "0", future + 1000, true);

        assertThat(repos.findByIsDeleteOrderByDateCreatedDesc(false, PageRequest.of(0, 2)))
                        .extracting(ChannelCompany::getCompanyCode).containsExactly("TCO1", "TCO0");
        // contains allows other deleted rows already in the database.
        assertThat(repos.findByIsDelete(true)).extracting(ChannelCompany::getCompanyCode).contains("TCO2")
                        .doesNotContain("TCO0", "TCO1");
        assertThat(repos.findByCompanyCodeLikeAndCompanyNameLikeAndValidStatusLikeAndIsDeleteOrderByDateCreatedDesc(
                        "TCO%", "%", "1", false, Pageable.unpaged())).extracting(ChannelCompany::getCompanyCode)
                        .containsExactly("TCO1", "TCO0");
        assertThat(repos.findByCompanyCodeAndIsDelete("TCO1", false).getCompanyName()).isEqualTo("Company TCO1");
        assertThat(repos.findByCompanyCodeAndValidStatusAndIsDelete("TCO1", "1", false)).isNotNull();
        // TCO1 has status 1, so asking for 0 matches nothing and the single-result lookup returns
        // null.
        assertThat(repos.findByCompanyCodeAndValidStatusAndIsDelete("TCO1", "0", false)).isNull();
        // No delete condition here, so the deleted TCO2 is listed with TCO1.
        assertThat(repos.findByParentCompanyCode("TCO0")).extracting(ChannelCompany::getCompanyCode)
                        .containsExactlyInAnyOrder("TCO1", "TCO2");
    }

}
