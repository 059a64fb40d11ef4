/*
 * Suspension state for CrossProcessLock.execute. On resume it stores the result, flags the label
 * and calls execute again with itself.
 */
package app.wallet.signing;

import app.review.CrossProcessLock;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
  public Object result;

  public int label;
  public final CrossProcessLock lock;

  public RequestContinuation(CrossProcessLock lock, ContinuationImpl completion) {
    super(completion);
    this.lock = lock;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    Object outcome = this.lock.execute(null, this);
    // A suspended marker passes through unwrapped; a completed value is wrapped in kotlin.Result
    // for the caller.
    return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
  }
}
