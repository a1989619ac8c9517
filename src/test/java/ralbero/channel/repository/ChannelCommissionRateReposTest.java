/*
 * Saves rows, some with null risk and plan codes and one deleted, and checks listing,
 * like-filtering and exact lookups on the configured database inside a rolled-back test
 * transaction.
 */
package ralbero.channel.repository;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.data.domain.Pageable;

import ralbero.channel.model.ChannelCommissionRate;

@DataJpaTest ( properties = "spring.test.database.replace=none" )
class ChannelCommissionRateReposTest {

    @Autowired
    private ChannelCommissionRateRepos repos;

    private String save(String classCode, String riskCode, String planCode, boolean isDelete) {
        ChannelCommissionRate rate = new ChannelCommissionRate();
        rate.setClassCode(classCode);
        rate.setClassName("Class " + classCode);
        rate.setRiskCode(riskCode);
        rate.setPlanCode(planCode);
        rate.setIsDelete(isDelete);
        return repos.save(rate).getId();
    }

    @Test
    void listsAndLookups() {
        String single = save("TC1", "TR1", "TL1", false);
        String noCodes = save("TC2", null, null, false);
        String withCodes = save("TC2", "TR2", "TL2", false);
        String deleted = save("TC3", null, null, true);

        // Uses contains rather than an exact list, so other live rows already in the database do
        // not fail the check.
        assertThat(repos.findByIsDelete(false, Pageable.unpaged())).extracting(ChannelCommissionRate::getId)
                        .contains(single, noCodes).doesNotContain(deleted);
        // The class name has no wildcard, so only the two TC2 rows match.
        assertThat(repos.findByClassCodeLikeAndClassNameLikeAndIsDelete("TC%", "Class TC2", false, Pageable.unpaged()))
                        .hasSize(2);
        assertThat(repos.findByClassCodeAndIsDelete("TC1", false).getId()).isEqualTo(single);
        assertThat(repos.findByClassCodeAndRiskCodeAndPlanCodeAndIsDelete("TC2", "TR2", "TL2", false).getId())
                        .isEqualTo(withCodes);
        // Null arguments become IS NULL conditions, selecting the TC2 row without codes instead of
        // the one with TR2 and TL2.
        assertThat(repos.findByClassCodeAndRiskCodeAndPlanCodeAndIsDelete("TC2", null, null, false).getId())
                        .isEqualTo(noCodes);
    }

}
