/*
 * Hands out the remote CA login, timestamp and sign services from a CORBA server factory, plus a
 * map for state kept between calls.
 */
package bsi;

import java.io.Serializable;
import java.util.Map;

/**
 * Title:证书验签
 * Description:CA Corba 验证处理器
 */

public interface CorbaCAServer  extends Serializable{

	/**
	 *设置CA服务器引用串所在文件
	 * @param ref String
	 */
    public void setRefFile(String ref);

    public login getLoginService();

    public tsa getTsaService();

    public sign getSignService();

    public Map getContext();

    /**
     * 得到可用的serverfactory
     *
     */
	public serverfactory getServer() throws CorbaException;


}
