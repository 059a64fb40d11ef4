/*
 * Suspension state for TransferExecutor.execute. On resume it records the result, flags the label
 * and calls execute again with itself.
 */
package app.wallet.signing;

import app.transfer.TransferExecutor;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransferContinuation extends ContinuationImpl {
  public Object result;

  public int label;
  public final TransferExecutor delegate;

  public TransferContinuation(TransferExecutor delegate, ContinuationImpl completion) {
    super(completion);
    this.delegate = delegate;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    Object outcome = this.delegate.execute(null, this);
    // The suspended marker is returned as is; any completed value is wrapped in kotlin.Result for
    // the caller.
    return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
  }
}
