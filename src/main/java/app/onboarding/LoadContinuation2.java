/*
 * Resumes BackupAccountRestorer.restoreBackupAccount with a null first argument and this
 * continuation. A suspended marker passes straight through, and any other value is boxed into a
 * Result through reflection. The session, request, response and savedIndex fields are not read
 * here.
 */
package app.onboarding;

import app.account.sync.Account2;
import app.account.sync.BackupAccount;
import app.backup.Backup;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link BackupAccountRestorer#restoreBackupAccount}.
 */
public final class LoadContinuation2 extends ContinuationImpl {
    public Account2 session;
    public Backup request;
    public BackupAccount response;
    public int savedIndex;
    public Object result;
    public int label;
    public final BackupAccountRestorer outer;

    public LoadContinuation2(BackupAccountRestorer $outer, ContinuationImpl $completion) {
        super($completion);
        this.outer = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.label |= Integer.MIN_VALUE;
        this.result = result;
        Object apply = this.outer.restoreBackupAccount(null, this);
        if (apply == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return apply;
        }
        return boxResult(apply);
    }

    private static Object boxResult(Object value) {
        try {
            // Looks up Result's static box-impl method by name and calls it with a null receiver
            // to wrap the value.
            return Result.class.getMethod("box-impl", Object.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible box-impl surfaces as an IllegalStateException wrapping the
            // reflective cause.
            throw new IllegalStateException(e);
        }
    }
}
