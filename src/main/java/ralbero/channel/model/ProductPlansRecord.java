/*
 * JPA entity for one product, risk and plan combination, keyed by a string UUID generated on first
 * persist. Product and risk values repeat across rows, one row per plan, so the grouped queries
 * collapse them into one result per product or per risk. Each code is stored beside its name.
 */
package ralbero.channel.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;

@Entity
public class ProductPlansRecord {

    @Id
    @GeneratedValue ( strategy = GenerationType.UUID )
    private String id;

    private String productCode;
    private String productName;
    private String riskCode;
    private String riskName;
    private String planCode;
    private String planName;
    /**
     * Primitive boolean, so a new record counts as not deleted until setIsDelete(true) is called;
     * deleted rows stay in the table.
     */
    private boolean isDelete;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getRiskCode() {
        return riskCode;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }

    public String getRiskName() {
        return riskName;
    }

    public void setRiskName(String riskName) {
        this.riskName = riskName;
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public boolean isIsDelete() {
        return isDelete;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

}
