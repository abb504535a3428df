package cn.belrilia.serve.common.util.excel.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * excel对象bean
 * 用以生成excel文件
 */
@Data
public class ExcelExportModel implements Serializable {

    /**
     * sheet list
     */
    private List<SheetExportModel> sheets;
}
