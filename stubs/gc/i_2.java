// Stands in for kotlin's SuspendLambda under its short compiled name; hands on to kotlin.coroutines.jvm.internal.SuspendLambda.
package gc;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }

    public i_2(int arity) {
        super(arity);
    }
}
