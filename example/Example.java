import java.util.UUID;

import bsi.CaManagerImpl;
import bsi.CorbaCAServerImpl;
import bsi.LoginManagerImpl;

/**
 * A caller's part, against the CA server whose IOR file is given: signs the text given with
 * signHash, checks it with verifyHash, and logs a user in with login1, caSign and login2.
 *
 * Usage: Example IOR_FILE TEXT
 */
public class Example {

	public static void main(String[] args) throws Exception {
		CaManagerImpl caManager = new CaManagerImpl(new CorbaCAServerImpl(args[0]));
		LoginManagerImpl loginManager = new LoginManagerImpl(new CorbaCAServerImpl(args[0]));

		String signedData = caManager.signHash(args[1]);
		System.out.println("signHash: " + signedData);
		String sourceValue = signedData.replaceAll(".*<SourceValue>(.*)</SourceValue>.*", "$1");
		String signValue = signedData.replaceAll(".*<!\\[CDATA\\[(.*)\\]\\]>.*", "$1");
		System.out.println("verifyHash: " + caManager.verifyHash(sourceValue, signValue));

		String uuid = UUID.randomUUID().toString();
		String challenge = loginManager.login1("user", uuid);
		System.out.println("challenge: " + challenge);
		System.out.println("dn: " + loginManager.login2(caManager.caSign(challenge), uuid));
	}
}
