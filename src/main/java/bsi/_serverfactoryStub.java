/*
 * Each getter sends an argument-free request and reads back one object reference through the
 * matching helper, which yields a typed proxy for the sign, tsa or login service. Callers then
 * invoke that proxy directly; the factory only hands out the references.
 */
package bsi;

/**
 * Client stub for serverfactory: each getter asks the remote factory for a service reference.
 */
public class _serverfactoryStub extends org.omg.CORBA.portable.ObjectImpl implements bsi.serverfactory
{

  public bsi.sign getSign ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSign", true);
      $in = _invoke ($out);
      // signHelper turns the reference read from the reply into a typed sign object.
      bsi.sign $result = bsi.signHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // A RemarshalException means the ORB wants the request sent again, so the method calls
      // itself and builds a new request.
      return getSign ();
    } finally {
      _releaseReply ($in);
    }
  } // getSign

  public bsi.tsa gettsa ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = _request ("gettsa", true);
      $in = _invoke ($out);
      bsi.tsa $result = bsi.tsaHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return gettsa ();
    } finally {
      _releaseReply ($in);
    }
  } // gettsa

  public bsi.login getLogin ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = _request ("getLogin", true);
      $in = _invoke ($out);
      // loginHelper.read reads the reference as a _loginStub and narrows it; a null reference in
      // the reply gives null here.
      bsi.login $result = bsi.loginHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getLogin ();
    } finally {
      _releaseReply ($in);
    }
  } // getLogin

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:bsi/serverfactory:1.0"};

  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

} // class _serverfactoryStub
