package ralbero.channel.repository;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;

import ralbero.channel.model.ChannelChannel;

/**
 * Paged lists sort by last update, then creation time, both descending, so recently edited
 * channels come first. findByChannelCodeAndValidStatus ignores the delete flag. It can therefore
 * return a deleted channel, and it throws if a deleted and a live row share the code and status.
 * Single-row finders return null when nothing matches. Like arguments, including linker name, need
 * caller-supplied % wildcards.
 */
public interface ChannelRepos extends JpaRepository<ChannelChannel, String> {

    /**
     * 查询所有的渠道(按更新时间、创建时间倒序排列)<BR>
     * 
     * @param isDelete
     * @param pageable
     * @return Page<ChannelChannel><BR>
     */
    public Page<ChannelChannel> findByIsDeleteOrderByLastUpdatedDescDateCreatedDesc(boolean isDelete, Pageable pageable);

    /**
     * 根据有效状态和isDelete查询<BR>
     * 
     * @param validStatus
     * @param isDelete
     * @return List<ChannelChannel><BR>
     */
    public List<ChannelChannel> findByValidStatusAndIsDelete(String validStatus, boolean isDelete);

    /**
     * 根据有效状态和isDelete查询<BR>
     * 
     * @param validStatus
     * @param isDelete
     * @param pageable
     * @return Page<ChannelChannel><BR>
     */
    public Page<ChannelChannel> findByValidStatusAndIsDeleteOrderByLastUpdatedDescDateCreatedDesc(String validStatus,
                    boolean isDelete, Pageable pageable);

    /**
     * 筛选查询<BR>
     * 
     * @param channelCode
     * @param channelName
     * @param linkerName
     * @param validStatus
     * @param isDelete
     * @param pageable
     * @return Page<ChannelChannel><BR>
     */
    public Page<ChannelChannel> findByChannelCodeLikeAndChannelNameLikeAndLinkerNameLikeAndValidStatusLikeAndIsDeleteOrderByLastUpdatedDescDateCreatedDesc(
                    String channelCode, String channelName, String linkerName, String validStatus, boolean isDelete,
                    Pageable pageable);

    /**
     * 根据渠道编号和状态从渠道表中获取指定渠道<BR>
     * 
     * @param channelCode
     * @param validStatus
     * @return ChannelChannel<BR>
     */
    public ChannelChannel findByChannelCodeAndValidStatus(String channelCode, String validStatus);

    /**
     * 根据渠道编号和删除标识查询对应的渠道<BR>
     * 
     * @param channelCode
     * @param isDelete
     * @return ChannelChannel<BR>
     */
    public ChannelChannel findByChannelCodeAndIsDelete(String channelCode, boolean isDelete);

}
