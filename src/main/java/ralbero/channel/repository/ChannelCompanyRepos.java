package ralbero.channel.repository;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;

import ralbero.channel.model.ChannelCompany;

/**
 * The paged finders sort by creation time newest first inside the query, so a sort passed in the
 * Pageable is applied in addition to that order. findByParentCompanyCode has no delete-flag
 * filter, so it also returns deleted child companies. The single-row finders return null on no
 * match and throw when company code is not unique for the given status or delete flag. Like
 * arguments need caller-supplied % wildcards.
 */
public interface ChannelCompanyRepos extends JpaRepository<ChannelCompany, String> {

    /**
     * 查询公司数据<BR>
     * 
     * @param isDelete
     * @param pageable
     * @return Page<ChannelCompany><BR>
     */
    public Page<ChannelCompany> findByIsDeleteOrderByDateCreatedDesc(boolean isDelete, Pageable pageable);

    /**
     * 根据删除状态查询所有数据<BR>
     * 
     * @param isDelete
     * @return List<ChannelCompany><BR>
     */
    public List<ChannelCompany> findByIsDelete(boolean isDelete);

    /**
     * 
     * 筛选查询<BR>
     * 
     * @param companyCode
     * @param companyName
     * @param validStatus
     * @param isDelete
     * @param pageable
     * @return Page<ChannelCompany><BR>
     */
    public Page<ChannelCompany> findByCompanyCodeLikeAndCompanyNameLikeAndValidStatusLikeAndIsDeleteOrderByDateCreatedDesc(
                    String companyCode, String companyName, String validStatus, boolean isDelete, Pageable pageable);

    /**
     * 根据公司编号和状态查询数据<BR>
     * 
     * @param companyCode
     * @param validStatus
     * @param isDelete
     * @return ChannelCompany<BR>
     */
    public ChannelCompany findByCompanyCodeAndValidStatusAndIsDelete(String companyCode, String validStatus,
                    boolean isDelete);

    /**
     * 根据公司编号查询所对应的数据<BR>
     * 
     * @param companyCode
     * @param isDelete
     * @return ChannelCompany<BR>
     */
    public ChannelCompany findByCompanyCodeAndIsDelete(String companyCode, boolean isDelete);

    /**
     * 根据机构编号查询下级机构<BR>
     * 
     * @param parentCompanyCode
     * @return List<ChannelCompany><BR>
     */
    public List<ChannelCompany> findByParentCompanyCode(String parentCompanyCode);

}
