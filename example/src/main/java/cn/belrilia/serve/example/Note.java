/*
 * Carries the id and title that NoteService stores through NoteMapper.
 */
package cn.belrilia.serve.example;

import lombok.Data;

/**
 * 示例实体，对应 note 表；id 由 PlatformIdGenerator 生成，is_valid 取表默认值
 */
@Data
public class Note {

    private Long id;

    private String title;

}
