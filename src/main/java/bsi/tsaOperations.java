/*
 * Offers a single time-stamp call that returns a boolean, with timestamp and info passed back
 * through holders.
 */
package bsi;

public interface tsaOperations 
{
  boolean tsaservice (String timemsg, org.omg.CORBA.StringHolder timestamp, org.omg.CORBA.StringHolder info);
} // interface tsaOperations
