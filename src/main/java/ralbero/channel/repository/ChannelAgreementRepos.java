package ralbero.channel.repository;

import java.util.Date;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;

import ralbero.channel.model.ChannelAgreement;

/**
 * Spring Data derives every query here from the method name, so renaming a method or reordering
 * its name parts changes the query. Parameters bind in the order the properties appear in the
 * name. Methods returning a single ChannelAgreement return null when nothing matches, and fail
 * with an exception when more than one row matches. They therefore rely on agreement number plus
 * version, or agreement number plus status, being unique among rows with the same delete flag.
 * Like parameters are passed to SQL LIKE as given, so callers must add their own % wildcards; a
 * bare value matches only exactly. The three date-window finders split agreements by the supplied
 * date. Not yet effective means start date after it; in force means start date at or before
 * startDate and end date at or after endDate; expired means end date before it. When the same
 * instant is passed for both in-force bounds, every dated row lands in exactly one of the three.
 */
public interface ChannelAgreementRepos extends JpaRepository<ChannelAgreement, String> {

    /**
     * 根据协议编号和版本号查询数据<BR>
     * 
     * @param agreementNo
     * @param agreementVersion
     * @param isDelete
     * @return ChannelAgreement<BR>
     */
    public ChannelAgreement findByAgreementNoAndAgreementVersionAndIsDelete(String agreementNo, String agreementVersion,
                    boolean isDelete);

    /**
     * 根据协议编号查询数据<BR>
     * 
     * @param agreementNo
     * @param isDelete
     * @return List<ChannelAgreement><BR>
     */
    public List<ChannelAgreement> findByAgreementNoAndIsDelete(String agreementNo, boolean isDelete);

    /**
     * 根据协议编号和状态查询数据<BR>
     * 
     * @param agreementNo
     * @param validStatus
     * @param isDelete
     * @return ChannelAgreement<BR>
     */
    public ChannelAgreement findByAgreementNoAndValidStatusAndIsDelete(String agreementNo, String validStatus,
                    boolean isDelete);

    /**
     * 查询指定状态的协议数据<BR>
     * 
     * @param validStatus
     * @param isDelete
     * @param pageable
     * @return Page<ChannelAgreement><BR>
     */
    public Page<ChannelAgreement> findByValidStatusAndIsDeleteOrderByDateCreatedDesc(
                    String validStatus, boolean isDelete, Pageable pageable);

    /**
     * 查询未生效的协议<BR>
     * 
     * @param agreementNo
     * @param agreementName
     * @param validStatus
     * @param date
     * @param isDelete
     * @param pageable
     * @return Page<ChannelAgreement><BR>
     */
    public Page<ChannelAgreement> findByAgreementNoLikeAndAgreementNameLikeAndValidStatusLikeAndValidStartDateGreaterThanAndIsDeleteOrderByDateCreatedDesc(
                    String agreementNo, String agreementName, String validStatus, Date date, boolean isDelete,
                    Pageable pageable);

    /**
     * 查询生效中的协议<BR>
     * 
     * @param agreementNo
     * @param agreementName
     * @param validStatus
     * @param startDate
     * @param endDate
     * @param isDelete
     * @param pageable
     * @return Page<ChannelAgreement><BR>
     */
    public Page<ChannelAgreement> findByAgreementNoLikeAndAgreementNameLikeAndValidStatusLikeAndValidStartDateLessThanEqualAndValidEndDateGreaterThanEqualAndIsDeleteOrderByDateCreatedDesc(
                    String agreementNo, String agreementName, String validStatus, Date startDate, Date endDate,
                    boolean isDelete, Pageable pageable);

    /**
     * 查询已过期的协议<BR>
     * 
     * @param agreementNo
     * @param agreementName
     * @param validStatus
     * @param date
     * @param isDelete
     * @param pageable
     * @return Page<ChannelAgreement><BR>
     */
    public Page<ChannelAgreement> findByAgreementNoLikeAndAgreementNameLikeAndValidStatusLikeAndValidEndDateLessThanAndIsDeleteOrderByDateCreatedDesc(
                    String agreementNo, String agreementName, String validStatus, Date date, boolean isDelete,
                    Pageable pageable);

    /**
     * 按协议编号、名称和状态筛选协议<BR>
     * 
     * @param agreementNo
     * @param agreementName
     * @param validStatus
     * @param isDelete
     * @param pageable
     * @return Page<ChannelAgreement><BR>
     */
    public Page<ChannelAgreement> findByAgreementNoLikeAndAgreementNameLikeAndValidStatusLikeAndIsDeleteOrderByDateCreatedDesc(
                    String agreementNo, String agreementName, String validStatus, boolean isDelete, Pageable pageable);

    /**
     * 查询未过期且为指定状态的协议<BR>
     * 
     * @param agreementNo
     * @param agreementName
     * @param date
     * @param validStatus
     * @param isDelete
     * @param pageable
     * @return Page<ChannelAgreement><BR>
     */
    public Page<ChannelAgreement> findByAgreementNoLikeAndAgreementNameLikeAndValidEndDateGreaterThanEqualAndValidStatusAndIsDeleteOrderByDateCreatedDesc(
                    String agreementNo, String agreementName, Date date, String validStatus, boolean isDelete,
                    Pageable pageable);

}
