/*
 * Drives ValidateUtil.valid over @DataValida fields, including the account field inherited from
 * Base, and compares the returned sets of messages. A call that names fields checks only those
 * fields, and a null bean gives an empty set.
 */
package cn.belrilia.serve.common.util.valid;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.IntStream;

import lombok.AllArgsConstructor;
import lombok.Data;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ValidateUtilTest {

	@Data
	public static class Base {
		/**
		 * Both "" and the text "null" count as empty here, and the length must be 2 to 4.
		 */
		@DataValida(name = "账号", nullStr = {"", "null"}, minLength = "2", maxLength = "4")
		private String account;
	}

	@Data
	@AllArgsConstructor
	public static class Form extends Base {
		/**
		 * nullErrInfo replaces the default empty-field message with 请填写昵称.
		 */
		@DataValida(name = "昵称", nullErrInfo = "请填写昵称")
		private String nick;
		@DataValida(name = "年龄", nullAble = true, min = "1", max = "10")
		private String age;
		@DataValida(name = "名称", nullAble = true, regexType = RegexType.SPECIALCHAR)
		private String title;
		@DataValida(name = "代码", nullAble = true, regexType = RegexType.CHINESE)
		private String code;
		@DataValida(name = "邮箱", nullAble = true, regexType = RegexType.EMAIL)
		private String email;
		@DataValida(name = "IP", nullAble = true, regexType = RegexType.IP)
		private String ip;
		@DataValida(name = "数量", nullAble = true, regexType = RegexType.NUMBER)
		private String count;
		@DataValida(name = "偏移", nullAble = true, regexType = RegexType.INTEGER)
		private String offset;
		@DataValida(name = "手机", nullAble = true, regexType = RegexType.PHONENUMBER)
		private String phone;
		@DataValida(name = "邮编", nullAble = true, regexExpression = "\\d{6}")
		private String zip;
	}

	private static Form form(String account, String nick) {
		// The constructor order is nick, age, title, code, email, ip, count, offset, phone, zip,
		// and every value here passes its rule.
		Form form = new Form(nick, "10", "abc_1", "ab1", "a.b@x.cn", "255.0.10.199", "12", "-3", "13800138000", "100000");
		form.setAccount(account);
		return form;
	}

	@Test
	void validFormGivesEmptyResult() {
		assertTrue(ValidateUtil.valid(form("ab", "n")).isEmpty());
		assertTrue(ValidateUtil.valid(null).isEmpty());
		// nullable fields left null skip their number and format rules
		Form blank = new Form("n", null, null, null, null, null, null, null, null, null);
		blank.setAccount("ab");
		assertTrue(ValidateUtil.valid(blank).isEmpty());
	}

	@Test
	void concurrentCallsKeepEachFieldsRules() throws Exception {
		ExecutorService pool = Executors.newFixedThreadPool(2);
		// Two threads validate 2000 times each, one with an always-valid form and one with an
		// always-invalid form, so any rule state leaking between concurrent calls would change a
		// result.
		Future<Boolean> valid = pool.submit(() -> IntStream.range(0, 2000)
				.allMatch(i -> ValidateUtil.valid(form("ab", "n")).isEmpty()));
		Future<Boolean> invalid = pool.submit(() -> IntStream.range(0, 2000)
				.allMatch(i -> ValidateUtil.valid(form("abcde", null)).equals(new HashSet<>(Arrays.asList("账号长度不能超过4", "请填写昵称")))));
		assertTrue(valid.get());
		assertTrue(invalid.get());
		pool.shutdown();
	}

	@Test
	void eachRuleReportsItsField() {
		// Each value breaks one rule: age 11 exceeds the max of 10, the title holds a full-width
		// ！, the code holds 中, the email domain has no dot, 256 is not an octet, 0 is not
		// positive, 3.5 is not an integer, the phone's second digit is 2, and the zip has only
		// four digits.
		Form bad = new Form(null, "11", "a！b", "ab中", "a@b", "256.1.1.1", "0", "3.5", "12800138000", "1000");
		bad.setAccount("abcde");
		assertEquals(new HashSet<>(Arrays.asList("账号长度不能超过4", "请填写昵称", "年龄不能大于10",
				"名称不能含有特殊字符", "代码不能含有中文字符", "邮箱地址格式不正确", "IP地址格式不正确",
				"数量不是正整数", "偏移不是整数", "手机有误", "邮编格式不正确")), ValidateUtil.valid(bad));

		Form age = form("ab", "n");
		age.setAge("x");
		// A non-numeric value is reported as not an integer rather than checked against min or
		// max.
		assertEquals(set("年龄不是整数"), ValidateUtil.valid(age, "age"));
		age.setAge("-1");
		assertEquals(set("年龄不能小于1"), ValidateUtil.valid(age, "age"));
	}

	@Test
	void requiredRuleAndFieldFilter() {
		assertEquals(set("账号不能为空"), ValidateUtil.valid(form("null", "n"), "account"));
		// A blank string also counts as empty, even though " " is not listed in nullStr.
		assertEquals(set("账号不能为空"), ValidateUtil.valid(form(" ", "n"), "account"));
		assertEquals(set("账号长度不能小于2"), ValidateUtil.valid(form("a", "n"), "account"));
		// only the named field is checked
		assertTrue(ValidateUtil.valid(form("a", "n"), "nick", "age").isEmpty());
	}

	private static Set<String> set(String message) {
		return Collections.singleton(message);
	}
}
