/*
 * Suspend lambda that runs a captured Function0 once inside a coroutine and completes with Unit
 * without suspending. create ignores the CoroutineScope argument and binds only the block to the
 * new continuation. invoke creates and runs the instance in one step.
 */
package app.settings3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.proto.WalletScreenUtils;

public final class RunBlockLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 block;

    public RunBlockLambda(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.block = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RunBlockLambda(this.block, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunBlockLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        WalletScreenUtils.throwIfFailed(obj);
        // The block runs on the thread that resumes this coroutine, and anything it throws
        // propagates out of invokeSuspend.
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
