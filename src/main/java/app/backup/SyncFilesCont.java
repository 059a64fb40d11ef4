/*
 * Resumption frame for DriveBackupRepository.deleteBackupFile. invokeSuspend stores the delivered
 * value in result, sets the sign bit of state, then calls deleteBackupFile again with this frame
 * and returns its result.
 */
package app.backup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for deleteBackupFile.
 */
public final class SyncFilesCont extends ContinuationImpl {
    public Object result;
    public int state;

    public final DriveBackupRepository owner;

    public SyncFilesCont(DriveBackupRepository self, ContinuationImpl cont) {
        super(cont);
        this.owner = self;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.deleteBackupFile(this);
    }
}
