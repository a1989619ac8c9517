/*
 * Saves product, risk and plan rows, one deleted, and checks the grouped queries that return one
 * result per product or per risk, plus plan listing by risk. Runs on the configured database
 * inside a rolled-back test transaction.
 */
package ralbero.channel.repository;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;

import ralbero.channel.model.ProductPlansRecord;

@DataJpaTest ( properties = "spring.test.database.replace=none" )
class ProductPlansRecordReposTest {

    @Autowired
    private ProductPlansRecordRepos repos;

    private void save(String product, String risk, String plan, boolean isDelete) {
        ProductPlansRecord record = new ProductPlansRecord();
        record.setProductCode(product);
        record.setProductName("Name " + product);
        record.setRiskCode(risk);
        record.setRiskName("Name " + risk);
        record.setPlanCode(plan);
        record.setPlanName("Name " + plan);
        record.setIsDelete(isDelete);
        repos.save(record);
    }

    @Test
    void productsRisksAndPlans() {
        save("TP1", "TR1", "TL1", false);
        save("TP1", "TR1", "TL2", false);
        save("TP1", "TR2", "TL3", false);
        save("TP2", "TR3", "TL4", false);
        save("TP3", "TR4", "TL5", true);

        // The total counts groups, not rows: TP1's three rows make one group and TP2 another,
        // while TP3 is left out though it matches TP%, giving 2 with one group on a page of size
        // 1.
        Page<ProductPlansRecord> products = repos.findByProductCodeLikeAndProductNameLikeGroupByProductName("TP%", "%",
                        PageRequest.of(0, 1));
        assertThat(products.getTotalElements()).isEqualTo(2);
        assertThat(products.getContent()).hasSize(1);
        assertThat(repos.findByProductCodeLikeAndProductNameLikeGroupByProductName("TP%", "Name TP1", PageRequest.of(0, 5)))
                        .extracting(ProductPlansRecord::getProductCode).containsExactly("TP1");
        // Over a large page, each live product name appears once and the deleted one not at all.
        assertThat(repos.findByProductNameGroupByProductName(PageRequest.of(0, 1000)).getContent())
                        .extracting(ProductPlansRecord::getProductName)
                        .containsOnlyOnce("Name TP1", "Name TP2").doesNotContain("Name TP3");

        // TP1 has three rows but the grouped lookup yields one record; TP3 is found only when the
        // delete flag passed is true.
        assertThat(repos.findByproductCodeAndIsDeleteGroupByProductCode("TP1", false).getProductCode()).isEqualTo("TP1");
        assertThat(repos.findByproductCodeAndIsDeleteGroupByProductCode("TP3", false)).isNull();
        assertThat(repos.findByproductCodeAndIsDeleteGroupByProductCode("TP3", true).getProductCode()).isEqualTo("TP3");

        // TP1's rows carry risks TR1, TR1 and TR2, so the expected total of 2 counts distinct
        // risks, not the three rows.
        Page<ProductPlansRecord> risks = repos.findByProductCodeAndRiskCodeLikeAndRiskNameLike("TP1", "%", "%",
                        PageRequest.of(0, 1));
        assertThat(risks.getTotalElements()).isEqualTo(2);
        assertThat(repos.findByProductCodeAndRiskCodeLikeAndRiskNameLike("TP1", "TR2", "Name TR2", PageRequest.of(0, 5)))
                        .extracting(ProductPlansRecord::getRiskCode).containsExactly("TR2");
        // Takes only the product code; the two expected risk names mean one result per distinct
        // risk among TP1's three rows.
        assertThat(repos.findByProductCodeAndIsDelete("TP1")).extracting(ProductPlansRecord::getRiskName)
                        .containsExactlyInAnyOrder("Name TR1", "Name TR2");

        // Risk TR1, given without a wildcard, has plans TL1 and TL2; here the Pageable argument
        // comes before the delete flag.
        assertThat(repos.findByRiskCodeLikeAndPlanCodeLikeAndPlanNameLikeAndIsDelete("TR1", "%", "%", PageRequest.of(0, 5),
                        false)).extracting(ProductPlansRecord::getPlanCode).containsExactlyInAnyOrder("TL1", "TL2");
        // Only the deleted row has plan TL5, and it is found when the flag is true.
        assertThat(repos.findByRiskCodeLikeAndPlanCodeLikeAndPlanNameLikeAndIsDelete("TR%", "TL5", "Name TL5",
                        PageRequest.of(0, 5), true)).hasSize(1);
    }

}
