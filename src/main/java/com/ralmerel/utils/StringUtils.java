/*
 * Offers a blank check that treats null and whitespace-only strings as blank, and an MD5 digest
 * rendered as lowercase hex.
 */
package com.ralmerel.utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class StringUtils {

	private static Random random = new Random();

	public static boolean isBlank(String s) {
		return s == null || s.trim().equals("");
	}

	public static String md5(String s) {
		String hash = "";
		try {
			MessageDigest digester = MessageDigest.getInstance("MD5");
			digester.reset();
			digester.update(s.getBytes());
			byte[] md5sum = digester.digest();
			// Signum 1 makes the digest read as a positive number, so toString(16) never adds a
			// minus sign.
			BigInteger bigInt = new BigInteger(1, md5sum);
			hash = bigInt.toString(16);
			// toString drops leading zeros. A digest whose first byte is 0x0f prints 31
			// characters, and this loop pads it back to 32.
			while (hash.length() < 32) {
				hash = "0" + hash;
			}
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return hash;
	}

}
