/*
 * Handles marshalling of tsa references through streams and Any values, and narrows untyped object
 * references to tsa. Values read from a stream or an Any go through narrow, which passes null
 * through, casts objects that already implement tsa, and checks the id of any other reference.
 */
package bsi;

abstract public class tsaHelper
{
  private static String  _id = "IDL:bsi/tsa:1.0";

  public static void insert (org.omg.CORBA.Any a, bsi.tsa that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // The type is set and the value written first, then the output is re-read into the Any so that
    // it holds the reference.
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static bsi.tsa extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * The TypeCode is built lazily once; the lock keeps racing first calls from each creating their
   * own.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (bsi.tsaHelper.id (), "tsa");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static bsi.tsa read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_tsaStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, bsi.tsa value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static bsi.tsa narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof bsi.tsa)
      return (bsi.tsa)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      bsi._tsaStub stub = new bsi._tsaStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
