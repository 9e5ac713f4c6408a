/*
 * Carries a serverfactory reference through out and inout parameters, and uses serverfactoryHelper
 * to replace the value on _read and send it on _write.
 */
package bsi;

public final class serverfactoryHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null after the no-argument constructor until it is assigned or read.
   */
  public bsi.serverfactory value = null;

  public serverfactoryHolder ()
  {
  }

  public serverfactoryHolder (bsi.serverfactory initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = bsi.serverfactoryHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    bsi.serverfactoryHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return bsi.serverfactoryHelper.type ();
  }

}
