package bsi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CaManagerImplTest {

	@Test
	public void hashesGiveBase64Sha1() {
		CaManagerImpl ca = new CaManagerImpl(null);
		assertEquals("qZk+NkcGgWq6PiVxeFDCbJzQ2J0=", ca.hashBase64("abc"));
		assertEquals("qZk+NkcGgWq6PiVxeFDCbJzQ2J0=", ca.hashByByteArray(new byte[] {'a', 'b', 'c'}));
	}

	@Test
	public void base64RoundTripsAndRejectsNull() throws CaException {
		String encoded = CaManagerImpl.base64Encode("签名 text");
		assertEquals("签名 text", CaManagerImpl.base64Decoder(encoded));
		try {
			CaManagerImpl.base64Decoder(null);
			throw new AssertionError("null was decoded");
		} catch (CaException expected) {
		}
	}
}
