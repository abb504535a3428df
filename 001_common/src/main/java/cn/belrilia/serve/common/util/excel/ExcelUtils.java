/*
 * Reads Excel workbooks into ExcelModel objects and writes bean lists or string rows out as
 * workbooks, using HSSF for .xls and XSSF for .xlsx. The parse methods walk every sheet and row.
 * They take row 0 as the header RowModel and keep a later row only when at least one of its first
 * cellNums[sheet] cells has text. The export methods build an ExcelExportModel, either directly or
 * from a comma-separated header string, and write a bold header row. They then fill one row per
 * bean by calling public getters found by reflection, and formatToString turns each value into a
 * string. parseXlsx and the bean exports format doubles through the shared nf formatter, and each
 * public method closes the streams it is given on its normal path.
 */
package cn.belrilia.serve.common.util.excel;

import cn.belrilia.serve.common.util.DateUtils;
import cn.belrilia.serve.common.util.excel.model.ColumnExportModel;
import cn.belrilia.serve.common.util.excel.model.ExcelExportModel;
import cn.belrilia.serve.common.util.excel.model.ExcelModel;
import cn.belrilia.serve.common.util.excel.model.RowModel;
import cn.belrilia.serve.common.util.excel.model.SheetData;
import cn.belrilia.serve.common.util.excel.model.SheetExportModel;
import cn.belrilia.serve.common.util.excel.model.SheetModel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * @Description: Excel读取并生成Excel工具类。<br>
 * 若项目引入poi-ooxml项目则读写2003与xlsx皆可，若只引入poi则只能读写2003
 */
@SuppressWarnings("Duplicates")
public class ExcelUtils {

    /**
     * One formatter is shared by getValue and formatToString, so changing its settings changes
     * both reading and export. NumberFormat.getInstance uses the default locale, so the decimal
     * separator follows that locale. It is not thread-safe, so each use formats with a copy.
     */
    private static NumberFormat nf = NumberFormat.getInstance();

    static {
        // At most four fraction digits are kept, rounded by NumberFormat's default half-even mode,
        // so 3.14159265 becomes "3.1416" and 2.0 becomes "2".
        nf.setMaximumFractionDigits(4);
        // With grouping off, 1234567.0 formats as "1234567" rather than with thousands separators.
        nf.setGroupingUsed(false);
    }

    /**
     * The class holds only static helpers, and the private constructor stops instantiation.
     */
    private ExcelUtils() {
    }

    /**
     * HSSF，xls后缀
     */
    //<editor-fold desc="HSSF，xls后缀">

    /**
     * 读取xls的sheetName信息.
     */
    public static List<String> getXlsSheetNames(InputStream inputStream) throws IOException {
        List<String> list = new ArrayList<>(16);

        // The whole stream is read as an OLE2 file system before the workbook is built, so it must
        // hold an .xls file; an .xlsx stream makes construction throw before any name is
        // collected.
        POIFSFileSystem poifsFileSystem = new POIFSFileSystem(inputStream);
        HSSFWorkbook hssfWorkbook = new HSSFWorkbook(poifsFileSystem);
        int numberOfSheets = hssfWorkbook.getNumberOfSheets();

        // Names come back in tab order, hidden sheets included, because every index up to
        // getNumberOfSheets is visited.
        for (int i = 0; i < numberOfSheets; i++) {
            HSSFSheet sheet = hssfWorkbook.getSheetAt(i);
            list.add(sheet.getSheetName());
        }

        // These closes run only on success; if reading throws, the exception leaves the caller's
        // stream open.
        poifsFileSystem.close();
        inputStream.close();
        return list;
    }

    /**
     * 对excel文件进行解析
     *
     * @param inputStream 输入流
     * @param cellNums    正整数，第n个sheet每行读取几列数据，由于存在下面这种情况：
     *                    （1）如果有一行数据，excel文件中最后一列是没有数据的，我们不能断定excel文件中这一行共有几列数据，只能我们自己设定。
     * @return ExcelModel 解析结果，出现异常时只含已解析的部分
     * @see #parseXlsx(InputStream, int...)
     */
    public static ExcelModel parseXls(InputStream inputStream, int... cellNums) {
        ExcelModel excelModel = new ExcelModel();
        List<SheetModel> sheetModels = new LinkedList<>();
        // The sheet list is attached to the model before parsing starts, so sheets added before an
        // exception are still returned.
        excelModel.setSheets(sheetModels);
        try {
            POIFSFileSystem poifsFileSystem = new POIFSFileSystem(inputStream);
            HSSFWorkbook hssfWorkbook = new HSSFWorkbook(poifsFileSystem);

            int numberOfSheets = hssfWorkbook.getNumberOfSheets();

            for (int i = 0; i < numberOfSheets; i++) {
                HSSFSheet sheet = hssfWorkbook.getSheetAt(i);

                if (sheet == null) {
                    continue;
                }
                SheetModel sheetModel = new SheetModel();
                // The SheetModel is added before its rows are read, so a sheet interrupted by an
                // exception appears with only the rows read so far.
                sheetModels.add(sheetModel);
                sheetModel.setSheetName(sheet.getSheetName());
                sheetModel.setRows(new LinkedList<>());
                // getLastRowNum is zero-based and inclusive, hence the <= bound below; rows that
                // were never written come back null from getRow and are skipped.
                int rowNum = sheet.getLastRowNum();

                for (int j = 0; j <= rowNum; j++) {
                    HSSFRow row = sheet.getRow(j);
                    if (row == null) {
                        continue;
                    }
                    RowModel rowModel = new RowModel();
                    // Row 0 becomes the header object at once and is filled by the cell loop below
                    // through the same reference; if row 0 does not exist, the headers are never
                    // set.
                    if (j == 0) {
                        sheetModel.setHeaders(rowModel);
                    }

                    boolean isAllCellEmpty = true;

                    // cellNums is indexed by sheet position, so it needs one entry per sheet; with
                    // cellNums {3, 5, 4}, each row of the third sheet yields exactly 4 values. Too
                    // few entries throw ArrayIndexOutOfBoundsException, which the catch below
                    // swallows, ending the parse early.
                    for (int k = 0; k < cellNums[i]; k++) {
                        HSSFCell cell = row.getCell(k);
                        if (cell != null) {
                            // Forcing the STRING type makes POI do the number-to-text conversion
                            // instead of nf, so the four-digit rounding does not apply here, and
                            // it changes the cell in the in-memory workbook.
                            cell.setCellType(CellType.STRING);
                            String stringCellValue = cell.getStringCellValue();
                            if (stringCellValue.length() > 0) {
                                isAllCellEmpty = false;
                            }
                            rowModel.add(stringCellValue);
                        } else {
                            // A missing cell still takes its slot as "", so column positions stay
                            // aligned across rows.
                            rowModel.add("");
                        }
                    }
                    // A data row whose first cellNums[i] cells are all empty is dropped; the
                    // header row is never added to rows, even when it has text.
                    if (!isAllCellEmpty) {
                        if (j > 0) {
                            //放到rows中
                            sheetModel.getRows().add(rowModel);
                        }
                    }
                }
            }
            poifsFileSystem.close();
        } catch (Exception e) {
            // Any exception, including a short cellNums array, is printed and not rethrown, so a
            // caller gets a partial model that looks like a complete one.
            e.printStackTrace();
        } finally {
            // The input stream is closed on both the success and the failure path.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return excelModel;
    }
    //</editor-fold>

    /**
     * XSSF，xlsx后缀
     */
    //<editor-fold desc="XSSF，xlsx后缀">

    /**
     * 对excel文件进行解析
     *
     * @param inputStream 输入流
     * @param cellNums    正整数，第n个sheet每行读取几列数据，由于存在下面这种情况：
     *                    （1）如果有一行数据，excel文件中最后一列是没有数据的，我们不能断定excel文件中这一行共有几列数据，只能我们自己设定。
     * @return ExcelModel
     * @see #parseXls(InputStream, int...)
     **/
    public static ExcelModel parseXlsx(InputStream inputStream, int... cellNums) {
        ExcelModel excelModel = new ExcelModel();
        List<SheetModel> sheetModels = new LinkedList<>();
        excelModel.setSheets(sheetModels);
        try {
            // XSSFWorkbook reads the whole stream as an OOXML package, so an .xls stream fails
            // here with an IOException and the model stays empty.
            XSSFWorkbook xwb = new XSSFWorkbook(inputStream);

            for (int numSheet = 0; numSheet < xwb.getNumberOfSheets(); numSheet++) {
                XSSFSheet xSheet = xwb.getSheetAt(numSheet);
                if (xSheet == null) {
                    continue;
                }
                SheetModel sheetModel = new SheetModel();
                sheetModels.add(sheetModel);
                sheetModel.setSheetName(xSheet.getSheetName());
                List<RowModel> rowModels = new LinkedList<>();
                sheetModel.setRows(rowModels);
                for (int numRow = 0; numRow <= xSheet.getLastRowNum(); numRow++) {
                    XSSFRow xRow = xSheet.getRow(numRow);
                    if (xRow == null) {
                        continue;
                    }
                    RowModel rowModel = new RowModel();
                    if (numRow == 0) {
                        sheetModel.setHeaders(rowModel);
                    }
                    boolean isAllCellEmpty = true;

                    // Only IOException is caught below, so a cellNums array shorter than the sheet
                    // count throws ArrayIndexOutOfBoundsException out to the caller; the finally
                    // block still closes the stream.
                    for (int numCell = 0; numCell < cellNums[numSheet]; numCell++) {
                        XSSFCell xCell = xRow.getCell(numCell);
                        // getValue turns a missing cell into "", so each row again gets exactly
                        // cellNums[numSheet] entries.
                        String value = getValue(xCell);
                        if (value != null && value.length() > 0) {
                            isAllCellEmpty = false;
                        }
                        rowModel.add(value);
                    }
                    // Empty data rows are dropped and row 0 stays only in the headers, matching
                    // parseXls.
                    if (!isAllCellEmpty) {
                        if (numRow > 0) {
                            sheetModel.getRows().add(rowModel);
                        }
                    }
                }
            }
            // The workbook is closed only when parsing completes without an exception.
            xwb.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return excelModel;
    }

    /**
     * Numeric cells are formatted with nf, so a date stored as a number comes out as its serial
     * number, not a date string. A formula cell reads as its cached result, and an error as its
     * text such as "#DIV/0!". All other types are read through getStringCellValue, and a blank
     * cell gives "".
     */
    private static String getValue(XSSFCell xCell) {
        if (xCell == null) {
            return "";
        }
        // For a formula, the cached result type chooses the branch, so =A1+B1 with a cached 5
        // takes the NUMERIC branch and reads "5"; nothing is re-evaluated.
        CellType cellType = xCell.getCellTypeEnum() == CellType.FORMULA ? xCell.getCachedFormulaResultTypeEnum() : xCell.getCellTypeEnum();
        if (cellType == CellType.BOOLEAN) {
            return String.valueOf(xCell.getBooleanCellValue());
        } else if (cellType == CellType.NUMERIC) {
            // nf is shared and NumberFormat keeps mutable state, so each call formats with a
            // clone; 0.123456 reads as "0.1235".
            return ((NumberFormat) nf.clone()).format(xCell.getNumericCellValue());
        } else if (cellType == CellType.ERROR) {
            return xCell.getErrorCellString();
        } else {
            // STRING and BLANK cells land here, as does a formula whose cached result is a string.
            return String.valueOf(xCell.getStringCellValue());
        }
    }
    //</editor-fold>

    /**
     * 导出单表格模板
     */
    //<editor-fold desc="导出单表格模板">

    /**
     * 导出，模板为一个类，全填充，支持xls导出，时间格式固定为yyyy-MM-dd HH:mm:ss
     * <p>
     * 若出现异常，请检查Model的get方法是否合规
     *
     * @param outputStream     文件输出流
     * @param excelExportModel module，可添加多个sheet
     * @throws NoSuchMethodException 若出现该异常，请检查Model的get方法
     */
    public static void exportXls(OutputStream outputStream, ExcelExportModel excelExportModel) throws IOException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // 1、创建excel工作簿
        HSSFWorkbook workbook = new HSSFWorkbook();
        // 创建样式
        HSSFCellStyle cellStyle = workbook.createCellStyle();
        // 创建字体
        HSSFFont font = workbook.createFont();
        // 设置字体为粗体
        font.setBold(true);
        // 将字体添加到样式中
        cellStyle.setFont(font);

        // 2、生成sheet表，写标题行。获取所有的sheet表，遍历并为每个sheet表生成数据，支持多表格导出
        List<SheetExportModel> sheets = excelExportModel.getSheets();
        // Each SheetExportModel becomes one sheet in list order; names must be distinct, because
        // POI's createSheet rejects a duplicate name with an exception.
        for (SheetExportModel sheetModel : sheets) {
            //为每个sheet填充数据
            HSSFSheet sheet = workbook.createSheet(sheetModel.getSheetName());
            // Width is measured in 1/256ths of a character, so 3840 gives column 0 room for 15
            // characters; the other columns keep the default width.
            sheet.setColumnWidth(0, 3840);
            List<ColumnExportModel> columnExportModelList = sheetModel.getColumnExportModelList();

            // Row 0 holds the headers, so the post-increment puts the first bean on row 1.
            int rowNum = 0;
            // 标题行
            HSSFRow row = sheet.createRow(rowNum++);
            for (int i = 0; i < columnExportModelList.size(); i++) {
                ColumnExportModel columnExportModel = columnExportModelList.get(i);
                HSSFCell cell = row.createCell(i);
                // Every header cell shares the one bold style created above instead of getting a
                // new style per cell, which keeps the workbook's style table small.
                cell.setCellStyle(cellStyle);
                cell.setCellValue(columnExportModel.getHeaderName());
            }

            // 3、写数据内容。没数据，直接导出标题
            List<?> dataList = sheetModel.getDataList();
            // With no data, the sheet keeps only its header row and the loop moves on to the next
            // sheet.
            if (dataList == null || dataList.isEmpty()) {
                continue;
            }

            for (Object o : dataList) {
                // propertyName可为空字符串，但row已创建
                row = sheet.createRow(rowNum++);
                for (int i = 0; i < columnExportModelList.size(); i++) {
                    ColumnExportModel columnExportModel = columnExportModelList.get(i);
                    HSSFCell cell = row.createCell(i);
                    // 将单元的属性名字的首字母变成大写的
                    //找到get方法找到方法，invoke，获取值
                    String propertyName = columnExportModel.getPropertyName();
                    // A column with no property still gets its cell, left empty; header-only
                    // columns from exportSingleSheet come out this way.
                    if (propertyName == null || propertyName.isEmpty()) {
                        continue;
                    }
                    // The getter name comes from the property: "userName" gives "getUserName".
                    // Only public get methods, inherited ones included, are found, so a property
                    // with only an isX getter throws NoSuchMethodException and aborts the whole
                    // export.
                    String firstChar = propertyName.substring(0, 1).toUpperCase();
                    Method getMethod = o.getClass().getMethod("get" + firstChar + propertyName.substring(1));
                    // The getter is looked up and invoked again for every row and column; an
                    // exception thrown inside it arrives wrapped in InvocationTargetException.
                    Object result = getMethod.invoke(o);
                    // Every value is written as a string cell, so numbers and dates reach the
                    // sheet as text.
                    cell.setCellValue(formatToString(result));
                }
            }
        }

        // Nothing reaches the stream until this point, so an exception above leaves it untouched
        // and open; after writing, the caller's stream is closed and cannot be reused.
        workbook.write(outputStream);
        workbook.close();
        outputStream.close();
    }
    //</editor-fold>

    /**
     * 导出单表格模板
     */
    //<editor-fold desc="导出单表格模板">

    /**
     * 导出，模板为一个类，全填充，支持xlsx导出，时间格式固定为yyyy-MM-dd HH:mm:ss
     * <p>
     * 若出现异常，请检查Model的get方法是否合规
     *
     * @param outputStream     文件输出流
     * @param excelExportModel module，可添加多个sheet
     * @throws NoSuchMethodException 若出现该异常，请检查Model的get方法
     */
    public static void exportXlsx(OutputStream outputStream, ExcelExportModel excelExportModel) throws IOException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // 1、创建excel工作簿
        XSSFWorkbook workbook = new XSSFWorkbook();
        // 创建样式
        XSSFCellStyle cellStyle = workbook.createCellStyle();
        // 创建字体
        XSSFFont font = workbook.createFont();
        // 设置字体为粗体
        font.setBold(true);
        // 将字体添加到样式中
        cellStyle.setFont(font);

        // 2、生成sheet表，写标题行。获取所有的sheet表，遍历并为每个sheet表生成数据，支持多表格导出
        List<SheetExportModel> sheets = excelExportModel.getSheets();
        // The steps here are the same as in exportXls but use the XSSF classes, so the .xls and
        // .xlsx output match only while both methods keep the same logic.
        for (SheetExportModel sheetModel : sheets) {
            //为每个sheet填充数据
            XSSFSheet sheet = workbook.createSheet(sheetModel.getSheetName());
            // 3840 units equal 15 characters of width for the first column only.
            sheet.setColumnWidth(0, 3840);
            List<ColumnExportModel> columnExportModelList = sheetModel.getColumnExportModelList();

            int rowNum = 0;
            // 标题行
            XSSFRow row = sheet.createRow(rowNum++);
            for (int i = 0; i < columnExportModelList.size(); i++) {
                ColumnExportModel columnExportModel = columnExportModelList.get(i);
                XSSFCell cell = row.createCell(i);
                cell.setCellStyle(cellStyle);
                cell.setCellValue(columnExportModel.getHeaderName());
            }

            // 3、写数据内容。没数据，直接导出标题
            List<?> dataList = sheetModel.getDataList();
            if (dataList == null || dataList.isEmpty()) {
                continue;
            }

            for (Object o : dataList) {
                // propertyName可为空字符串，但row已创建
                row = sheet.createRow(rowNum++);
                for (int i = 0; i < columnExportModelList.size(); i++) {
                    ColumnExportModel columnExportModel = columnExportModelList.get(i);
                    XSSFCell cell = row.createCell(i);
                    // 将单元的属性名字的首字母变成大写的
                    //找到get方法找到方法，invoke，获取值
                    String propertyName = columnExportModel.getPropertyName();
                    if (propertyName == null || propertyName.isEmpty()) {
                        continue;
                    }
                    String firstChar = propertyName.substring(0, 1).toUpperCase();
                    // The same getter naming applies: property "age" calls a public getAge().
                    Method getMethod = o.getClass().getMethod("get" + firstChar + propertyName.substring(1));
                    Object result = getMethod.invoke(o);
                    cell.setCellValue(formatToString(result));
                }
            }
        }

        // The caller's output stream is closed after the workbook is written.
        workbook.write(outputStream);
        workbook.close();
        outputStream.close();
    }
    //</editor-fold>

    /**
     * 导出单表格模板
     */
    //<editor-fold desc="导出单表格模板">

    /**
     * 导出xls单sheet文件。全部导出
     *
     * <li>Example：<br>
     * 按照给定的标题columnHeaders，将dataList的值取出转String导出至outputStream，时间获取格式yyyy-MM-dd HH:mm:ss<br>
     *
     * @param outputStream  输出流
     * @param dataList      数据
     * @param columnHeaders 标题，逗号分隔，如果有'x|y'，则x会被当作property，y当作headerName；否则该列只有标题
     */
    public static void exportSingleSheet(OutputStream outputStream, List<?> dataList, String columnHeaders) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, IOException {
        // A one-sheet model named "sheet1" is built and handed to exportXls, so every rule there
        // applies.
        ExcelExportModel excelExportModel = new ExcelExportModel();
        excelExportModel.setSheets(new ArrayList<>());
        excelExportModel.getSheets().add(new SheetExportModel());
        SheetExportModel sheetExportModel = excelExportModel.getSheets().get(0);
        sheetExportModel.setSheetName("sheet1");
        sheetExportModel.setDataList(dataList);
        sheetExportModel.setColumnExportModelList(new ArrayList<>());

        List<ColumnExportModel> columnExportModelList = sheetExportModel.getColumnExportModelList();

        // Example: "name|Name,age|Age,Note" gives columns (name, Name), (age, Age) and ("", Note),
        // and the third column stays blank in every data row. split drops trailing empty parts, so
        // "a|b,," yields a single column.
        String[] columnHeaderArr = columnHeaders.split(",");
        for (String columnHeader : columnHeaderArr) {
            // Only exactly two parts count as property|header; "name|" splits into one part and
            // "a|b|c" into three, and each is then used whole as header text with no property.
            String[] strings = columnHeader.split("\\|");
            String propertyName = strings.length == 2 ? strings[0].trim() : "";
            // Header-only entries are not trimmed, so " Note" keeps its leading space, while both
            // halves of a pipe pair are trimmed.
            String headerName = strings.length == 2 ? strings[1].trim() : columnHeader;
            columnExportModelList.add(new ColumnExportModel(propertyName, headerName));
        }

        exportXls(outputStream, excelExportModel);
    }
    //</editor-fold>

    /**
     * 导出xlsx单sheet文件。全部导出
     *
     * <li>Example：<br>
     * 按照给定的标题columnHeaders，将dataList的值取出转String导出至outputStream，时间获取格式yyyy-MM-dd HH:mm:ss<br>
     *
     * @param outputStream  输出流
     * @param dataList      数据
     * @param columnHeaders 标题，逗号分隔，如果有'x|y'，则x会被当作property，y当作headerName；否则该列只有标题
     */
    //<editor-fold desc="导出xlsx单sheet文件。全部导出">

    /**
     * 导出单sheetxlsx，全导出
     */
    public static void exportSingleSheetXlsx(OutputStream outputStream, List<?> dataList, String columnHeaders) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, IOException {
        // Apart from the format, this matches exportSingleSheet: the same header parsing, with the
        // model passed to exportXlsx.
        ExcelExportModel excelExportModel = new ExcelExportModel();
        excelExportModel.setSheets(new ArrayList<>());
        excelExportModel.getSheets().add(new SheetExportModel());
        SheetExportModel sheetExportModel = excelExportModel.getSheets().get(0);
        sheetExportModel.setSheetName("sheet1");
        sheetExportModel.setDataList(dataList);
        sheetExportModel.setColumnExportModelList(new ArrayList<>());

        List<ColumnExportModel> columnExportModelList = sheetExportModel.getColumnExportModelList();

        // "id|ID,remark" gives a getId() column headed "ID" and a blank column headed "remark".
        String[] columnHeaderArr = columnHeaders.split(",");
        for (String columnHeader : columnHeaderArr) {
            String[] strings = columnHeader.split("\\|");
            String propertyName = strings.length == 2 ? strings[0].trim() : "";
            String headerName = strings.length == 2 ? strings[1].trim() : columnHeader;
            columnExportModelList.add(new ColumnExportModel(propertyName, headerName));
        }

        exportXlsx(outputStream, excelExportModel);
    }
    //</editor-fold>

    /**
     * 导出空白xlsx单sheet文件。
     */
    //<editor-fold desc="导出空白xlsx单sheet文件">

    /**
     * 导出单sheet空白模板xlsx
     */
    public static void exportSingleSheetBlankXlsx(OutputStream outputStream, String columnHeaders) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, IOException {
        // Only a bold header row is written, with no data, into one .xlsx sheet named "sheet1".
        ExcelExportModel excelExportModel = new ExcelExportModel();
        excelExportModel.setSheets(new ArrayList<>());
        excelExportModel.getSheets().add(new SheetExportModel());
        SheetExportModel sheetExportModel = excelExportModel.getSheets().get(0);
        sheetExportModel.setSheetName("sheet1");
        sheetExportModel.setColumnExportModelList(new ArrayList<>());

        List<ColumnExportModel> columnExportModelList = sheetExportModel.getColumnExportModelList();

        // Pipes are not interpreted here, so "name|Name" becomes the literal header "name|Name";
        // each entry is trimmed, so "Id, Name" gives the headers "Id" and "Name".
        String[] columnHeaderArr = columnHeaders.split(",");
        for (String columnHeader : columnHeaderArr) {
            columnExportModelList.add(new ColumnExportModel("", columnHeader.trim()));
        }

        // 1、创建excel工作簿
        XSSFWorkbook workbook = new XSSFWorkbook();
        // 创建样式
        XSSFCellStyle cellStyle = workbook.createCellStyle();
        // 创建字体
        XSSFFont font = workbook.createFont();
        // 设置字体为粗体
        font.setBold(true);
        // 将字体添加到样式中
        cellStyle.setFont(font);

        // 2、生成sheet表，写标题行
        List<SheetExportModel> sheets = excelExportModel.getSheets();
        // The list holds the one sheet added above, so this loop runs once.
        for (SheetExportModel sheetModel : sheets) {
            XSSFSheet sheet = workbook.createSheet(sheetModel.getSheetName());
            sheet.setColumnWidth(0, 3840);

            int rowNum = 0;
            // 标题行
            XSSFRow row = sheet.createRow(rowNum++);
            // Headers are read from the local list built above, which is that one sheet's column
            // list.
            for (int i = 0; i < columnExportModelList.size(); i++) {
                ColumnExportModel columnExportModel = columnExportModelList.get(i);
                XSSFCell cell = row.createCell(i);
                cell.setCellStyle(cellStyle);
                cell.setCellValue(columnExportModel.getHeaderName());
            }
        }

        // The caller's output stream is closed after writing.
        workbook.write(outputStream);
        workbook.close();
        outputStream.close();
    }
    //</editor-fold>

    /**
     * 将被写入的值转换成String
     *
     * @param o 写入到excel中的值
     * @return String parse结果
     */
    private static String formatToString(Object o) {
        // null becomes empty text rather than the string "null".
        if (o == null) {
            return "";
        }
        if (o instanceof Date) {
            // Subclasses of java.util.Date such as java.sql.Timestamp also match here and use this
            // pattern.
            return DateUtils.format((Date) o, "yyyy-MM-dd HH:mm:ss");
        }
        // Only Double goes through nf; Float, BigDecimal and the integer types fall through to
        // String.valueOf, so 1.23456 prints as "1.2346" when it is a Double but as "1.23456" when
        // it is a BigDecimal.
        if (o instanceof Double) {
            return ((NumberFormat) nf.clone()).format((Double) o);
        }
        if (o instanceof LocalDateTime) {
            // LocalDateTime uses whatever format DateUtils.formatDate applies, not the pattern
            // given for Date above.
            return DateUtils.formatDate((LocalDateTime) o);
        }
        if (o instanceof Boolean) {
            // Getter results arrive boxed from invoke, so primitive booleans take this branch too;
            // true gives 是 and false gives 否.
            if (o.equals(true)) {
                return "是";
            } else {
                return "否";
            }
        }
        //对于Integer等，String.valueOf()结果符合预期
        return String.valueOf(o);
    }

    /**
     * 基于模板导出xls文件
     * <p>
     * 模板中sheetName在sheetDataMap中有数据的sheet会被写入数据，其余sheet原样导出
     *
     * @param outputStream        输出流
     * @param xlsModelInputStream 导出模板inputStream
     * @param sheetDataMap        key为sheetName，导出数据map，导出时严格按照给定的startRow和dataList导出
     */
    public static void exportXlsByModel(OutputStream outputStream, InputStream xlsModelInputStream, Map<String, SheetData> sheetDataMap) throws IOException {
        // The template must be an .xls stream; the whole workbook, styles included, is loaded and
        // written back with the data added.
        POIFSFileSystem poifsFileSystem = new POIFSFileSystem(xlsModelInputStream);
        HSSFWorkbook hssfWorkbook = new HSSFWorkbook(poifsFileSystem);

        int numberOfSheets = hssfWorkbook.getNumberOfSheets();

        //向模板中已有的sheet写入数据
        for (int i = 0; i < numberOfSheets; i++) {
            HSSFSheet sheet = hssfWorkbook.getSheetAt(i);
            if (sheet != null) {
                String sheetName = sheet.getSheetName();
                // Keys must match sheet names exactly; keys that name no sheet are ignored, and
                // sheets with no key are written back unchanged.
                SheetData sheetData = sheetDataMap.get(sheetName);
                if (sheetData != null) {
                    // startRow is zero-based, so startRow 3 with two data rows writes rows 3 and
                    // 4, shown as the fourth and fifth rows in Excel.
                    int startRow = sheetData.getStartRow();
                    List<List<String>> dataList = sheetData.getDataList();
                    if (dataList != null) {
                        for (List<String> rowList : dataList) {
                            // POI's createRow replaces any row already at that index, so template
                            // content in the target rows, cell styles included, is lost; rows
                            // outside the written range are left as they are.
                            HSSFRow row = sheet.createRow(startRow++);
                            for (int j = 0; j < rowList.size(); j++) {
                                // Each inner list fills cells from column 0 onward, always as
                                // text; rows may differ in length, and a shorter row leaves its
                                // remaining cells empty.
                                HSSFCell cell = row.createCell(j);
                                cell.setCellValue(rowList.get(j));
                            }
                        }
                    }
                }
            }
        }
        // The output stream and the template stream are both closed after writing, but only when
        // nothing above has thrown.
        hssfWorkbook.write(outputStream);
        hssfWorkbook.close();
        outputStream.close();
        xlsModelInputStream.close();
    }
}
