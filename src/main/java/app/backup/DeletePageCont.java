package app.backup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for RemoteBackupStore.remove. It carries the resumed result and state
 * back into that method.
 */
public final class DeletePageCont extends ContinuationImpl {

    public Object result;
    public int state;
    public final RemoteBackupStore owner;
    public RemoteBackupStore helper;

    public DeletePageCont(RemoteBackupStore owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark the frame as resumed, then re-enters remove with it.
        this.state |= Integer.MIN_VALUE;
        return owner.remove(this);
    }
}
