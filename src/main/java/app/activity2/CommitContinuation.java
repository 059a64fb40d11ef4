/*
 * Suspension state for HistoryRepository2.fetchHistory. It holds an account and an item for that
 * call, and on resume it stores the result and re-enters fetchHistory with itself.
 */
package app.activity2;

import app.account.sync.Account2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommitContinuation extends ContinuationImpl {
  public Account2 account;
  public Object item;
  public Object result;

  public int label;
  public final HistoryRepository2 historyRepository;

  public CommitContinuation(HistoryRepository2 historyRepository, ContinuationImpl completion) {
    super(completion);
    this.historyRepository = historyRepository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks this as a resumed call.
    label |= Integer.MIN_VALUE;
    return this.historyRepository.fetchHistory(this);
  }
}
