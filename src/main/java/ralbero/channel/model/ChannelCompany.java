/*
 * JPA entity for one company, keyed by a string UUID generated on first persist, with plain
 * columns behind getter and setter pairs and an isDelete flag that marks deleted rows without
 * removing them.
 */
package ralbero.channel.model;

import java.util.Date;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;

@Entity
public class ChannelCompany {

    @Id
    @GeneratedValue ( strategy = GenerationType.UUID )
    private String id;

    private String companyCode;
    private String companyName;
    /**
     * Holds the companyCode of the parent row and is null for a top-level company; the lookup of
     * children by this code in the tests has no delete condition, so deleted children come back
     * too.
     */
    private String parentCompanyCode;
    private String validStatus;
    private Date dateCreated;
    private boolean isDelete;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getParentCompanyCode() {
        return parentCompanyCode;
    }

    public void setParentCompanyCode(String parentCompanyCode) {
        this.parentCompanyCode = parentCompanyCode;
    }

    public String getValidStatus() {
        return validStatus;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = validStatus;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public boolean isIsDelete() {
        return isDelete;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

}
