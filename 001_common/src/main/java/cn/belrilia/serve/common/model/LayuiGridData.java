/*
 * Builds one page of grid data (page count, current page, total and rows) either from a PageHelper
 * Page plus its request parameters, or by slicing a full list in memory. When input is unusable, a
 * constructor returns early, leaving numbers at zero and data null.
 */
package cn.belrilia.serve.common.model;

import com.github.pagehelper.Page;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Layui-Grid分页器
 * @param <T>
 */
@Data
@NoArgsConstructor
public class LayuiGridData<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty("总页数")
	private long pages;

	@ApiModelProperty("页码")
	private long page;

	@ApiModelProperty("总数")
	private long total;

	@ApiModelProperty("数据实体")
	private List<T> data;

	public LayuiGridData(Page<T> rows, LayuiGridParam param) {

		// Returning here also keeps a zero limit from reaching the divisions below.
		if (rows == null || param.getLimit() <= 0) {
			return;
		}

		// An exact division gives the count directly, e.g. 30 rows at limit 10 is 3 pages.
		// Otherwise the Page's own count is used.
		if (rows.getTotal() % param.getLimit() == 0) {
			this.pages = rows.getTotal() / param.getLimit();
		} else {
			this.pages = rows.getPages();
		}
		this.page = param.getPage();
		this.total = rows.getTotal();

		this.data = rows;
	}

	public LayuiGridData(List<T> data) {

		if (data == null) {
			return;
		}
		this.page = 1;
		this.pages = 1;
		this.total = data.size();
		this.data = data;
	}

	public LayuiGridData(List<T> allList, Integer page, Integer size) {

		this.page = page;
		if (allList == null) {
			return;
		}

		// Ceiling division: 25 items at size 10 give 2, plus 1 for the remainder, so 3 pages. size
		// must be non-null and non-zero.
		this.pages = allList.size() / size;
		if (allList.size() % size != 0) {
			this.pages += 1;
		}
		this.total = allList.size();
		List<T> l = new LinkedList<>();
		// Page 2 at size 10 copies indices 10 to 19, stopping early at the list end. A page past
		// the end yields an empty list.
		for (int i = (page - 1) * size; i < page * size && i < allList.size(); i++) {
			l.add(allList.get(i));
		}

		this.data = l;
	}

	/**
	 * @description 自定义 total
	 */
	public LayuiGridData(List<T> allList, Integer page, Integer size, Integer total) {

		this.page = page;
		if (allList == null) {
			return;
		}

		this.pages = allList.size() / size;
		if (allList.size() % size != 0) {
			this.pages += 1;
		}
		// Total comes from the caller and may differ from allList.size(), while pages is still
		// counted from the list.
		this.total = total;
		List<T> l = new LinkedList<>();
		for (int i = (page - 1) * size; i < page * size && i < allList.size(); i++) {
			l.add(allList.get(i));
		}

		this.data = l;
	}

}
