/*
 * Resumes BackupRestoreComponent.resolveBackupFile, passing null as the middle argument. Its
 * result is returned without Result wrapping, whether or not it suspended. The pageSource,
 * pageEntry and backup fields are not touched here.
 */
package app.onboarding;

import app.backup.Backup;
import app.backup.PageEntry;
import app.backup.PageSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link BackupRestoreComponent#resolveBackupFile}.
 */
public final class ConfirmContinuation extends ContinuationImpl {
    public PageSource pageSource;
    public PageEntry pageEntry;
    public Backup backup;
    public Object result;
    public int label;
    public final BackupRestoreComponent outer;

    public ConfirmContinuation(BackupRestoreComponent $outer, ContinuationImpl $completion) {
        super($completion);
        this.outer = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The sign bit marks this re-entry as a resumption under the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        this.result = result;
        return BackupRestoreComponent.resolveBackupFile(this.outer, null, this);
    }
}
