/*
 * signature, verify and digest each send one octet sequence through bsidatatypeHelper and read
 * back a boolean flag followed by out-values in a fixed order. Any application exception becomes
 * MARSHAL, and a RemarshalException resends the same call.
 */
package bsi;

/**
 * Client stub for sign: each call is marshalled by the ORB to the remote object.
 */
public class _signStub extends org.omg.CORBA.portable.ObjectImpl implements bsi.sign
{

  public boolean signature (byte[] data, bsi.bsidatatypeHolder signeddata)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = _request ("signature", true);
      // The data goes out as a length-prefixed octet sequence; the signed bytes come back in
      // signeddata.value after the flag.
      bsi.bsidatatypeHelper.write ($out, data);
      $in = _invoke ($out);
      boolean $result = $in.read_boolean ();
      signeddata.value = bsi.bsidatatypeHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return signature (data, signeddata);
    } finally {
      // Runs on every path, so the reply stream goes back to the ORB.
      _releaseReply ($in);
    }
  } // signature

  /**
   * Reply order is flag, source bytes, sign time, then signer DN; if _invoke throws, no holder is
   * touched.
   */
  public boolean verify (byte[] signeddata, bsi.bsidatatypeHolder source, org.omg.CORBA.StringHolder signtime, org.omg.CORBA.StringHolder dn)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = _request ("verify", true);
      bsi.bsidatatypeHelper.write ($out, signeddata);
      $in = _invoke ($out);
      boolean $result = $in.read_boolean ();
      source.value = bsi.bsidatatypeHelper.read ($in);
      signtime.value = $in.read_string ();
      dn.value = $in.read_string ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return verify (signeddata, source, signtime, dn);
    } finally {
      _releaseReply ($in);
    }
  } // verify

  /**
   * Same wire shape as signature: one octet sequence out, then the flag and the result bytes back
   * into signeddata.value.
   */
  public boolean digest (byte[] data, bsi.bsidatatypeHolder signeddata)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = _request ("digest", true);
      bsi.bsidatatypeHelper.write ($out, data);
      $in = _invoke ($out);
      boolean $result = $in.read_boolean ();
      signeddata.value = bsi.bsidatatypeHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return digest (data, signeddata);
    } finally {
      _releaseReply ($in);
    }
  } // digest

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:bsi/sign:1.0"};

  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

} // class _signStub
