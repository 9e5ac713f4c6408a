/*
 * Encoding emits one unbroken line; decoding skips any character outside the Base64 alphabet, not
 * only line breaks.
 */
package bsi;

/**
 * Base64 编码与解码，交给 java.util.Base64 处理
 */
public class Base64 {

	public static String encodeBytes(byte[] source) {
		return java.util.Base64.getEncoder().encodeToString(source);
	}

	/**
	 * 解码时忽略换行
	 */
	public static byte[] decode(String s) {
		return java.util.Base64.getMimeDecoder().decode(s);
	}
}
