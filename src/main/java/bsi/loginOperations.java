package bsi;

/**
 * Both calls return a boolean status and pass other results back through StringHolder arguments.
 */
public interface loginOperations 
{
  boolean login1 (String publickey, org.omg.CORBA.StringHolder pin);
  boolean login2 (String otp, org.omg.CORBA.StringHolder privatekey, org.omg.CORBA.StringHolder publickey);
} // interface loginOperations
