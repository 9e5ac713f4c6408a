package bsi;

/**
 * Stand-in for the CA security platform server: the server-side skeleton for tsa, generated
 * style. It unmarshals each request, calls the servant and marshals the reply.
 */
public abstract class tsaPOA extends org.omg.PortableServer.Servant
 implements bsi.tsaOperations, org.omg.CORBA.portable.InvokeHandler
{

  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("tsaservice", java.lang.Integer.valueOf (0));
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
       case 0:  // bsi/tsa/tsaservice
       {
         String timemsg = in.read_string ();
         org.omg.CORBA.StringHolder timestamp = new org.omg.CORBA.StringHolder ();
         org.omg.CORBA.StringHolder info = new org.omg.CORBA.StringHolder ();
         boolean $result = false;
         $result = this.tsaservice (timemsg, timestamp, info);
         out = $rh.createReply();
         out.write_boolean ($result);
         out.write_string (timestamp.value);
         out.write_string (info.value);
         break;
       }
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:bsi/tsa:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])__ids.clone ();
  }

} // class tsaPOA
