/*
 * Checks by example how LayuiGridData sizes pages, how SingleJsonParam keeps its id fields in
 * step, how UserLoginSourceEnum looks up codes and how RedisKey builds keys.
 */
package cn.belrilia.serve.common.model;

import cn.belrilia.serve.common.constant.RedisKey;

import com.github.pagehelper.Page;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class ModelTest {

	@Test
	void layuiGridDataFromPage() {
		LayuiGridParam param = new LayuiGridParam();
		param.setPage(2);
		Page<String> rows = new Page<>(2, 10);
		rows.setTotal(25);
		rows.add("k");
		LayuiGridData<String> data = new LayuiGridData<>(rows, param);
		// 25 rows at 10 per page round up to 3 pages.
		assertEquals(3, data.getPages());
		assertEquals(2, data.getPage());
		assertEquals(25, data.getTotal());
		assertEquals(rows, data.getData());

		param.setLimit(0);
		// A limit of 0 leaves the data null.
		assertNull(new LayuiGridData<>(rows, param).getData());
	}

	@Test
	void layuiGridDataPagesInMemory() {
		List<Integer> all = Arrays.asList(1, 2, 3, 4, 5, 6, 7);
		// Seven items, page 3, size 3: this gives 3 pages, and the last page holds only the
		// seventh item.
		LayuiGridData<Integer> data = new LayuiGridData<>(all, 3, 3);
		assertEquals(3, data.getPages());
		assertEquals(7, data.getTotal());
		assertEquals(Arrays.asList(7), data.getData());
		// A page past the end yields an empty list, and the four-argument form takes its total
		// exactly as given.
		assertEquals(Arrays.asList(), new LayuiGridData<>(all, 4, 3).getData());
		assertEquals(100, new LayuiGridData<>(all, 1, 7, 100).getTotal());
	}

	@Test
	void singleJsonParamIds() {
		SingleJsonParam param = new SingleJsonParam();
		param.setIdArr("1,2");
		assertEquals("1,2", param.getIds());
		// After only idArr is set, ids reads back the same text, but getIdList is still null.
		assertNull(param.getIdList());

		param.setIds("3,4");
		param.setIdArr(" ");
		// A blank idArr makes getIdArr fall back to the value of ids.
		assertEquals("3,4", param.getIdArr());
		assertArrayEquals(new Long[] {3L, 4L}, param.getIdLongArr());
		assertEquals(Arrays.asList(3L, 4L), param.getIdList());
	}

	@Test
	void loginSourceAndRedisKeys() {
		assertEquals(UserLoginSourceEnum.PC, UserLoginSourceEnum.getUserTypeEnum("1"));
		assertEquals(UserLoginSourceEnum.OTHER, UserLoginSourceEnum.getUserTypeEnum("0"));
		// Codes must match exactly, so "01" does not count as "1".
		assertNull(UserLoginSourceEnum.getUserTypeEnum("01"));

		assertEquals("sys:login:passwordErrorRetry:1:42", RedisKey.passwordErrorRetry(42L, 1));
		assertEquals("TUCOURSE:ID:12s3", RedisKey.getTuCourseId(12L, 3L));
		assertEquals("TUCOURSE:ID", RedisKey.getTuCourseId(null, 3L));
		assertEquals("LOGIN:CODE:138", RedisKey.getLoginCodeKey("138"));
	}
}
