/*
 * Resume point for BackupStorage.writeBackup. On resume it records the value, flags label, and
 * re-enters writeBackup with a null first argument and itself. A COROUTINE_SUSPENDED marker is
 * passed straight up, and any other return is wrapped in a Result.
 */
package app.onboarding;

import results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BackupStorage this$0;

    public ClearContinuation(BackupStorage backupStorage, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = backupStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object object = this.this$0.writeBackup(null, this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result(object);
    }
}
