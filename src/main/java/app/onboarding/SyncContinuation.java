/*
 * Resume point for PhoneNumberComponent.syncRegistration, keeping key and RegistrationState value
 * slots beside label and result. On resume it re-enters syncRegistration with two null arguments
 * and itself. COROUTINE_SUSPENDED is returned unchanged, and any other value is wrapped in a
 * Result.
 */
package app.onboarding;

import results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.account.sync.RegistrationState;

public final class SyncContinuation extends ContinuationImpl {
    public String key;
    public RegistrationState value;
    public Object result;
    public int label;
    public final PhoneNumberComponent owner;

    public SyncContinuation(PhoneNumberComponent phoneNumberComponent, ContinuationImpl continuation) {
        super(continuation);
        this.owner = phoneNumberComponent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object syncRegistration = this.owner.syncRegistration(null, null, this);
        return syncRegistration == CoroutineSingletons.COROUTINE_SUSPENDED ? syncRegistration : new Result(syncRegistration);
    }
}
