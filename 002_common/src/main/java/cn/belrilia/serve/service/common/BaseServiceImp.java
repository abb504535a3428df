/*
 * A generic MyBatis-Plus service base that treats rows whose is_valid column is false as deleted.
 * The delete methods only set that flag to false and never remove rows. Every read here filters on
 * is_valid true, and list and page reads sort by id ascending. Subclasses bind a mapper and an
 * entity type and inherit all of this, so entity tables need both an id column and an is_valid
 * column.
 */
package cn.belrilia.serve.service.common;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>  通用service层。
 * 全模块下 service层实现此公共实现  自动获得公共服务
 */
public class BaseServiceImp<M extends BaseMapper<T>, T> extends ServiceImpl<M, T> implements IBaseService<T> {

    /**
     * Built from the runtime class, so each subclass logs under its own name.
     */
    protected Logger logger = LoggerFactory.getLogger(this.getClass());
    /**
     * Shared by every read and delete method in this class, so renaming the column changes all of
     * them at once.
     */
    protected final static String VALID_COLUMN = "is_valid";


    /**
     * 逻辑删除
     *
     * @param id
     */
    @Override
    public void logicDel(Number id) {
        // A null id is a no-op, so no update statement is sent.
        if (id == null) {
            return;
        }
        //逻辑删除
        UpdateWrapper<T> wrapper = Wrappers.update();
        // Matching is by id only, so a row that is already deleted is updated again, and an
        // unknown id changes no rows.
        wrapper.eq("id", id).set(VALID_COLUMN, false);
        update(wrapper);
    }


    @Override
    public void logicDelMulti(List<Long> idList) {
        // An empty list would otherwise give an empty IN clause, so the update is skipped.
        if (idList == null || idList.isEmpty()) {
            return;
        }

        UpdateWrapper<T> wrapper = Wrappers.update();
        // All ids go into one IN clause, so the whole list is soft-deleted by a single update.
        wrapper.in("id", idList.toArray(new Long[0])).set(VALID_COLUMN, false);

        update(wrapper);
    }


    /**
     * 获取实体
     *
     * @param id
     * @return
     */

    @Override
    public T get(Number id) {
        if (id == null) {
            return null;
        }
        QueryWrapper<T> wrapper = new QueryWrapper<>();
        wrapper.eq("id", id);
        wrapper.eq(VALID_COLUMN, true);
        // Yields null when no valid row has this id, including rows that were soft-deleted.
        return getOne(wrapper);
    }



    /**
     * 获取实体
     *
     * @param ids
     * @return
     */
    @Override
    public List<T> getByIds(Collection<? extends Number> ids) {
        if (ids == null || ids.isEmpty()) {
            // Callers get a new empty list rather than null.
            return new ArrayList<>();
        }
        QueryWrapper<T> queryWrapper = new QueryWrapper<>();
        queryWrapper.in("id", ids);
        queryWrapper.eq(VALID_COLUMN, true);
        // Results follow id order, not the order of the input ids, and ids without a valid row are
        // left out.
        queryWrapper.orderByAsc("id");
        return list(queryWrapper);
    }


    /**
     * 分页查询
     *
     * @return
     */
    @Override
    public IPage<T> getPage(int page, int pageSize) {
        QueryWrapper<T> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq(VALID_COLUMN, true);
        queryWrapper.orderByAsc("id");
        // The page number and size go straight to Page; the row limit is applied through the
        // pagination interceptor bean.
        Page<T> pageData = new Page<>(page, pageSize);
        return page(pageData, queryWrapper);
    }


    @Override
    public List<T> getAll() {
        QueryWrapper<T> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq(VALID_COLUMN, true);
        queryWrapper.orderByAsc("id");
        // Every valid row is returned with no paging, so the result grows with the table.
        return list(queryWrapper);
    }

    /**
     * 新增
     *
     * @return
     */
    @Override
    public T add(T t) {
        // The same object passed in is returned, carrying any id the insert set on it.
        baseMapper.insert(t);
        return t;
    }

}
