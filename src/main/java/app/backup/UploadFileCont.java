/*
 * Resumption frame for DriveBackupRepository.loadPage. invokeSuspend saves the delivered value and
 * sets the sign bit of state. It then re-enters loadPage with a null first argument and this
 * frame, returning its result.
 */
package app.backup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for DriveBackupRepository.loadPage.
 */
public final class UploadFileCont extends ContinuationImpl {
    public Object result;
    public int state;

    public final DriveBackupRepository owner;

    public UploadFileCont(DriveBackupRepository self, ContinuationImpl cont) {
        super(cont);
        this.owner = self;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.loadPage(null, this);
    }
}
