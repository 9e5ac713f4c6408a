package bsi;

/**
 * Remote login object reference whose operations are declared in loginOperations.
 */
public interface login extends loginOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface login
