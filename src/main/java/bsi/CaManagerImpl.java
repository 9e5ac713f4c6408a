/*
 * Provides SHA-1 hashing, Base64 encoding and CA signing and verification, fetching the remote
 * sign service from corbaCAServer afresh on each call. signHash Base64-encodes text, hashes that
 * encoding, has caSign sign the hash and wraps the encoding and the signature in XML. The verify
 * methods each pass signed bytes to the service's verify, which fills holders with the signed
 * content, a user id and a Base64 DN. They differ in how they decode, and in whether a failure
 * throws CaException or returns null.
 */
package bsi;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import org.omg.CORBA.StringHolder;

/**
 * Title:证书验签
 * Description:CA验证算法
 */

public class CaManagerImpl implements CaManager {

    /**
     * Source of the sign service for every remote call; the no-argument constructor builds a
     * CorbaCAServerImpl with its default reference file.
     */
    private CorbaCAServer corbaCAServer;

    public CaManagerImpl(CorbaCAServer corbaCAServer) {
        this.corbaCAServer = corbaCAServer;
    }

    public CaManagerImpl() {
        corbaCAServer = new CorbaCAServerImpl();
    }

    /**
     * SHA-1
     *
     * @param source String
     * @return String
     */
    public String hashBase64(String source) {

        // Hashes the default-charset bytes of source with SHA-1 and Base64-encodes the digest. A
        // null source throws NullPointerException; if SHA-1 is unavailable, the trace is printed
        // and null is returned.
        String result = null;
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(source.getBytes());
            byte[] digest = messageDigest.digest();

            result = Base64.encodeBytes(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;        
    }


    /**
     * Base64编码
     *
     * @param data String
     * @return String
     */
    public static String base64Encode(String data) {
        // A null input gives an empty string rather than an error, so signHash(null) still signs
        // the hash of empty text.
        String returnData = "";
        if (data != null) {
            byte[] content = data.getBytes();
            returnData = Base64.encodeBytes(content);
            returnData = returnData.replaceAll("\r","").replaceAll("\n","");
        }
        return returnData;
    }

    /**
     * Base64解码
     *
     * @param data String
     * @return String
     */
    public static String base64Decoder(String data) throws CaException {

        // Null is rejected with CaException, and any decoding error is also turned into a
        // CaException, whose message is then the cause's toString.
        if (data == null)
            throw new CaException("Base64 编码输入不能为空!");
        try {
            byte[] content = Base64.decode(data);
            String result = new String(content);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            throw new CaException(e);
        }
    }

    /**
     * SHA-1
     *
     * @param source String
     * @return String
     */
    public String hash(String source) {
        // Returns the raw 20-byte SHA-1 digest as a 20-character string. ISO-8859-1 maps each byte
        // 0–255 to one char, so getBytes(ISO_8859_1) restores the exact digest; the result is null
        // if SHA-1 is unavailable.
        String result = null;
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(source.getBytes());
            byte[] digest = messageDigest.digest();
            result = new String(digest, StandardCharsets.ISO_8859_1);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 调用CA签名服务签名
     *
     * @param base64Value String
     * @return String
     */
    public String caSign(String base64Value) throws CaException {
        String signResult = null;

        // The service signs the default-charset bytes of base64Value and, on success, leaves the
        // signature bytes in the holder.
        bsidatatypeHolder bsiDataTypeHolder = new bsidatatypeHolder();
        boolean isSucceed = corbaCAServer.getSignService().
            signature(base64Value.getBytes(), bsiDataTypeHolder);

        if (isSucceed) {
            signResult = new String(bsiDataTypeHolder.value);
            if(signResult == null) {
                throw new CaException("caSign签名返回值为空!");
            } else {
                return signResult;
            }
        } else {
            // A false result from the service is logged to stderr and reported as CaException; a
            // null base64Value fails earlier with NullPointerException.
            System.err.println("caSign 签名corba对象返回false！");
            throw new CaException("caSign 签名corba对象返回false！");
        }

    }

    /**
     * 签名请求计算
     *
     * @param data String
     * @return String
     * @throws CaException
     */
    public String signHash(String data) throws CaException {
        // The CA signs the Base64 SHA-1 of the Base64 text, not of data itself: for data "abc" the
        // SourceValue is "YWJj" and the signed value is hashBase64("YWJj").
        String base64Value = base64Encode(data);
        String hashValue = hashBase64(base64Value);
        String signValue = caSign(hashValue);
        StringBuffer resultStr = new StringBuffer(
                "<?xml version=\"1.0\" encoding=\"GB2312\"?>");
        resultStr.append("<SignedData><SourceValue>");
        resultStr.append(base64Value);
        resultStr.append("</SourceValue>");
        resultStr.append("<SignValue><![CDATA[");
        resultStr.append(signValue);
        resultStr.append ("]]></SignValue></SignedData>");
        String result = resultStr.toString();
        return result;
    }

    /**
     * 获取时间戳
     *
     * @param source String
     * @return HashMap
     * @throws CaException
     */
    public HashMap stampTime(String source) throws CaException {
        // source is not used and no timestamp service is called. Time is the local clock in zone
        // id CTT, which Java maps to Asia/Shanghai (UTC+8); TimeSign is always empty and TimeType
        // is always "server".
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("CTT"));
        String sysTimeStr = formatter.format(new Date());

        HashMap tasResult = new HashMap();
        tasResult.put("Time", sysTimeStr);
        tasResult.put("TimeSign", "");
        tasResult.put("TimeType", "server");
        return tasResult;
    }

    /**
     * 调用CA验证
     *
     * @param sourceData UTL 原文 not null
     * @param signValue  签名字符串 not null
     * @return true 验证成功  false验证 失败
     * @throws CaException
     */
    public boolean verifyHash(String sourceData, String signValue) throws
            CaException {
        String sourceHash2 = null;
        StringHolder dnHolder = new StringHolder();
        StringHolder uidHolder = new StringHolder();
        bsidatatypeHolder sourceHolder = new bsidatatypeHolder();

        // The service checks signValue and returns the signed content, which must equal
        // hashBase64(sourceData) once both are trimmed. To check a signHash result, pass its
        // SourceValue text, since signHash signed the hash of that Base64 string.
        boolean isSucceed = corbaCAServer.getSignService().
                verify(signValue.getBytes(), sourceHolder, uidHolder, dnHolder);

        if (isSucceed) {
            sourceHash2 = new String(sourceHolder.value);
            sourceData = hashBase64(sourceData);
            return sourceData.trim().equals(sourceHash2.trim());
        } else {
            // A rejected signature throws CaException, whereas a valid signature over a different
            // hash returns false.
            throw new CaException("verifyHash 验签Corba对象返回false");
        }
    }

    /**
     * 验证签名，返回Base64解码后的原文
     *
     * @param signData String
     * @return String
     * @throws CaException
     */
    public String verifySign(String signData) throws
            CaException {
        // Both the DN and the content are Base64-decoded. The DN is decoded only for logging, yet
        // a null or malformed DN still makes the method throw CaException.
        StringHolder dnHolder = new StringHolder();
        StringHolder uidHolder = new StringHolder();
        bsidatatypeHolder sourceHolder = new bsidatatypeHolder();

        boolean isSucceed = corbaCAServer.getSignService().
                verify(signData.getBytes(), sourceHolder, uidHolder, dnHolder);

        if (isSucceed) {
            System.out.println("verifySign dn:" + dnHolder.value);
            System.out.println("dn:" + base64Decoder(dnHolder.value));
            String sourceValue = new String(sourceHolder.value);
            System.out.println("source:" +
            		            base64Decoder(sourceValue.trim()));
            String result = base64Decoder(sourceValue.trim());
            return result;
        } else {
            throw new CaException("verifySign验签corba对象返回false!");
        }

    }

    /**
     * 验证签名，返回签名中未解码的原文
     *
     * @param signData String
     * @return String
     */
    public String verifySignNoDecode(String signData){
        // Same verification as verifySign, but it returns the trimmed, still-encoded content, and
        // every failure, including a null signData, is printed and turned into null.
        StringHolder dnHolder = new StringHolder();
        StringHolder uidHolder = new StringHolder();
        bsidatatypeHolder sourceHolder = new bsidatatypeHolder();
        try {
            boolean isSucceed = corbaCAServer.getSignService().
                               verify(signData.getBytes(), sourceHolder, uidHolder, dnHolder);
            if (isSucceed) {
                String result = new String(sourceHolder.value);
                return result.trim();
            } else  {
              // This exception is caught just below, so a rejected signature also yields null,
              // never a thrown error.
              throw new CaException("verifySignNoDecode 验签corba对象返回false!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * SHA-1 后Base64编码
     *
     * @param source byte[]
     * @return String
     */
    public String hashByByteArray(byte[] source) {
    	// Same as hashBase64 but on raw bytes with no charset step, so
    	// hashByByteArray(s.getBytes()) equals hashBase64(s).
    	String result = null;
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(source);
            byte[] digest = messageDigest.digest();
            result = Base64.encodeBytes(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     *进行两重验证，得到dn、用户dn和原文
     * @param signData String
     * @return HashMap
     */
    public HashMap getVerifySign(String signData){
    	// The outer signed data's content is itself signed data and is verified a second time. The
    	// outer signer's DN goes under "dn", the inner signer's under "userDn" and the inner
    	// content under "sourceData". Any failure returns null, never a partly filled map.
    	StringHolder dnHolder = new StringHolder();
        StringHolder uidHolder = new StringHolder();
    	bsidatatypeHolder sourceHolder = new bsidatatypeHolder();
        HashMap hm = new HashMap();
        try {
            boolean isSucceed = corbaCAServer.getSignService().
                               verify(signData.getBytes(), sourceHolder, uidHolder, dnHolder);
            if (isSucceed) {
                String sourceData1 = new String(sourceHolder.value);
                sourceData1 = sourceData1.trim();
                String dn = base64Decoder(dnHolder.value);
                // An emailaddress attribute is removed from the decoded DN. At index 0 or 1,
                // everything through the first comma goes, so "EMAILADDRESS=e,CN=x" becomes
                // "CN=x". Past index 2, the DN is cut one character before it, so
                // "CN=x,EMAILADDRESS=e" becomes "CN=x". At exactly index 2 the DN is left as it
                // is.
                int pos = dn.toUpperCase().indexOf("emailaddress".toUpperCase());

                if (pos > -1 && pos < 2) {
                    dn = dn.substring(dn.indexOf(",") + 1);
                }
                if (pos > 2)
                    dn = dn.substring(0, pos - 1);
                hm.put("dn", dn);

                StringHolder dnHolder2 = new StringHolder();
                StringHolder uidHolder2 = new StringHolder();
                bsidatatypeHolder sourceHolder2 = new bsidatatypeHolder();
                boolean isSucceed2 = corbaCAServer.getSignService().
                               verify(sourceData1.getBytes(), sourceHolder2, uidHolder2, dnHolder2);
                if(isSucceed2){
                	 String sourceData2 = new String(sourceHolder2.value);

                     String userDN = base64Decoder(dnHolder2.value);
                     pos = userDN.toUpperCase().indexOf("emailaddress".toUpperCase());

                     if (pos > -1 && pos < 2) {
                    	 userDN = userDN.substring(userDN.indexOf(",") + 1);
                     }
                     if (pos > 2)
                    	 userDN = userDN.substring(0, pos - 1);
                     hm.put("userDn", userDN);
                     hm.put("sourceData", sourceData2.trim());
                     return hm;
                }else{
                	throw new CaException("getVerifySign验签corba对象返回false!");
                }
            } else  {
              throw new CaException("getVerifySign验签corba对象返回false!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 验证数据签名，返回签名中的原文
     *
     * @param signData
     * @return
     */
    public String signValue(String signData) throws CaException {
    	// Same as verifySignNoDecode, but failures propagate: a CaException is rethrown unchanged,
    	// and any other exception, such as one from a null signData, is wrapped in one.
    	StringHolder dnHolder = new StringHolder();
        StringHolder uidHolder = new StringHolder();
    	bsidatatypeHolder sourceHolder = new bsidatatypeHolder();
        try {
            boolean isSucceed = corbaCAServer.getSignService().
                               verify(signData.getBytes(), sourceHolder, uidHolder, dnHolder);
            if (isSucceed) {
                String result = new String(sourceHolder.value);
                return result.trim();
            } else  {
              throw new CaException("verifySignNoDecode 验签corba对象返回false!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e instanceof CaException ? (CaException) e : new CaException(e);
        }
    }
}
