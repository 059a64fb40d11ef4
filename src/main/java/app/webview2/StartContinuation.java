/*
 * Holds the paused state of FirebasePhoneNumberVerifier.verifyPhoneNumber and calls that method
 * again with itself when the coroutine resumes.
 */
package app.webview2;

import app.coroutines.impl.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FirebasePhoneNumberVerifier owner;

    public StartContinuation(FirebasePhoneNumberVerifier authService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entry; all three other arguments are null, so any
        // state must already be on this object.
        this.label |= Integer.MIN_VALUE;
        return owner.verifyPhoneNumber(null, null, null, this);
    }
}
