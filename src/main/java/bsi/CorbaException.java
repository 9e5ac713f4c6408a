/*
 * Unchecked, so CORBA failures pass through callers without throws clauses; the cause is optional.
 */
package bsi;

public class CorbaException
     extends RuntimeException {

  private static final long serialVersionUID = 6046385012271409236L;

    public CorbaException(String s) {
      super(s);
    }

    public CorbaException(String s, Throwable e) {
      super(s, e);
    }
}
