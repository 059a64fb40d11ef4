/*
 * Resume point for PhoneNumberComponent.readStoredValue, with a key slot kept beside label and
 * result. On resume it re-enters readStoredValue with a null first argument and itself. A
 * COROUTINE_SUSPENDED marker goes straight back to the caller, and any other value is wrapped in a
 * Result.
 */
package app.onboarding;

import results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final PhoneNumberComponent owner;

    public ReadContinuation(PhoneNumberComponent phoneNumberComponent, ContinuationImpl continuation) {
        super(continuation);
        this.owner = phoneNumberComponent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object readStoredValue = this.owner.readStoredValue(null, this);
        return readStoredValue == CoroutineSingletons.COROUTINE_SUSPENDED ? readStoredValue : new Result(readStoredValue);
    }
}
