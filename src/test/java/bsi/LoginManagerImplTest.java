/*
 * Runs the two-step login: login1 gives a challenge for a user and id, CaManagerImpl.caSign signs
 * it, and login2 with the same id gives the signer DN or null.
 */
package bsi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class LoginManagerImplTest {

	private static StandInCAServer server;
	private static CaManagerImpl ca;
	private static LoginManagerImpl loginManager;

	@BeforeClass
	public static void startServer() throws Exception {
		String iorFile = File.createTempFile("server", ".ior").getPath();
		server = new StandInCAServer(iorFile, StandInCAServer.DEFAULT_DN);
		CorbaCAServerImpl.ref = null;
		ca = new CaManagerImpl(new CorbaCAServerImpl(iorFile));
		loginManager = new LoginManagerImpl(new CorbaCAServerImpl(iorFile));
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
		CorbaCAServerImpl.ref = null;
	}

	@Test
	public void loginWithTheSignedChallengeGivesTheDn() throws CaException {
		String challenge = loginManager.login1("user1", "uuid-1");
		// The expected DN is DEFAULT_DN, the DN the server in setup was started with.
		assertEquals(StandInCAServer.DEFAULT_DN, loginManager.login2(ca.caSign(challenge), "uuid-1"));
	}

	@Test
	public void loginWithAWrongResponseGivesNull() throws CaException {
		loginManager.login1("user2", "uuid-2");
		assertNull(loginManager.login2(ca.caSign("not the challenge"), "uuid-2"));
	}

	@Test(expected = LoginException.class)
	public void login2WithoutLogin1Throws() {
		// No login1 ran with this id, so login2 has to throw LoginException rather than return
		// null.
		loginManager.login2("response", "never-used");
	}

	@Test(expected = CorbaException.class)
	public void login1WithoutAReferenceThrowsCorbaException() {
		CorbaCAServerImpl.ref = null;
		try {
			// The relative path has no file behind it; ref is reset in finally even though the
			// test ends with an exception.
			new LoginManagerImpl(new CorbaCAServerImpl("missing.ior")).login1("user3", "uuid-3");
		} finally {
			CorbaCAServerImpl.ref = null;
		}
	}
}
