/*
 * Suspension state for PhoneNumberComponent.readBackupPhone, holding a BackupPrefsHelpers token
 * slot. invokeSuspend saves the value, sets label's sign bit and returns whatever readBackupPhone
 * returns, without wrapping it.
 */
package app.onboarding;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetContinuation extends ContinuationImpl {
    public BackupPrefsHelpers token;
    public Object result;
    public int label;
    public final PhoneNumberComponent owner;

    public ResetContinuation(PhoneNumberComponent phoneNumberComponent, ContinuationImpl continuation) {
        super(continuation);
        this.owner = phoneNumberComponent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readBackupPhone(this);
    }
}
