/*
 * Gives NoteService the MyBatis-Plus BaseMapper operations on Note rows.
 */
package cn.belrilia.serve.example;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface NoteMapper extends BaseMapper<Note> {

}
