/*
 * Declares tsa as a CORBA object reference that exposes the tsaOperations method.
 */
package bsi;

public interface tsa extends tsaOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface tsa
