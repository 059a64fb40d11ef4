/*
 * Resumes RegistrationComponent.generateAndStoreMnemonic. invokeSuspend records the resumed value
 * and re-enters that method with this object. It then wraps any non-suspended return in a Result.
 */
package app.onboarding;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link RegistrationComponent#generateAndStoreMnemonic}.
 */
public final class BackupStepContinuation extends ContinuationImpl {

    /**
     * Neither slot is read here; they are left for generateAndStoreMnemonic, which receives this
     * object.
     */
    public Object savedFirst;
    public Object savedSecond;
    public final RegistrationComponent outer;
    public int label;
    public Object result;

    public BackupStepContinuation(RegistrationComponent $outer, ContinuationImpl $completion) {

        super($completion);
        this.outer = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // Setting the sign bit follows the Kotlin coroutine convention and marks the re-entry as a
        // resumption of this continuation rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        this.result = result;
        Object generated = this.outer.generateAndStoreMnemonic(this);

        return generated == CoroutineSingletons.COROUTINE_SUSPENDED ? generated : new Result(generated);
    }
}
