/*
 * Moves serverfactory references in and out of CORBA streams and Any values, and turns plain
 * object references into the typed interface. Both read and extract end in narrow, so every
 * incoming reference passes the same null, instanceof and repository-id checks.
 */
package bsi;

abstract public class serverfactoryHelper
{
  private static String  _id = "IDL:bsi/serverfactory:1.0";

  public static void insert (org.omg.CORBA.Any a, bsi.serverfactory that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // The value is written to a fresh stream, which is then turned into an input stream and loaded
    // back into the Any under this type code.
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static bsi.serverfactory extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Built lazily on the first call, and synchronized so concurrent first callers share a single
   * TypeCode.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (bsi.serverfactoryHelper.id (), "serverfactory");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static bsi.serverfactory read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_serverfactoryStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, bsi.serverfactory value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static bsi.serverfactory narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof bsi.serverfactory)
      return (bsi.serverfactory)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // A new stub takes over the original's delegate, so calls on it still reach the same remote
      // object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      bsi._serverfactoryStub stub = new bsi._serverfactoryStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
