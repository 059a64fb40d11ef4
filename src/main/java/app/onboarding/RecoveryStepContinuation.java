/*
 * Resumes RegistrationComponent.findBackupAddress with this continuation. The Serializable it
 * returns goes back unchanged when it is the suspended marker and is wrapped in a Result
 * otherwise.
 */
package app.onboarding;

import java.io.Serializable;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link RegistrationComponent#findBackupAddress}.
 */
public final class RecoveryStepContinuation extends ContinuationImpl {

    /**
     * Not used here; these slots are left for findBackupAddress, which is handed this object.
     */
    public Object savedFirst;
    public Object savedSecond;
    public final RegistrationComponent outer;
    public int label;
    public Object result;

    public RecoveryStepContinuation(RegistrationComponent $outer, ContinuationImpl $completion) {

        super($completion);
        this.outer = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // By coroutine convention, the sign bit marks this call as a resumption of this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        this.result = result;
        Serializable found = this.outer.findBackupAddress(this);

        return found == CoroutineSingletons.COROUTINE_SUSPENDED ? found : new Result(found);
    }
}
