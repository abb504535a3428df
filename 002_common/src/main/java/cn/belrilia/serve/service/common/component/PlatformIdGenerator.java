/*
 * A MyBatis-Plus key generator that draws numeric and string ids from one SnowFlake, so string
 * keys are the decimal text of the same sequence.
 */
package cn.belrilia.serve.service.common.component;

import cn.belrilia.serve.common.util.SnowFlake;

import com.baomidou.mybatisplus.core.incrementer.IdentifierGenerator;

/**
 * <p> 排重ID生成器
 */
public class PlatformIdGenerator implements IdentifierGenerator {
    private SnowFlake snowFlake;

    public PlatformIdGenerator(SnowFlake snowFlake) {
        this.snowFlake = snowFlake;
    }


    @Override
    public Number nextId(Object entity) {
        // Each call takes the next SnowFlake value, so uniqueness depends entirely on SnowFlake.
        return snowFlake.nextId();
    }



    @Override
    public String nextUUID(Object entity) {
        return snowFlake.nextId() + "";
    }


}
