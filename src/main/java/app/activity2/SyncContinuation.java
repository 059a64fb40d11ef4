/*
 * Suspension state for HistoryFetcher.fetchHistory. On resume it stores the result, sets the
 * label's sign bit and calls fetchHistory again with itself.
 */
package app.activity2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
  public Object result;

  public int label;
  public final HistoryFetcher fetcher;

  public SyncContinuation(HistoryFetcher fetcher, ContinuationImpl completion) {
    super(completion);
    this.fetcher = fetcher;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    return this.fetcher.fetchHistory(null, this);
  }
}
