/*
 * Resumption frame for DriveBackupRepository.deletePage. invokeSuspend stores the delivered value
 * in result, sets the sign bit of state, then calls deletePage again with this frame and returns
 * its result.
 */
package app.backup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for DriveBackupRepository.deletePage.
 */
public final class ListFilesCont extends ContinuationImpl {
    public Object result;
    public int state;

    public final DriveBackupRepository owner;

    public ListFilesCont(DriveBackupRepository self, ContinuationImpl cont) {
        super(cont);
        this.owner = self;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.deletePage(this);
    }
}
