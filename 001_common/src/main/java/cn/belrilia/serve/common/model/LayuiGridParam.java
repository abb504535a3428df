/*
 * Paging input for a grid, defaulting to page 1 with 10 rows. LayuiGridData reads page and limit
 * from it.
 */
package cn.belrilia.serve.common.model;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * Layui-Grid请求参数
 */
@Data
public class LayuiGridParam implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(hidden = true)
	private long nd;

	@ApiModelProperty(value = "页码")
	private int page = 1;

	@ApiModelProperty(value = "每页几条记录")
	private int limit = 10;

}
