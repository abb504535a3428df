package cn.belrilia.serve.common.util.excel.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * excel对象bean
 *  用以实现一个sheet
 */
@Data
public class SheetExportModel implements Serializable {

    /**
     * sheet名称
     */
    private String sheetName;

    /**
     * 列[cell]名称list
     */
    List<ColumnExportModel> columnExportModelList;

    /**
     * 数据list
     */
    List<? extends Object> dataList;

}
