/*
 * Resumes ConfirmPaymentComponent.awaitEstimate for its owner after recording the result and
 * setting the sign bit of label.
 */
package app.velmerix.send;

public final class ResultContinuation2 extends gc.c_2 {
    public Object result;
    public int label;

    public final ConfirmPaymentComponent owner;

    public ResultContinuation2(ConfirmPaymentComponent confirmPaymentComponent, gc.c_2 continuation) {
        super(continuation);
        owner = confirmPaymentComponent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object estimate = ConfirmPaymentComponent.awaitEstimate(this.owner, this);
        // The suspension marker is passed up untouched; any other value is wrapped in a new
        // bc.u_2.
        return estimate == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? estimate : new bc.u_2(estimate);
    }
}
