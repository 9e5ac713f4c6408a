/*
 * Joins the factory operations with CORBA object identity, so a factory can travel as an object
 * reference.
 */
package bsi;

public interface serverfactory extends serverfactoryOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface serverfactory
