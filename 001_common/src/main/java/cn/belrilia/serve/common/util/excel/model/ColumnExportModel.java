/*
 * Pairs the property name used to read each row object's value with the header text for that
 * column; the no-argument constructor leaves both null for setters.
 */
package cn.belrilia.serve.common.util.excel.model;

import java.io.Serializable;

import lombok.Data;

/**
 * excel列对应的数据实体对象bean
 * 用以存储column信息
 */
@Data
public class ColumnExportModel implements Serializable {
    /**
     *  属性名，用以取值
     */
    private String propertyName;

    /**
     * 列头名
     */
    private String headerName;

    public ColumnExportModel() {
    }

    public ColumnExportModel(String propertyName, String headerName){
        this.propertyName = propertyName;
        this.headerName = headerName;
    }
}
