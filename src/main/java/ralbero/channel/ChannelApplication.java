/*
 * Entry point that boots Spring Boot with component and entity scanning rooted at the
 * ralbero.channel package.
 */
package ralbero.channel;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 启动类: 创建全部仓库, Spring Data 在启动时校验每个查询<BR>
 */
@SpringBootApplication
public class ChannelApplication {

    public static void main(String[] args) {
        SpringApplication.run(ChannelApplication.class, args);
    }

}
