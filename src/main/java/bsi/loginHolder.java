/*
 * Wraps a login reference so it can be passed as an out or inout CORBA parameter, with reading,
 * writing and type lookup all handed to loginHelper.
 */
package bsi;

public final class loginHolder implements org.omg.CORBA.portable.Streamable
{
  public login value = null;

  public loginHolder ()
  {
  }

  public loginHolder (login initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = loginHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    loginHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return loginHelper.type ();
  }

}
