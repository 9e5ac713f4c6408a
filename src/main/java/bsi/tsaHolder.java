/*
 * Holds a tsa reference for out and inout parameters, reading, writing and typing it through
 * tsaHelper.
 */
package bsi;

public final class tsaHolder implements org.omg.CORBA.portable.Streamable
{
  public bsi.tsa value = null;

  public tsaHolder ()
  {
  }

  public tsaHolder (bsi.tsa initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = bsi.tsaHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    bsi.tsaHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return bsi.tsaHelper.type ();
  }

}
