package cn.belrilia.serve.common.util.excel.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 基于模板导出时一个sheet的数据
 */
@Data
public class SheetData implements Serializable {

    /**
     * 开始写入的行，从0开始
     */
    private int startRow;

    /**
     * 数据，每个list为一行
     */
    private List<List<String>> dataList;

}
