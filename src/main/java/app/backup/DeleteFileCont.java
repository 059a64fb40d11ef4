/*
 * Resumption frame for DriveBackupRepository.checkQuota. invokeSuspend stores the delivered value
 * in result, sets the sign bit of state, then calls checkQuota again with this frame and returns
 * whatever it returns.
 */
package app.backup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for DriveBackupRepository.checkQuota.
 */
public final class DeleteFileCont extends ContinuationImpl {
    public Object result;
    public int state;

    public final DriveBackupRepository owner;

    public DeleteFileCont(DriveBackupRepository self, ContinuationImpl cont) {
        super(cont);
        this.owner = self;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.checkQuota(this);
    }
}
