/*
 * Resumes RegistrationComponent.attemptRegistration with this continuation. The value is returned
 * as is when it is the suspended marker and wrapped in a Result otherwise.
 */
package app.onboarding;

import java.io.Serializable;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link RegistrationComponent#attemptRegistration}.
 */
public final class CloudStepContinuation extends ContinuationImpl {

    public final RegistrationComponent $this;
    public int label;
    public Object result;

    public CloudStepContinuation(RegistrationComponent $this, ContinuationImpl $completion) {

        super($completion);
        this.$this = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.label |= Integer.MIN_VALUE;
        this.result = result;
        // attemptRegistration is static and takes the component explicitly. Its Serializable
        // result is compared by identity with COROUTINE_SUSPENDED before boxing.
        Serializable registration = RegistrationComponent.attemptRegistration(this.$this, this);

        return registration == CoroutineSingletons.COROUTINE_SUSPENDED ? registration : new Result(registration);
    }
}
