/*
 * Resumes BackupRestoreComponent.performBackup with three null arguments and this continuation,
 * returning its result unwrapped. The pending and backup fields are left for that method.
 */
package app.onboarding;

import app.backup.Backup;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link BackupRestoreComponent#performBackup}.
 */
public final class ResetContinuation2 extends ContinuationImpl {
    public Object pending;
    public Backup backup;
    public Object result;
    public int label;
    public final BackupRestoreComponent outer;

    public ResetContinuation2(BackupRestoreComponent $outer, ContinuationImpl $completion) {
        super($completion);
        this.outer = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The sign bit marks the re-entry as a resumption, by coroutine convention.
        this.label |= Integer.MIN_VALUE;
        this.result = result;
        return BackupRestoreComponent.performBackup(this.outer, null, null, null, this);
    }
}
