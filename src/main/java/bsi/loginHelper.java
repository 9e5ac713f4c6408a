package bsi;

abstract public class loginHelper
{
  private static String  _id = "IDL:bsi/login:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Created once on first call; synchronized to avoid building it twice.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (bsi.loginHelper.id (), "login");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static bsi.login read (org.omg.CORBA.portable.InputStream istream)
  {
    // Passing _loginStub lets the stream produce a login stub directly.
    return narrow (istream.read_Object (_loginStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, bsi.login value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static bsi.login narrow (org.omg.CORBA.Object obj)
  {
    // Null returns null and local login objects are returned as is; others need _is_a to pass, else
    // BAD_PARAM.
    if (obj == null)
      return null;
    else if (obj instanceof bsi.login)
      return (bsi.login)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // The new stub reuses this delegate, so calls go to the same remote object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      bsi._loginStub stub = new bsi._loginStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
