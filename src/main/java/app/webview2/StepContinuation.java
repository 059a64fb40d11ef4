/*
 * Holds the paused state of FirebasePhoneNumberVerifier.signInWithCredential2, including the
 * pending ScriptRequest. When the coroutine resumes, it calls that method again with itself.
 */
package app.webview2;

import app.coroutines.impl.ContinuationImpl;
import app.script.ScriptRequest;

public final class StepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ScriptRequest request;
    public final FirebasePhoneNumberVerifier owner;

    public StepContinuation(FirebasePhoneNumberVerifier authService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits; the first argument of the re-entry
        // is null.
        this.label |= Integer.MIN_VALUE;
        return owner.signInWithCredential2(null, this);
    }
}
