package bsi;

/**
 * Stand-in for the CA security platform server: the server-side skeleton for serverfactory, generated
 * style. It unmarshals each request, calls the servant and marshals the reply.
 */
public abstract class serverfactoryPOA extends org.omg.PortableServer.Servant
 implements bsi.serverfactoryOperations, org.omg.CORBA.portable.InvokeHandler
{

  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("getSign", java.lang.Integer.valueOf (0));
    _methods.put ("gettsa", java.lang.Integer.valueOf (1));
    _methods.put ("getLogin", java.lang.Integer.valueOf (2));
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
       case 0:  // bsi/serverfactory/getSign
       {
         bsi.sign $result = null;
         $result = this.getSign ();
         out = $rh.createReply();
         bsi.signHelper.write (out, $result);
         break;
       }

       case 1:  // bsi/serverfactory/gettsa
       {
         bsi.tsa $result = null;
         $result = this.gettsa ();
         out = $rh.createReply();
         bsi.tsaHelper.write (out, $result);
         break;
       }

       case 2:  // bsi/serverfactory/getLogin
       {
         bsi.login $result = null;
         $result = this.getLogin ();
         out = $rh.createReply();
         bsi.loginHelper.write (out, $result);
         break;
       }
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:bsi/serverfactory:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])__ids.clone ();
  }

} // class serverfactoryPOA
