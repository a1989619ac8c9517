/*
 * JPA entity keyed by a string UUID generated on first persist, linking a class code and name to
 * optional risk and plan codes, with an isDelete flag marking deleted rows.
 */
package ralbero.channel.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;

@Entity
public class ChannelCommissionRate {

    @Id
    @GeneratedValue ( strategy = GenerationType.UUID )
    private String id;

    private String classCode;
    private String className;
    /**
     * Risk and plan codes may be null; a derived lookup given null for them matches IS NULL, which
     * is how the tests tell a class row without codes from one with them.
     */
    private String riskCode;
    private String planCode;
    private boolean isDelete;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getRiskCode() {
        return riskCode;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public boolean isIsDelete() {
        return isDelete;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

}
