/*
 * Signing, verifying and digest calls each take a byte array, return a boolean and pass their
 * results back through holders.
 */
package bsi;

public interface signOperations 
{
  boolean signature (byte[] data, bsi.bsidatatypeHolder signeddata);
  boolean verify (byte[] signeddata, bsi.bsidatatypeHolder source, org.omg.CORBA.StringHolder signtime, org.omg.CORBA.StringHolder dn);
  boolean digest (byte[] data, bsi.bsidatatypeHolder signeddata);
} // interface signOperations
