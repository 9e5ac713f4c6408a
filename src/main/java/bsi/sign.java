/*
 * Makes sign a CORBA object reference that carries the signOperations methods.
 */
package bsi;

public interface sign extends signOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface sign
