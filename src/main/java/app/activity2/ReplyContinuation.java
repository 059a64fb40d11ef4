/*
 * Suspension state for HistoryRepository2.saveHistory, holding one item for it. On resume it
 * stores the result, sets the label's sign bit and calls saveHistory again with itself.
 */
package app.activity2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplyContinuation extends ContinuationImpl {
  public Object item;
  public Object result;

  public int label;
  public final HistoryRepository2 historyRepository;

  public ReplyContinuation(HistoryRepository2 historyRepository, ContinuationImpl completion) {
    super(completion);
    this.historyRepository = historyRepository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    return this.historyRepository.saveHistory(null, this);
  }
}
