package ralbero.channel.repository;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;

import ralbero.channel.model.ChannelCommissionRate;

/**
 * Single-row finders return null on no match and throw when several rows match. They assume class
 * code alone, and class code plus risk code plus plan code, each pick at most one row for a given
 * delete flag. A null riskCode or planCode in a derived equality query becomes an IS NULL test.
 * Like arguments need caller-supplied % wildcards.
 */
public interface ChannelCommissionRateRepos extends JpaRepository<ChannelCommissionRate, String> {

    /**
     * 查询所有的险种分类手续费率数据<BR>
     * 
     * @param isDelete
     * @param pageable
     * @return Page<ChannelCommissionRate><BR>
     */
    public Page<ChannelCommissionRate> findByIsDelete(boolean isDelete, Pageable pageable);

    /**
     * 筛选险种分类<BR>
     * 
     * @param classCode
     * @param className
     * @param isDelete
     * @param pageable
     * @return Page<ChannelCommissionRate><BR>
     */
    public Page<ChannelCommissionRate> findByClassCodeLikeAndClassNameLikeAndIsDelete(String classCode,
                    String className, boolean isDelete, Pageable pageable);

    /**
     * 根据险种分类编号来查询对应的险种分类<BR>
     * 
     * @param classCode
     * @param isDelete
     * @return ChannelCommissionRate<BR>
     */
    public ChannelCommissionRate findByClassCodeAndIsDelete(String classCode, boolean isDelete);

    /**
     * 根据险种分类编号、险种代码、方案代码来查询设定数据<BR>
     * 
     * @param classCode
     * @param riskCode
     * @param planCode
     * @param isDelete
     * @return ChannelCommissionRate<BR>
     */
    public ChannelCommissionRate findByClassCodeAndRiskCodeAndPlanCodeAndIsDelete(String classCode, String riskCode,
                    String planCode, boolean isDelete);

}
