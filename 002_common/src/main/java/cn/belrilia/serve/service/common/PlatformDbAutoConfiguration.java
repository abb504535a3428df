/*
 * Registers two database beans. The first is an id generator built from the context's SnowFlake
 * bean, which must exist or this bean cannot be created. The second is the MyBatis-Plus pagination
 * interceptor that paged queries such as getPage depend on.
 */
package cn.belrilia.serve.service.common;

import cn.belrilia.serve.common.util.SnowFlake;
import cn.belrilia.serve.service.common.component.PlatformIdGenerator;

import com.baomidou.mybatisplus.extension.plugins.PaginationInterceptor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.context.annotation.Bean;

/**
 * <p> 数据库配置：ID生成器与分页拦截器
 *
 */
@SpringBootConfiguration
public class PlatformDbAutoConfiguration {
    private static final Logger log = LoggerFactory.getLogger(PlatformDbAutoConfiguration.class);

    @Bean
    public PlatformIdGenerator platformIdGenerator(SnowFlake snowFlake) {
        log.info("创建自定义id生成器:PlatformIdGenerator");
        return new PlatformIdGenerator(snowFlake);
    }

    @Bean
    public PaginationInterceptor paginationInterceptor() {
        log.info("创建分页拦截器:PaginationInterceptor");
        // Without this bean, page queries are not limited to one page.
        return new PaginationInterceptor();
    }
}
