/*
 * Captures what HashTestManager.main prints with no arguments, restoring System.out even if main
 * throws, and compares the trimmed text to a fixed hash.
 */
package bsi;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class HashTestManagerTest {

	@Test
	public void mainPrintsBase64Sha1OfItsText() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try {
			HashTestManager.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("433PoM12gHWqmsGWhkbm3WDFXCU=", buffer.toString().trim());
	}
}
