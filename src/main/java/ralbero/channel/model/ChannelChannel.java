/*
 * JPA entity for one channel, keyed by a string UUID generated on first persist, with plain
 * columns behind getter and setter pairs. Deleted channels stay as rows with isDelete true;
 * lookups that omit the flag, such as by code and status, return them too. As a primitive boolean
 * the flag is false on a new object until set.
 */
package ralbero.channel.model;

import java.util.Date;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;

@Entity
public class ChannelChannel {

    @Id
    @GeneratedValue ( strategy = GenerationType.UUID )
    private String id;

    private String channelCode;
    private String channelName;
    private String linkerName;
    private String validStatus;
    /**
     * Listing queries in the tests sort by lastUpdated descending, then dateCreated descending, so
     * channels with equal update times are ordered by creation time.
     */
    private Date lastUpdated;
    private Date dateCreated;
    private boolean isDelete;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getLinkerName() {
        return linkerName;
    }

    public void setLinkerName(String linkerName) {
        this.linkerName = linkerName;
    }

    public String getValidStatus() {
        return validStatus;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = validStatus;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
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
