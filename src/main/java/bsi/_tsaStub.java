/*
 * One call sends a message string and reads back a flag, a timestamp and an info string.
 */
package bsi;

/**
 * Client stub for tsa: the call is marshalled by the ORB to the remote object.
 */
public class _tsaStub extends org.omg.CORBA.portable.ObjectImpl implements bsi.tsa
{

  /**
   * Reply order is flag, timestamp, info; a RemarshalException resends the request and an
   * application exception becomes MARSHAL, leaving both holders unchanged.
   */
  public boolean tsaservice (String timemsg, org.omg.CORBA.StringHolder timestamp, org.omg.CORBA.StringHolder info)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = _request ("tsaservice", true);
      $out.write_string (timemsg);
      $in = _invoke ($out);
      boolean $result = $in.read_boolean ();
      timestamp.value = $in.read_string ();
      info.value = $in.read_string ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return tsaservice (timemsg, timestamp, info);
    } finally {
      _releaseReply ($in);
    }
  } // tsaservice

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:bsi/tsa:1.0"};

  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

} // class _tsaStub
