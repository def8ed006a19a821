/*
 * Pins md5 output, whose expected values keep their leading 0, and isBlank: true for null or
 * spaces, false when text is present.
 */
package com.ralmerel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest {

	@Test
	public void md5GivesAll32HexDigits() {
		assertEquals("098f6bcd4621d373cade4e832627b4f6", StringUtils.md5("test"));
		assertEquals("0cc175b9c0f1b6a831c399e269772661", StringUtils.md5("a"));
	}

	@Test
	public void isBlank() {
		assertTrue(StringUtils.isBlank(null));
		assertTrue(StringUtils.isBlank("  "));
		assertFalse(StringUtils.isBlank(" 0812 "));
	}
}
