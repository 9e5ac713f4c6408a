/*
 * Checked exception for failures in the CA hashing, signing and verification calls.
 */
package bsi;

public class CaException extends Exception {

	private static final long serialVersionUID = -4002677784541570768L;

	private Throwable _rootCause;

	public CaException() {
		super();
	}

	public CaException(String arg0) {
		super(arg0);
	}

	public CaException(Throwable arg0) {
		super(arg0);
	}

	public CaException(String s, Throwable e) {
		super(s);

		// A nested CaException contributes its own stored root; e is not passed to super.
		if (e instanceof CaException) _rootCause = ((CaException)e)._rootCause;
		else _rootCause = e;
	}
}
