package bsi;

/**
 * Carries a bsidatatype octet sequence through CORBA out parameters via bsidatatypeHelper.
 */
public final class bsidatatypeHolder implements org.omg.CORBA.portable.Streamable
{
  public byte value[] = null;

  public bsidatatypeHolder ()
  {
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = bsi.bsidatatypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    bsi.bsidatatypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return bsi.bsidatatypeHelper.type ();
  }

}
