/*
 * Holds the paused state of PersistedInstallation.parseTransakEvent, with a saved key, and calls
 * that method again with itself when the coroutine resumes.
 */
package web3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.installations.PersistedInstallation;

public final class SendContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final PersistedInstallation owner;

    public SendContinuation(PersistedInstallation installationIdResultChannel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = installationIdResultChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits; the first argument of the re-entry
        // is null.
        this.label |= Integer.MIN_VALUE;
        return owner.parseTransakEvent(null, this);
    }
}
