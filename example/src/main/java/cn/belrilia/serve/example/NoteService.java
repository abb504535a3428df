/*
 * Exposes BaseServiceImp's add, get, paging and logical-delete operations for Note.
 */
package cn.belrilia.serve.example;

import cn.belrilia.serve.service.common.BaseServiceImp;

import org.springframework.stereotype.Service;

@Service
public class NoteService extends BaseServiceImp<NoteMapper, Note> {

}
