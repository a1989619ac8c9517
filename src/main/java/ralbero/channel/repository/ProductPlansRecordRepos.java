/*
 * Reads product plan records through Spring Data JPA; each row carries product, risk and plan
 * codes and names. Soft-deleted rows are excluded either by a literal isDelete = false in the
 * query text or by a boolean argument. The @Query methods collapse rows with group by on product
 * name, product code or risk name, so a page or list holds one row per group, and the database
 * picks which row stands for each group. For those methods the method name is not parsed: only the
 * query text decides the filters, and ?1 and ?2 bind arguments in declaration order. Like
 * arguments need their own wildcards, so "%A1%" matches any code containing A1, while "A1" matches
 * only A1 exactly.
 */
package ralbero.channel.repository;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

import ralbero.channel.model.ProductPlansRecord;

/**
 * Keys are Strings. The derived plan search takes Pageable before isDelete, which Spring Data
 * accepts because it skips the Pageable and binds the other arguments, in order, to the riskCode,
 * planCode, planName and isDelete criteria in the method name.
 */
public interface ProductPlansRecordRepos extends JpaRepository<ProductPlansRecord, String> {

    /**
     * 查询所有的主险<BR>
     * 
     * @param pageable
     * @return Page<ProductPlansRecord><BR>
     */
    @Query ( value = " select productPlansRecord from ProductPlansRecord productPlansRecord where productPlansRecord.isDelete = false "
                    + "group by productPlansRecord.productName" )
    public Page<ProductPlansRecord> findByProductNameGroupByProductName(Pageable pageable);

    /**
     * 筛选查询主险<BR>
     * 
     * @param productCode
     * @param productName
     * @param pageable
     * @return Page<ProductPlansRecord><BR>
     */
    @Query ( value = " select productPlansRecord from ProductPlansRecord productPlansRecord where productPlansRecord.isDelete = false and"
                    + " productPlansRecord.productCode like ?1 and productPlansRecord.productName like ?2 "
                    + " group by productPlansRecord.productName " )
    public Page<ProductPlansRecord> findByProductCodeLikeAndProductNameLikeGroupByProductName(String productCode,
                    String productName, Pageable pageable);

    /**
     * 根据主险编号查询险种编号<BR>
     * 
     * @param productCode
     * @param isDelete
     * @return ProductPlansRecord<BR>
     */
    @Query ( value = " select productPlansRecord from ProductPlansRecord productPlansRecord where"
                    + " productPlansRecord.productCode like ?1 and productPlansRecord.isDelete = ?2 "
                    + " group by productPlansRecord.productCode " )
    public ProductPlansRecord findByproductCodeAndIsDeleteGroupByProductCode(String productCode, boolean isDelete);

    /**
     * 根据productCode查询对应的险种数据<BR>
     * 
     * @param productCode
     * @param riskCode
     * @param riskName
     * @param pageable
     * @return Page<ProductPlansRecord><BR>
     */
    @Query ( value = " select productPlansRecord from ProductPlansRecord productPlansRecord "
                    + " where productPlansRecord.isDelete = false and " + " productPlansRecord.productCode = ?1 and "
                    + "productPlansRecord.riskCode like ?2 and productPlansRecord.riskName like ?3 "
                    + " group by productPlansRecord.riskName " )
    public Page<ProductPlansRecord> findByProductCodeAndRiskCodeLikeAndRiskNameLike(String productCode, String riskCode,
                    String riskName, Pageable pageable);

    /**
     * 筛选查询方案<BR>
     * 
     * @param riskCode
     * @param planCode
     * @param planName
     * @param pageable
     * @param isDelete
     * @return Page<ProductPlansRecord><BR>
     */
    public Page<ProductPlansRecord> findByRiskCodeLikeAndPlanCodeLikeAndPlanNameLikeAndIsDelete(String riskCode,
                    String planCode, String planName, Pageable pageable, boolean isDelete);
    /**
     *查询险种信息
     * @param productCode
     * @return List<ProductPlansRecord>
     */
    @Query ( value = " select productPlansRecord from ProductPlansRecord productPlansRecord "
            + " where productPlansRecord.isDelete = false and "
            + " productPlansRecord.productCode = ?1 group by productPlansRecord.riskName " )
    public List<ProductPlansRecord> findByProductCodeAndIsDelete(String productCode);
}
