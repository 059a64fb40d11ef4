/*
 * Suspension state for TransactionRepository.loadHistory. On resume it stores the result, flags
 * the label and calls loadHistory again with itself.
 */
package app.activity2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
  public Object result;

  public int label;
  public final TransactionRepository repository;

  public LoadContinuation(TransactionRepository repository, ContinuationImpl completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    Object outcome = this.repository.loadHistory(null, this);
    // A suspended marker is returned unwrapped so the caller suspends as well. A completed value
    // is wrapped in kotlin.Result, the shape the caller expects.
    return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
  }
}
