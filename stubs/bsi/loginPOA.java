package bsi;

/**
 * Stand-in for the CA security platform server: the server-side skeleton for login, generated
 * style. It unmarshals each request, calls the servant and marshals the reply.
 */
public abstract class loginPOA extends org.omg.PortableServer.Servant
 implements bsi.loginOperations, org.omg.CORBA.portable.InvokeHandler
{

  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("login1", java.lang.Integer.valueOf (0));
    _methods.put ("login2", java.lang.Integer.valueOf (1));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // bsi/login/login1
       {
         String userid = in.read_string ();
         org.omg.CORBA.StringHolder challenge = new org.omg.CORBA.StringHolder ();
         boolean $result = false;
         $result = this.login1 (userid, challenge);
         out = $rh.createReply();
         out.write_boolean ($result);
         out.write_string (challenge.value);
         break;
       }

       case 1:  // bsi/login/login2
       {
         String response = in.read_string ();
         org.omg.CORBA.StringHolder uid = new org.omg.CORBA.StringHolder ();
         org.omg.CORBA.StringHolder dn = new org.omg.CORBA.StringHolder ();
         boolean $result = false;
         $result = this.login2 (response, uid, dn);
         out = $rh.createReply();
         out.write_boolean ($result);
         out.write_string (uid.value);
         out.write_string (dn.value);
         break;
       }
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:bsi/login:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])__ids.clone ();
  }

} // class loginPOA
