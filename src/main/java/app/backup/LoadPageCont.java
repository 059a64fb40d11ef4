package app.backup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for RemoteBackupStore.save. It carries the resumed result and state back
 * into that method.
 */
public final class LoadPageCont extends ContinuationImpl {

    public Object result;
    public int state;
    public final RemoteBackupStore owner;
    public RemoteBackupStore helper;

    public LoadPageCont(RemoteBackupStore owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the frame as resumed in the sign bit, then re-enters save with a null page.
        this.state |= Integer.MIN_VALUE;
        return owner.save(null, this);
    }
}
