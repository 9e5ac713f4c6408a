/*
 * Each method opens a request named after the operation, writes the in-arguments, sends it through
 * the delegate, then reads the boolean flag and the out-values into the caller's holders, in the
 * exact order the server writes them.
 */
package bsi;

/**
 * Client stub for login: each call is marshalled by the ORB to the remote object.
 */
public class _loginStub extends org.omg.CORBA.portable.ObjectImpl implements bsi.login
{

  /**
   * Only userid goes out; the reply holds the flag and then the challenge, which lands in
   * challenge.value.
   */
  public boolean login1 (String userid, org.omg.CORBA.StringHolder challenge)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = _request ("login1", true);
      $out.write_string (userid);
      $in = _invoke ($out);
      boolean $result = $in.read_boolean ();
      challenge.value = $in.read_string ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // No user exceptions are declared, so any application exception from the server becomes a
      // MARSHAL carrying its repository id.
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The ORB asked for the request to be sent again, so the call starts over with a fresh
      // request.
      return login1 (userid, challenge);
    } finally {
      _releaseReply ($in);
    }
  } // login1

  /**
   * Reply order is flag, uid, then dn; the holders are untouched if _invoke throws.
   */
  public boolean login2 (String response, org.omg.CORBA.StringHolder uid, org.omg.CORBA.StringHolder dn)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = _request ("login2", true);
      $out.write_string (response);
      $in = _invoke ($out);
      boolean $result = $in.read_boolean ();
      uid.value = $in.read_string ();
      dn.value = $in.read_string ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return login2 (response, uid, dn);
    } finally {
      _releaseReply ($in);
    }
  } // login2

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:bsi/login:1.0"};

  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

} // class _loginStub
