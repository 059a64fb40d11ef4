package app.backup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for RemoteBackupStore.remove.
 */
public final class ListPagesCont extends ContinuationImpl {
    public Object result;
    public int state;

    public final RemoteBackupStore owner2;
    /**
     * owner is mutable and never set here. Only owner2, set in the constructor, receives the
     * remove call.
     */
    public RemoteBackupStore owner;

    public ListPagesCont(RemoteBackupStore self, ContinuationImpl cont) {
        super(cont);
        this.owner2 = self;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner2.remove(this);
    }
}
