/*
 * Resumes RegistrationComponent.finalizeRegistration with a null first argument and this
 * continuation. A non-suspended result is wrapped in a Result.
 */
package app.onboarding;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link RegistrationComponent#finalizeRegistration}.
 */
public final class PhraseStepContinuation extends ContinuationImpl {

    public final RegistrationComponent outer;
    public int label;
    public Object result;
    /**
     * password and phrase are neither read nor written here; finalizeRegistration reaches them
     * through the continuation it receives.
     */
    public String password;
    public String phrase;

    public PhraseStepContinuation(RegistrationComponent $outer, ContinuationImpl $completion) {

        super($completion);
        this.outer = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.label |= Integer.MIN_VALUE;
        this.result = result;
        Object saved = this.outer.finalizeRegistration(null, this);

        return saved == CoroutineSingletons.COROUTINE_SUSPENDED ? saved : new Result(saved);
    }
}
