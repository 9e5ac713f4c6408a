/*
 * Prints the Base64 SHA-1 digest of a fixed string with Chinese characters; because digest encodes
 * it in the default charset, the output differs between hosts with different defaults.
 */
package bsi;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashTestManager {

	public static void main(String s[]) {
		HashTestManager tm = new HashTestManager();

		byte[] hashResult2 = tm.digest("123456789你好");
		String result2 = Base64.encodeBytes(hashResult2);
		System.out.println(result2);
	}

	/**
	 * 返回原文的SHA-1 hash值
	 * @param String source  
	 * @return byte[] hash值
	 */
	public byte[] digest(String source) {
		byte[] digest = null;
		MessageDigest messageDigest = null;
		try {
			messageDigest = MessageDigest.getInstance("SHA-1");
			messageDigest.update(source.getBytes());
			digest = messageDigest.digest();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// Null when SHA-1 is unavailable.
		return digest;

	}
}
