package bsi;

/**
 * Stand-in for the CA security platform server: the server-side skeleton for sign, generated
 * style. It unmarshals each request, calls the servant and marshals the reply.
 */
public abstract class signPOA extends org.omg.PortableServer.Servant
 implements bsi.signOperations, org.omg.CORBA.portable.InvokeHandler
{

  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("signature", java.lang.Integer.valueOf (0));
    _methods.put ("verify", java.lang.Integer.valueOf (1));
    _methods.put ("digest", java.lang.Integer.valueOf (2));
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
       case 0:  // bsi/sign/signature
       {
         byte data[] = bsi.bsidatatypeHelper.read (in);
         bsi.bsidatatypeHolder signeddata = new bsi.bsidatatypeHolder ();
         boolean $result = false;
         $result = this.signature (data, signeddata);
         out = $rh.createReply();
         out.write_boolean ($result);
         bsi.bsidatatypeHelper.write (out, signeddata.value);
         break;
       }

       case 1:  // bsi/sign/verify
       {
         byte signeddata[] = bsi.bsidatatypeHelper.read (in);
         bsi.bsidatatypeHolder source = new bsi.bsidatatypeHolder ();
         org.omg.CORBA.StringHolder signtime = new org.omg.CORBA.StringHolder ();
         org.omg.CORBA.StringHolder dn = new org.omg.CORBA.StringHolder ();
         boolean $result = false;
         $result = this.verify (signeddata, source, signtime, dn);
         out = $rh.createReply();
         out.write_boolean ($result);
         bsi.bsidatatypeHelper.write (out, source.value);
         out.write_string (signtime.value);
         out.write_string (dn.value);
         break;
       }

       case 2:  // bsi/sign/digest
       {
         byte data[] = bsi.bsidatatypeHelper.read (in);
         bsi.bsidatatypeHolder signeddata = new bsi.bsidatatypeHolder ();
         boolean $result = false;
         $result = this.digest (data, signeddata);
         out = $rh.createReply();
         out.write_boolean ($result);
         bsi.bsidatatypeHelper.write (out, signeddata.value);
         break;
       }
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:bsi/sign:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])__ids.clone ();
  }

} // class signPOA
