/*
 * A contract that adds id-based, soft-delete-aware reads, deletes and inserts on top of
 * MyBatis-Plus IService, so callers get both the library's generic methods and these.
 */
package cn.belrilia.serve.service.common;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;

import java.util.Collection;
import java.util.List;

/**
 * <p>
 * 基础Service
 * </p>
 */
public interface IBaseService<T> extends IService<T> {

    void logicDel(Number id);

    void logicDelMulti(List<Long> idList);

    T get(Number id);

    List<T> getByIds(Collection<? extends Number> ids);

    IPage<T> getPage(int page, int pageSize);

    List<T> getAll();

    T add(T t);


}
