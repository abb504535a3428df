/*
 * Runs a command-line demo in which each argument becomes a Note title, inside a Spring context
 * that try-with-resources closes when the demo ends. After adding the notes it logically deletes
 * the first one, prints what get returns for it, and reads page 1 of size 2 and then all remaining
 * notes. It then writes those notes to notes.xlsx in the working directory.
 */
package cn.belrilia.serve;

import cn.belrilia.serve.common.util.excel.ExcelUtils;
import cn.belrilia.serve.example.Note;
import cn.belrilia.serve.example.NoteService;

import com.baomidou.mybatisplus.core.metadata.IPage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * 示例：在 H2 内存库上调用 BaseServiceImp 的各项服务，并将剩余记录导出为 xlsx
 */
@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) throws Exception {
        // This usage check guarantees that ids.get(0) below has an element.
        if (args.length == 0) {
            System.out.println("Usage: java -jar example/target/example-1.0.0.jar <title> [<title> ...]");
            return;
        }
        try (ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class, args)) {
            NoteService noteService = context.getBean(NoteService.class);
            List<Long> ids = new ArrayList<>();
            for (String title : args) {
                Note note = new Note();
                note.setTitle(title);
                ids.add(noteService.add(note).getId());
            }
            noteService.logicDel(ids.get(0));
            System.out.println("ids: " + ids);
            System.out.println("get(" + ids.get(0) + ") after logicDel: " + noteService.get(ids.get(0)));
            IPage<Note> page = noteService.getPage(1, 2);
            System.out.println("getPage(1, 2): " + page.getRecords() + ", total " + page.getTotal());
            List<Note> all = noteService.getAll();
            System.out.println("getAll: " + all);

            File file = new File("notes.xlsx");
            // The spec maps the id and title fields to the 编号 and 标题 headers.
            ExcelUtils.exportSingleSheetXlsx(new FileOutputStream(file), all, "id|编号,title|标题");
            System.out.println("exported: " + file.getAbsolutePath());
        }
    }
}
