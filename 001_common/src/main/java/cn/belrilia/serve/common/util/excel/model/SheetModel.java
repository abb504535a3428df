package cn.belrilia.serve.common.util.excel.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * excel解析结果bean
 *  用以存储一个sheet
 */
@Data
public class SheetModel implements Serializable {

    /**
     * sheet名称
     */
    private String sheetName;

    /**
     * 标题行
     */
    private RowModel headers;

    /**
     * 数据行，不含标题行
     */
    private List<RowModel> rows;

}
