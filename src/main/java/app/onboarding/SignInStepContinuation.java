/*
 * Resumes RegistrationComponent.fetchAndSignChallenge with this continuation. A non-suspended
 * result is wrapped in a Result and the suspended marker passes through.
 */
package app.onboarding;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link RegistrationComponent#fetchAndSignChallenge}.
 */
public final class SignInStepContinuation extends ContinuationImpl {

    /**
     * Neither slot is read here; fetchAndSignChallenge receives this object and can use them.
     */
    public Object savedFirst;
    public Object savedSecond;
    public final RegistrationComponent outer;
    public int label;
    public Object result;

    public SignInStepContinuation(RegistrationComponent $outer, ContinuationImpl $completion) {

        super($completion);
        this.outer = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // The sign bit tells the re-entered method, by coroutine convention, that this is a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        this.result = result;
        Object fetched = this.outer.fetchAndSignChallenge(this);

        return fetched == CoroutineSingletons.COROUTINE_SUSPENDED ? fetched : new Result(fetched);
    }
}
