package cn.belrilia.serve.common.util.excel.model;

import java.util.LinkedList;

/**
 * excel行对象bean
 *  用以生成excel的行[excel行模型]
 */
public class RowModel extends LinkedList<String> {
}
