/*
 * Marshals sign references to and from streams and Any values, and converts generic object
 * references into sign. Incoming references from read or extract are all passed through narrow,
 * which returns null for null, casts local implementations, and otherwise checks the repository id
 * before wrapping.
 */
package bsi;

abstract public class signHelper
{
  private static String  _id = "IDL:bsi/sign:1.0";

  public static void insert (org.omg.CORBA.Any a, bsi.sign that)
  {
    // The Any gets its type before the written bytes are read back into it as its value.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static bsi.sign extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Created once on first use, with synchronized access preventing two threads from each building
   * one.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (bsi.signHelper.id (), "sign");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static bsi.sign read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_signStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, bsi.sign value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static bsi.sign narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof bsi.sign)
      return (bsi.sign)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // The stub reuses the existing delegate rather than opening a new connection to the object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      bsi._signStub stub = new bsi._signStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
