/*
 * Hashes text with MD5 after encoding it in the given charset, and returns the digest as 32
 * lowercase hex characters. The signing utilities use it for their final signature.
 */
package com.pelvidor.open.sdk.util;

import java.security.MessageDigest;

//MD5签名工具
public class MD5Util {

	/**
	 * 按指定字符集取文本字节，返回小写十六进制的MD5值
	 * @param text
	 * @param charset
	 * @return
	 */
	public static String MD5Encode(String text, String charset) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(charset));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// Masking the byte to 0..255 stops negative bytes from being printed
				// sign-extended; byte -1 becomes ff.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			// An unknown charset name, or any other failure, surfaces as an unchecked
			// IllegalStateException.
			throw new IllegalStateException(e);
		}
	}
}
