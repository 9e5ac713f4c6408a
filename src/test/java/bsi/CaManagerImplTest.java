/*
 * Runs CaManagerImpl against a StandInCAServer started once for the class and reached through the
 * IOR file it writes. Each test goes over the real CORBA path. The static CorbaCAServerImpl.ref is
 * set to null around setup, teardown and every test that builds its own CorbaCAServerImpl, so no
 * value in that shared field carries over between servers.
 */
package bsi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.ObjectImpl;

public class CaManagerImplTest {

	/**
	 * Four-digit year, month and day joined by dashes, a space, then hours, minutes and seconds
	 * joined by colons.
	 */
	private static final String TIME = "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d";

	private static StandInCAServer server;
	private static String iorFile;
	private static CaManagerImpl ca;

	@BeforeClass
	public static void startServer() throws Exception {
		iorFile = File.createTempFile("server", ".ior").getPath();
		server = new StandInCAServer(iorFile, StandInCAServer.DEFAULT_DN);
		CorbaCAServerImpl.ref = null;
		ca = new CaManagerImpl(new CorbaCAServerImpl(iorFile));
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
		CorbaCAServerImpl.ref = null;
	}

	@Test
	public void hashesGiveBase64Sha1() {
		assertEquals("qZk+NkcGgWq6PiVxeFDCbJzQ2J0=", ca.hashBase64("abc"));
		assertEquals("qZk+NkcGgWq6PiVxeFDCbJzQ2J0=", ca.hashByByteArray(new byte[] {'a', 'b', 'c'}));
	}

	@Test
	public void base64RoundTripsAndRejectsNull() throws CaException {
		// The non-ASCII text checks that encoding and decoding agree on the character set.
		String encoded = CaManagerImpl.base64Encode("签名 text");
		assertEquals("签名 text", CaManagerImpl.base64Decoder(encoded));
		try {
			CaManagerImpl.base64Decoder(null);
			throw new AssertionError("null was decoded");
		} catch (CaException expected) {
		}
	}

	@Test
	public void verifySignGivesTheDecodedTextOfCaSign() throws CaException {
		// caSign takes Base64 text, and verifySign gives back the decoded original rather than the
		// Base64 form.
		String signed = ca.caSign(CaManagerImpl.base64Encode("签名原文"));
		assertEquals("签名原文", ca.verifySign(signed));
	}

	@Test
	public void verifyHashChecksTheSignedDataOfSignHash() throws CaException {
		String xml = ca.signHash("contract 合同");
		// The same two regexes as Example cut the Base64 source and the signature out of the XML.
		String source = xml.replaceAll(".*<SourceValue>(.*)</SourceValue>.*", "$1");
		String sign = xml.replaceAll(".*<!\\[CDATA\\[(.*)\\]\\]>.*", "$1");
		assertEquals(CaManagerImpl.base64Encode("contract 合同"), source);
		// A matching source gives true and a different one false, but a signature with a stray
		// leading character throws CaException.
		assertTrue(ca.verifyHash(source, sign));
		assertFalse(ca.verifyHash(CaManagerImpl.base64Encode("other"), sign));
		try {
			ca.verifyHash(source, "x" + sign);
			throw new AssertionError("a tampered signature was checked");
		} catch (CaException expected) {
		}
	}

	@Test
	public void signValueAndVerifySignNoDecodeGiveTheRawContent() throws CaException {
		String signed = ca.caSign("cmF3");
		// Both return the signed content without Base64 decoding; on a non-signature,
		// verifySignNoDecode gives null while signValue throws.
		assertEquals("cmF3", ca.signValue(signed));
		assertEquals("cmF3", ca.verifySignNoDecode(signed));
		assertNull(ca.verifySignNoDecode("not a signature"));
		try {
			ca.signValue("not a signature");
			throw new AssertionError("a failed verification gave a value");
		} catch (CaException expected) {
		}
	}

	@Test
	public void getVerifySignCutsTheEmailFromBothDns() throws Exception {
		String userIor = File.createTempFile("user", ".ior").getPath();
		// This second server signs with a DN that starts with EMAILADDRESS; it is stopped before
		// the checks below.
		StandInCAServer user = new StandInCAServer(userIor, "EMAILADDRESS=user@localhost,CN=user,O=bsi");
		String userSigned;
		try {
			CorbaCAServerImpl.ref = null;
			userSigned = new CaManagerImpl(new CorbaCAServerImpl(userIor)).caSign("source");
		} finally {
			user.stop();
			CorbaCAServerImpl.ref = null;
		}
		HashMap result = ca.getVerifySign(ca.caSign(userSigned));
		// The email part is cut wherever it sits: trailing in DEFAULT_DN, leading in the user DN,
		// giving CN=user,O=bsi.
		assertEquals("CN=bsi stand-in CA,O=bsi", result.get("dn"));
		assertEquals("CN=user,O=bsi", result.get("userDn"));
		assertEquals("source", result.get("sourceData"));
		// When the signed text is itself no signature, the whole map is null.
		assertNull(ca.getVerifySign(ca.caSign("not a signature")));
	}

	@Test
	public void stampTimeAndTsaServiceGiveTheTime() throws CaException {
		HashMap stamp = ca.stampTime("data");
		assertTrue(((String) stamp.get("Time")).matches(TIME));
		assertEquals("", stamp.get("TimeSign"));
		assertEquals("server", stamp.get("TimeType"));

		StringHolder time = new StringHolder();
		StringHolder info = new StringHolder();
		assertTrue(new CorbaCAServerImpl(iorFile).getTsaService().tsaservice("data", time, info));
		assertTrue(time.value.matches(TIME));
	}

	@Test
	public void getServerThrowsCorbaExceptionWithoutAReference() throws CaException {
		CorbaCAServerImpl.ref = null;
		try {
			// With no file at that path, the lookup fails with CorbaException, both directly and
			// through caSign.
			new CorbaCAServerImpl(iorFile + ".missing").getServer();
			throw new AssertionError("a server was found");
		} catch (CorbaException expected) {
		}
		try {
			new CaManagerImpl(new CorbaCAServerImpl(iorFile + ".missing")).caSign("cmF3");
			throw new AssertionError("a server was found");
		} catch (CorbaException expected) {
		} finally {
			CorbaCAServerImpl.ref = null;
		}
	}

	@Test
	public void getServerKeepsOneOrbForAllCalls() {
		CorbaCAServerImpl corbaCAServer = new CorbaCAServerImpl(iorFile);
		assertSame(((ObjectImpl) corbaCAServer.getServer())._orb(), ((ObjectImpl) corbaCAServer.getServer())._orb());
	}
}
