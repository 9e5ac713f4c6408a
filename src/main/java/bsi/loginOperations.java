/*
 * Declares two login steps that each return a boolean and fill caller-supplied string holders.
 */
package bsi;

public interface loginOperations 
{
  boolean login1 (String userid, org.omg.CORBA.StringHolder challenge);
  boolean login2 (String response, org.omg.CORBA.StringHolder uid, org.omg.CORBA.StringHolder dn);
} // interface loginOperations
