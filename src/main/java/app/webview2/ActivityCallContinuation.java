/*
 * Holds the paused state of FirebasePhoneNumberVerifier.startVerification: the url, the activity,
 * the saved bundle, the last result and the step label. When the coroutine resumes, it calls that
 * method again with itself.
 */
package app.webview2;

import android.app.Activity;
import android.os.Bundle;

import app.coroutines.impl.ContinuationImpl;

public final class ActivityCallContinuation extends ContinuationImpl {
    public String url;
    public Activity activity;
    public Bundle savedState;
    public Object result;
    public int label;

    public final FirebasePhoneNumberVerifier owner;

    public ActivityCallContinuation(FirebasePhoneNumberVerifier authService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is stored before re-entry, so the owner reads it from this object
        // rather than from an argument.
        this.result = result;
        // Sets the sign bit of label and leaves its lower bits alone; the other three arguments
        // are passed as null.
        this.label |= Integer.MIN_VALUE;
        return owner.startVerification(null, null, null, this);
    }
}
