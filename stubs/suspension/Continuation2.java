// Stands in for the compiled suspend-function frame: hands on to kotlin.coroutines.jvm.internal.ContinuationImpl.
package suspension;

public abstract class Continuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Continuation2(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
