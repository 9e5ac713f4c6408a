/*
 * Hands out the sign, tsa and login service references, and none of these calls takes an argument.
 */
package bsi;

public interface serverfactoryOperations 
{
  sign getSign ();
  tsa gettsa ();
  login getLogin ();
} // interface serverfactoryOperations
