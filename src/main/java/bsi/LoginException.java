/*
 * Unchecked exception for the two-step login that keeps a root cause, readable through
 * getRootCause; from a nested LoginException it takes that exception's stored root rather than the
 * exception itself.
 */
package bsi;

public class LoginException
     extends RuntimeException {



  private static final long serialVersionUID = -3229257848489632720L;

  private Throwable _rootCause;

    public LoginException() {
    }

    public LoginException(String s) {
      this(s, null);
      _rootCause = this;
    }

    public LoginException(String s, Throwable e) {
       super(s);

       if (e instanceof LoginException)
         _rootCause = ( (LoginException) e)._rootCause;
       else
         _rootCause = e;
     }

     public LoginException(Throwable e) {
         this("", e);
     }


  public Throwable getRootCause() {
    return _rootCause;
  }
}
