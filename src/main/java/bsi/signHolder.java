/*
 * Lets a sign reference be returned through a parameter, with stream reading, writing and the type
 * code all provided by signHelper.
 */
package bsi;

public final class signHolder implements org.omg.CORBA.portable.Streamable
{
  public bsi.sign value = null;

  public signHolder ()
  {
  }

  public signHolder (bsi.sign initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = bsi.signHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    bsi.signHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return bsi.signHelper.type ();
  }

}
