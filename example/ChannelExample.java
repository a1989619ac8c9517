/*
 * Starts the full application, saves three channels whose codes share a prefix unique to this run,
 * marks the third as deleted, then lists the live channels with that prefix and prints them. The
 * other filters are "%", so they match any non-null value, and the unpaged request returns every
 * match in one page.
 */
import java.util.Date;

import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.data.domain.Pageable;

import ralbero.channel.ChannelApplication;
import ralbero.channel.model.ChannelChannel;
import ralbero.channel.repository.ChannelRepos;

/**
 * 示例: 保存三个渠道(其中一个已删除), 再按编号前缀筛选出未删除的渠道<BR>
 */
public class ChannelExample {

    public static void main(String[] args) {
        ConfigurableApplicationContext context = SpringApplication.run(ChannelApplication.class, args);
        ChannelRepos channelRepos = context.getBean(ChannelRepos.class);
        // The current time in the prefix keeps this run's codes apart from those saved into the
        // same database by earlier runs, so the later filter sees only channels 1 and 2.
        String run = "EX" + System.currentTimeMillis() + "-";
        for (int i = 1; i <= 3; i++) {
            ChannelChannel channel = new ChannelChannel();
            channel.setChannelCode(run + i);
            channel.setChannelName("Example channel " + i);
            channel.setLinkerName("Linker " + i);
            channel.setValidStatus("1");
            channel.setDateCreated(new Date());
            channel.setLastUpdated(new Date());
            channel.setIsDelete(i == 3);
            channelRepos.save(channel);
        }
        for (ChannelChannel channel : channelRepos
                        .findByChannelCodeLikeAndChannelNameLikeAndLinkerNameLikeAndValidStatusLikeAndIsDeleteOrderByLastUpdatedDescDateCreatedDesc(
                                        run + "%", "%", "%", "%", false, Pageable.unpaged())) {
            System.out.println(channel.getChannelCode() + " " + channel.getChannelName());
        }
        context.close();
    }

}
