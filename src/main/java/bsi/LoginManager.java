package bsi;

public  interface LoginManager {

	/**
	 * 登陆步骤1 login1
	 * @param String userID
	 * @param String uuid :保存登录对象所用的唯一ID
	 * @return String challenge
	 * @throws LoginException
	 */
	public String login1(String userID,String uuid) throws LoginException;

	/**
	 * 登陆步骤2 login2
	 * @param String response
	 * @param String uuid :login1 中使用的唯一ID
	 * @return String dn
	 * @throws LoginException
	 */
	public String login2(String response,String uuid) throws LoginException;
}
