package bsi;

import java.util.HashMap;

public interface CaManager {

	public String hashBase64(String source);

	public String hashByByteArray(byte[] source);

	public String signHash(String data) throws CaException;

	public HashMap stampTime(String source) throws CaException;

	/**
	 * 调用CA验证
	 *
	 * @param sourceData UTL 原文 not null
	 * @param signValue 签名字符串 not null
	 * @return true 验证成功  false验证 失败
	 */
	public boolean verifyHash(String sourceData,String signValue) throws CaException;

    /**
     * 验证签名，返回Base64解码后的原文
     *
     * @param signData String
     * @return String
     */
	public String verifySign(String signData) throws CaException;


    /**
     * 调用CA签名服务签名
     *
     * @param base64Value String
     * @return String
     */
    public String caSign(String base64Value) throws CaException;

    /**
     * 进行两重验证，得到dn、用户dn和原文
     *
     * @param signData String
     * @return HashMap
     */
	public HashMap getVerifySign(String signData);

    /**
     * 验证签名，返回签名中的原文
     *
     * @param signData String
     * @return String
     */
	public String signValue(String signData) throws CaException;
}
