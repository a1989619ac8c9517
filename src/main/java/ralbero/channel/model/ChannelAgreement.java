/*
 * JPA entity for one agreement row, keyed by a string UUID that the provider generates when the
 * row is first persisted, with every other field a plain column behind a getter and setter pair.
 * One agreement number can appear in several rows, told apart by version, status and the isDelete
 * flag, which every agreement lookup in the tests passes as a filter.
 */
package ralbero.channel.model;

import java.util.Date;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;

@Entity
public class ChannelAgreement {

    @Id
    @GeneratedValue ( strategy = GenerationType.UUID )
    private String id;

    private String agreementNo;
    private String agreementVersion;
    private String agreementName;
    private String validStatus;
    /**
     * These two dates bound the validity window; the tests split rows into not yet started (start
     * after now), current (start at or before now and end at or after now) and expired (end before
     * now).
     */
    private Date validStartDate;
    private Date validEndDate;
    private Date dateCreated;
    private boolean isDelete;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public String getAgreementVersion() {
        return agreementVersion;
    }

    public void setAgreementVersion(String agreementVersion) {
        this.agreementVersion = agreementVersion;
    }

    public String getAgreementName() {
        return agreementName;
    }

    public void setAgreementName(String agreementName) {
        this.agreementName = agreementName;
    }

    public String getValidStatus() {
        return validStatus;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = validStatus;
    }

    public Date getValidStartDate() {
        return validStartDate;
    }

    public void setValidStartDate(Date validStartDate) {
        this.validStartDate = validStartDate;
    }

    public Date getValidEndDate() {
        return validEndDate;
    }

    public void setValidEndDate(Date validEndDate) {
        this.validEndDate = validEndDate;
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
