/*
 * Boots the example application and checks BaseServiceImp through NoteService. Logical deletion
 * hides rows from get, getAll and getByIds, and null or empty input is ignored. Ids come from
 * PlatformIdGenerator and increase, and paging limits the records but not the total. Tests may see
 * each other's rows, so counts are compared with earlier reads rather than with fixed numbers.
 */
package cn.belrilia.serve.example;

import cn.belrilia.serve.ExampleApplication;
import cn.belrilia.serve.service.common.component.PlatformIdGenerator;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.GlobalConfigUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.ibatis.session.SqlSessionFactory;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest(classes = ExampleApplication.class)
class NoteServiceTest {

    @Autowired
    private NoteService noteService;

    @Autowired
    private PlatformIdGenerator platformIdGenerator;

    @Autowired
    private SqlSessionFactory sqlSessionFactory;

    private Long add(String title) {
        Note note = new Note();
        note.setTitle(title);
        return noteService.add(note).getId();
    }

    @Test
    void addGetAndLogicDelete() {
        Long a = add("a");
        Long b = add("b");
        Long c = add("c");
        assertEquals("a", noteService.get(a).getTitle());

        noteService.logicDel(b);
        assertNull(noteService.get(b));
        assertTrue(noteService.getAll().stream().noneMatch(n -> n.getId().equals(b)));
        List<Note> byIds = noteService.getByIds(Arrays.asList(c, b, a));
        // b is left out because it is deleted, and the rest come back as a, c rather than in the
        // requested order c, a.
        assertEquals(Arrays.asList(a, c), Arrays.asList(byIds.get(0).getId(), byIds.get(1).getId()));
        assertEquals(2, byIds.size());

        noteService.logicDelMulti(Arrays.asList(a, c));
        assertTrue(noteService.getByIds(Arrays.asList(a, c)).isEmpty());

        int before = noteService.getAll().size();
        Long d = add("d");
        // Null and empty arguments delete nothing, so the count grows only by d.
        noteService.logicDel(null);
        noteService.logicDelMulti(Collections.emptyList());
        noteService.logicDelMulti(null);
        assertEquals(before + 1, noteService.getAll().size());
        assertNull(noteService.get(null));
        assertNotNull(noteService.get(d));
    }

    @Test
    void idsComeFromPlatformIdGeneratorAndPagesAreLimited() {
        // The MyBatis-Plus global config uses the PlatformIdGenerator bean itself as its id
        // generator.
        assertSame(platformIdGenerator,
                GlobalConfigUtils.getGlobalConfig(sqlSessionFactory.getConfiguration()).getIdentifierGenerator());
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ids.add(add("t" + i));
        }
        // Consecutive adds get strictly increasing ids.
        assertTrue(ids.get(0) < ids.get(1) && ids.get(1) < ids.get(2));

        IPage<Note> page = noteService.getPage(1, 1);
        assertEquals(1, page.getRecords().size());
        // The total counts every visible note, even though the page holds only one record.
        assertEquals(noteService.getAll().size(), page.getTotal());
    }
}
