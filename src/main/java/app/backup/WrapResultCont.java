/*
 * Resumption frame for RemoteBackupStore.available. invokeSuspend stores the value, sets the sign
 * bit of state and re-enters available. A COROUTINE_SUSPENDED marker passes through unchanged; any
 * other value is wrapped in a new kotlin.Result.
 */
package app.backup;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for RemoteBackupStore.available — wraps a completed result in a kotlin.Result.
 */
public final class WrapResultCont extends ContinuationImpl {
    public Object result;
    public int state;

    public final RemoteBackupStore owner;

    public WrapResultCont(RemoteBackupStore self, ContinuationImpl cont) {
        super(cont);
        this.owner = self;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        Object r = owner.available(this);
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : new kotlin.Result(r);
    }
}
