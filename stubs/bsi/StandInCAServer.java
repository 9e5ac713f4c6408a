package bsi;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

/**
 * Stand-in for the CA security platform server, which can't be had here: a JacORB server on
 * 127.0.0.1 that serves serverfactory, sign, tsa and login, and writes the serverfactory IOR
 * (one line) to the file it is given. It signs with its own RSA key pair; a signature is a text
 * blob of Base64 fields "content,signer DN,time,public key,signature", so any stand-in checks it.
 *
 * Usage: StandInCAServer IOR_FILE [SIGNER_DN]
 */
public class StandInCAServer {

	public static final String DEFAULT_DN = "CN=bsi stand-in CA,O=bsi,EMAILADDRESS=ca@localhost";

	private final ORB orb;
	private final POA poa;
	private final KeyPair keyPair;
	private final String signerDn;
	private final sign signRef;
	private final tsa tsaRef;

	public StandInCAServer(String iorFile, String signerDn) throws Exception {
		this.signerDn = signerDn;
		keyPair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		Properties props = new Properties();
		props.setProperty("OAIAddr", "127.0.0.1");
		orb = ORB.init(new String[] {}, props);
		poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
		poa.the_POAManager().activate();
		signRef = signHelper.narrow(activate(new SignServant()));
		tsaRef = tsaHelper.narrow(activate(new TsaServant()));
		String ior = orb.object_to_string(activate(new FactoryServant()));
		Files.writeString(Path.of(iorFile), ior + System.lineSeparator());
	}

	public static void main(String[] args) throws Exception {
		StandInCAServer server = new StandInCAServer(args[0], args.length > 1 ? args[1] : DEFAULT_DN);
		System.out.println("CA stand-in serving on 127.0.0.1, IOR in " + args[0]);
		server.orb.run();
	}

	public void stop() {
		orb.shutdown(true);
	}

	private org.omg.CORBA.Object activate(Servant servant) {
		try {
			return poa.servant_to_reference(servant);
		} catch (Exception e) {
			throw new org.omg.CORBA.INTERNAL(e.toString());
		}
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	private static String encode(byte[] bytes) {
		return java.util.Base64.getEncoder().encodeToString(bytes);
	}

	private static byte[] decode(String text) {
		return java.util.Base64.getDecoder().decode(text);
	}

	private String signBlob(byte[] content, String time) {
		try {
			String body = encode(content) + "," + encode(signerDn.getBytes(StandardCharsets.UTF_8)) + ","
					+ encode(time.getBytes(StandardCharsets.UTF_8)) + "," + encode(keyPair.getPublic().getEncoded());
			Signature signature = Signature.getInstance("SHA256withRSA");
			signature.initSign(keyPair.getPrivate());
			signature.update(body.getBytes(StandardCharsets.US_ASCII));
			return body + "," + encode(signature.sign());
		} catch (Exception e) {
			throw new org.omg.CORBA.INTERNAL(e.toString());
		}
	}

	/**
	 * The Base64 fields {content, signer DN, time, public key} of a blob whose signature holds,
	 * else null.
	 */
	private static String[] checkBlob(byte[] blob) {
		try {
			String text = new String(blob, StandardCharsets.US_ASCII).trim();
			int cut = text.lastIndexOf(',');
			String body = text.substring(0, cut);
			String[] fields = body.split(",", -1);
			if (fields.length != 4) {
				return null;
			}
			Signature signature = Signature.getInstance("SHA256withRSA");
			signature.initVerify(KeyFactory.getInstance("RSA")
					.generatePublic(new X509EncodedKeySpec(decode(fields[3]))));
			signature.update(body.getBytes(StandardCharsets.US_ASCII));
			return signature.verify(decode(text.substring(cut + 1))) ? fields : null;
		} catch (Exception e) {
			return null;
		}
	}

	class FactoryServant extends serverfactoryPOA {
		public sign getSign() {
			return signRef;
		}

		public tsa gettsa() {
			return tsaRef;
		}

		public login getLogin() {
			return loginHelper.narrow(activate(new LoginServant()));
		}
	}

	class SignServant extends signPOA {
		public boolean signature(byte[] data, bsidatatypeHolder signeddata) {
			signeddata.value = signBlob(data, now()).getBytes(StandardCharsets.US_ASCII);
			return true;
		}

		public boolean verify(byte[] signeddata, bsidatatypeHolder source, StringHolder signtime, StringHolder dn) {
			String[] fields = checkBlob(signeddata);
			source.value = fields == null ? new byte[0] : decode(fields[0]);
			signtime.value = fields == null ? "" : new String(decode(fields[2]), StandardCharsets.UTF_8);
			dn.value = fields == null ? "" : fields[1];
			return fields != null;
		}

		public boolean digest(byte[] data, bsidatatypeHolder signeddata) {
			try {
				signeddata.value = MessageDigest.getInstance("SHA-1").digest(data);
				return true;
			} catch (Exception e) {
				throw new org.omg.CORBA.INTERNAL(e.toString());
			}
		}
	}

	class TsaServant extends tsaPOA {
		public boolean tsaservice(String timemsg, StringHolder timestamp, StringHolder info) {
			timestamp.value = now();
			info.value = signBlob(timemsg.getBytes(StandardCharsets.UTF_8), timestamp.value);
			return true;
		}
	}

	class LoginServant extends loginPOA {
		private String userId;
		private String challenge;

		public boolean login1(String userid, StringHolder challenge) {
			byte[] random = new byte[20];
			new SecureRandom().nextBytes(random);
			userId = userid;
			this.challenge = encode(random);
			challenge.value = this.challenge;
			return true;
		}

		public boolean login2(String response, StringHolder uid, StringHolder dn) {
			String[] fields = checkBlob(response.getBytes(StandardCharsets.US_ASCII));
			boolean ok = fields != null && challenge != null
					&& challenge.equals(new String(decode(fields[0]), StandardCharsets.US_ASCII));
			uid.value = ok ? userId : "";
			dn.value = ok ? fields[1] : "";
			return ok;
		}
	}
}
