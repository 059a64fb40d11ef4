/*
 * Resume point for PhoneNumberComponent.loadBackupState. invokeSuspend saves the value, sets
 * label's sign bit and calls loadBackupState with itself. A COROUTINE_SUSPENDED marker goes back
 * to the caller unchanged, and any other value is wrapped in a Result.
 */
package app.onboarding;

import results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PhoneNumberComponent owner;

    public LoadContinuation(PhoneNumberComponent phoneNumberComponent, ContinuationImpl continuation) {
        super(continuation);
        this.owner = phoneNumberComponent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loadBackupState = this.owner.loadBackupState(this);
        return loadBackupState == CoroutineSingletons.COROUTINE_SUSPENDED ? loadBackupState : new Result(loadBackupState);
    }
}
