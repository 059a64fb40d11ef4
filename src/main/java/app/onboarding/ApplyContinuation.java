/*
 * Suspension state for PhoneNumberComponent.applyToken, holding a BackupPrefsHelpers token beside
 * label and result. On resume it saves the value, sets label's sign bit and calls applyToken with
 * itself.
 */
package app.onboarding;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyContinuation extends ContinuationImpl {
    public BackupPrefsHelpers token;
    public Object result;
    public int label;
    public final PhoneNumberComponent owner;

    public ApplyContinuation(PhoneNumberComponent phoneNumberComponent, ContinuationImpl continuation) {
        super(continuation);
        this.owner = phoneNumberComponent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyToken(this);
    }
}
