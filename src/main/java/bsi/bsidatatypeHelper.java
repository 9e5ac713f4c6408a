/*
 * Marshals the bsidatatype octet sequence as a CORBA long length followed by the raw bytes, and
 * builds its type code.
 */
package bsi;

abstract public class bsidatatypeHelper
{
  private static String  _id = "IDL:bsi/bsidatatype:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * An alias of sequence<octet>, built once on first call.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // Built once under the class lock: octet wrapped in an unbounded sequence (bound 0), then in a
    // named alias.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (bsi.bsidatatypeHelper.id (), "bsidatatype", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static byte[] read (org.omg.CORBA.portable.InputStream istream)
  {
    byte value[] = null;
    // A length of 0 gives an empty array; a negative length fails when the array is created.
    int _len0 = istream.read_long ();
    value = new byte[_len0];
    istream.read_octet_array (value, 0, _len0);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, byte[] value)
  {
    ostream.write_long (value.length);
    ostream.write_octet_array (value, 0, value.length);
  }

}
