/*
 * Runs a two-step challenge–response login over CORBA. login1 gets a fresh login service object,
 * stores it in the shared context under uuid and returns the challenge. login2 removes that object
 * by the same uuid, sends the response and returns the Base64-decoded DN. login2 therefore works
 * only after a login1 with the same uuid, and each stored object serves one login2.
 */
package bsi;

import org.omg.CORBA.StringHolder;

public class LoginManagerImpl implements LoginManager {

	private static final long serialVersionUID = 7268900717399296778L;

	private CorbaCAServer corbaCAServer;

	public LoginManagerImpl() {
		corbaCAServer = new CorbaCAServerImpl();
	}

	public LoginManagerImpl(CorbaCAServer corbaCAServer) {
		this.corbaCAServer = corbaCAServer;
	}

	/**
	 * login1
	 *
	 * @param instring
	 *            userID
	 * @param uuid
	 *            :保存登录对象所用的唯一ID
	 * @return String challenge
	 * @throws LoginException
	 */
	public String login1(String instring, String uuid)
			throws LoginException {
		if (corbaCAServer == null){
			corbaCAServer = new CorbaCAServerImpl();
		}
		System.out.println("login1 输入:" + instring);
		String result = new String();
		login loginService = corbaCAServer.getLoginService();
		if (loginService == null) {
			throw new LoginException("Login Corba 1 对象没有找到!");
		}
		corbaCAServer.getContext().put(uuid, loginService);
		boolean rv = false;
		StringHolder outStringHolder = new StringHolder();
		try {
			rv = loginService.login1(instring, outStringHolder);
			if (rv) {
				result = outStringHolder.value;
			}
			// A false result returns an empty string, not null, and leaves the object stored under
			// uuid.
			return result;
		} catch (Exception ex) {
			ex.printStackTrace();
			// On a failed call the stored object is dropped, so a later login2 with this uuid
			// fails.
			corbaCAServer.getContext().remove(uuid);
			throw new LoginException("Login1 Corba 对象出错!");
		}
	}

	/**
	 * login2
	 *
	 * @param instring
	 *            response
	 * @param uuid
	 *            :login1 中使用的唯一ID
	 * @return String dn
	 * @throws LoginException
	 */
	public String login2(String instring, String uuid)
	        throws LoginException {
		if (corbaCAServer == null){
			corbaCAServer = new CorbaCAServerImpl();
		}
		System.out.println("login2 输入:" + instring);
		String result = new String();
		// Removing rather than reading means a second login2 with the same uuid throws
		// LoginException.
		login loginService = (login)corbaCAServer.getContext().remove(uuid);
		if (loginService == null) {
			throw new LoginException("Login Corba 在session 中对象没有找到 !");
		}
		boolean rv = false;
		StringHolder uidStringHolder = new StringHolder();
		StringHolder dnStringHolder = new StringHolder();
		try {
			rv = loginService.login2(instring, uidStringHolder, dnStringHolder);
			if(rv)	 {
				System.out.println("rv boolean value :" + rv);
				result = dnStringHolder.value;
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			throw new LoginException("Login2 Corba对象出错!");
		}
		// A rejected response leaves result empty, so the method returns null instead of throwing;
		// a blank decoded DN also gives null.
		if (result == null || result.trim().length() < 1) {
			return null;
		}
		byte[] succResult = Base64.decode(result);
		String sucessResult = new String(succResult);
		if (sucessResult == null || sucessResult.trim().length() < 1) {
			return null;
		}
		sucessResult = sucessResult.trim();
		System.out.println("uidStringHolder 输出:" + uidStringHolder.value);
		System.out.println("dnStringHolder 输出:" + sucessResult);
		corbaCAServer.getContext().remove(uuid);
		return sucessResult;
	}

}
