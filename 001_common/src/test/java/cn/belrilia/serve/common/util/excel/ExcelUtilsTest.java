/*
 * Round-trips data through ExcelUtils: people are exported with a column spec, read back with
 * parseXls or parseXlsx, and compared as text. The spec lists field|header pairs, and a bare entry
 * such as 备注 gives a header column with no field. Other tests cover cached formula results, a
 * blank template that has headers only, and filling one named sheet of a template from a
 * SheetData.
 */
package cn.belrilia.serve.common.util.excel;

import cn.belrilia.serve.common.util.excel.model.ColumnExportModel;
import cn.belrilia.serve.common.util.excel.model.ExcelExportModel;
import cn.belrilia.serve.common.util.excel.model.ExcelModel;
import cn.belrilia.serve.common.util.excel.model.SheetData;
import cn.belrilia.serve.common.util.excel.model.SheetExportModel;
import cn.belrilia.serve.common.util.excel.model.SheetModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ExcelUtilsTest {

    /**
     * Five field|header pairs, followed by a header-only 备注 column.
     */
    private static final String COLUMNS = "name|姓名,time|时间,localTime|本地时间,score|分数,vip|会员,备注";

    private static final LocalDateTime TIME = LocalDateTime.of(2024, 5, 6, 7, 8, 9);

    @Data
    @AllArgsConstructor
    public static class Person {
        private String name;
        private Date time;
        private LocalDateTime localTime;
        private Double score;
        private Boolean vip;
    }

    private static List<Person> people() {
        // The Date is built from TIME in the system zone, so both time columns read back as the
        // same text wherever the test runs.
        Date date = Date.from(TIME.atZone(ZoneId.systemDefault()).toInstant());
        // The rows cover full values, all nulls, and a whole-number score with no times.
        return Arrays.asList(new Person("张三", date, TIME, 1234.567891, true),
                new Person(null, null, null, null, null),
                new Person("李四", null, null, 3.0, false));
    }

    private static void assertPeople(SheetModel sheet) {
        // Seven headers: the six from COLUMNS plus an empty one for the seventh column the parse
        // call asks for.
        assertEquals(Arrays.asList("姓名", "时间", "本地时间", "分数", "会员", "备注", ""), sheet.getHeaders());
        // the all-empty second person is skipped; the missing seventh cell reads as ""
        assertEquals(2, sheet.getRows().size());
        // The score shows four decimals (1234.567891 becomes 1234.5679), true reads as 是, and both
        // time types use the yyyy-MM-dd HH:mm:ss form.
        assertEquals(Arrays.asList("张三", "2024-05-06 07:08:09", "2024-05-06 07:08:09", "1234.5679", "是", "", ""),
                sheet.getRows().get(0));
        // 3.0 reads back as 3 with no trailing decimal, and false reads as 否.
        assertEquals(Arrays.asList("李四", "", "", "3", "否", "", ""), sheet.getRows().get(1));
    }

    @Test
    void exportXlsAndReadBack() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ExcelUtils.exportSingleSheet(out, people(), COLUMNS);

        // The single exported sheet is named sheet1.
        assertEquals(Collections.singletonList("sheet1"),
                ExcelUtils.getXlsSheetNames(new ByteArrayInputStream(out.toByteArray())));
        // The 7 matches the seven cells each parsed row is expected to hold.
        ExcelModel model = ExcelUtils.parseXls(new ByteArrayInputStream(out.toByteArray()), 7);
        assertEquals("sheet1", model.getSheets().get(0).getSheetName());
        assertPeople(model.getSheets().get(0));
    }

    @Test
    void exportXlsxAndReadBack() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ExcelUtils.exportSingleSheetXlsx(out, people(), COLUMNS);

        assertPeople(ExcelUtils.parseXlsx(new ByteArrayInputStream(out.toByteArray()), 7).getSheets().get(0));
    }

    @Test
    void parseXlsxReadsFormulaResults() throws Exception {
        XSSFWorkbook workbook = new XSSFWorkbook();
        XSSFRow row = workbook.createSheet().createRow(1);
        row.createCell(0).setCellFormula("1+2");
        row.createCell(1).setCellFormula("1/0");
        row.createCell(2).setCellFormula("\"a\"&\"b\"");
        // evaluateAll stores each formula's result in the file, and the parser reads those
        // results: 3, the #DIV/0! error text and the joined string ab.
        workbook.getCreationHelper().createFormulaEvaluator().evaluateAll();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        workbook.write(out);

        SheetModel sheet = ExcelUtils.parseXlsx(new ByteArrayInputStream(out.toByteArray()), 3).getSheets().get(0);
        // The formulas sit in row index 1 with no row 0, and they come back as the only data row.
        assertEquals(Collections.singletonList(Arrays.asList("3", "#DIV/0!", "ab")), sheet.getRows());
    }

    @Test
    void exportBlankTemplateHasHeadersOnly() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // In a blank template each comma entry becomes one whole header, trimmed, so a|b stays a
        // single header.
        ExcelUtils.exportSingleSheetBlankXlsx(out, "a|b, 名称 ");

        SheetModel sheet = ExcelUtils.parseXlsx(new ByteArrayInputStream(out.toByteArray()), 2).getSheets().get(0);
        assertEquals(Arrays.asList("a|b", "名称"), sheet.getHeaders());
        assertTrue(sheet.getRows().isEmpty());
    }

    @Test
    void exportXlsByModelFillsNamedSheetFromStartRow() throws Exception {
        ExcelExportModel template = new ExcelExportModel();
        // The template has two sheets, each with the headers 编号 and 名称 and no field names.
        template.setSheets(Arrays.asList(sheet("data"), sheet("other")));
        ByteArrayOutputStream templateOut = new ByteArrayOutputStream();
        ExcelUtils.exportXls(templateOut, template);

        SheetData sheetData = new SheetData();
        sheetData.setStartRow(0);
        sheetData.setDataList(Arrays.asList(Arrays.asList("1", "x"), Arrays.asList("2", "y")));
        Map<String, SheetData> sheetDataMap = new HashMap<>();
        sheetDataMap.put("data", sheetData);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ExcelUtils.exportXlsByModel(out, new ByteArrayInputStream(templateOut.toByteArray()), sheetDataMap);

        List<SheetModel> sheets = ExcelUtils.parseXls(new ByteArrayInputStream(out.toByteArray()), 2, 2).getSheets();
        // rows are written from row 0 on, over the template's header
        assertEquals(Arrays.asList("1", "x"), sheets.get(0).getHeaders());
        assertEquals(Collections.singletonList(Arrays.asList("2", "y")), sheets.get(0).getRows());
        // A sheet not named in sheetDataMap keeps the template's content unchanged.
        assertEquals(Arrays.asList("编号", "名称"), sheets.get(1).getHeaders());
        assertTrue(sheets.get(1).getRows().isEmpty());
    }

    private static SheetExportModel sheet(String name) {
        SheetExportModel sheet = new SheetExportModel();
        sheet.setSheetName(name);
        sheet.setColumnExportModelList(Arrays.asList(new ColumnExportModel("", "编号"), new ColumnExportModel("", "名称")));
        return sheet;
    }
}
