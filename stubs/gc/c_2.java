// Stands in for kotlin's ContinuationImpl under its short compiled name; hands on to kotlin.coroutines.jvm.internal.ContinuationImpl.
package gc;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }

    public c_2(kotlin.coroutines.Continuation<Object> completion, kotlin.coroutines.CoroutineContext context) {
        super(completion, context);
    }
}
