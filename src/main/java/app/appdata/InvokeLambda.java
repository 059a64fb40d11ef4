/*
 * Wraps a plain Function1 as a two-argument suspend lambda over AppDataProto. create stores the
 * proto in a new instance that shares the same function, and invoke runs create and then
 * invokeSuspend with Unit. invokeSuspend returns whatever the function yields for that proto,
 * without suspending.
 */
package app.appdata;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import wc.x_2;

public final class InvokeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    /**
     * Applied once per invocation, and its result is returned unchanged, so whatever type it
     * produces passes straight back to the caller.
     */
    public final Function1 function;

    public InvokeLambda(Function1 function, Continuation continuation) {
        super(2, continuation);
        this.function = function;
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        InvokeLambda lambda = new InvokeLambda(this.function, continuation);
        lambda.input = p1;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final InvokeLambda lambda = (InvokeLambda) this.create((AppDataProto) p1, (Continuation) p2);
        final Unit unit = Unit.INSTANCE;
        return lambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.Q(value);
        AppDataProto appDataProto = (AppDataProto) this.input;
        return this.function.invoke(appDataProto);
    }
}
