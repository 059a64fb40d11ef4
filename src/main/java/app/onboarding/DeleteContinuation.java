/*
 * Resumes BackupDateComponent.loadFormattedDate with this continuation and returns whatever it
 * gives back, unwrapped.
 */
package app.onboarding;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link BackupDateComponent#loadFormattedDate}.
 */
public final class DeleteContinuation extends ContinuationImpl {
    public final BackupDateComponent outer;
    public int label;
    public Object result;

    public DeleteContinuation(BackupDateComponent $outer, ContinuationImpl $completion) {
        super($completion);
        this.outer = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Setting the sign bit tells the re-entered method, by coroutine convention, that this is
        // a resumption.
        this.label |= Integer.MIN_VALUE;
        this.result = result;
        return BackupDateComponent.loadFormattedDate(this.outer, this);
    }
}
