/*
 * Suspension state for ComposeHelpers.refreshSuspend, holding a HistorySource and an item list. On
 * resume it stores the result, sets the label's sign bit and re-enters refreshSuspend with itself.
 */
package app.activity2;

import app.util.ComposeHelpers;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
  public HistorySource source;

  public List items;
  public Object result;

  public int label;

  public FetchContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    return ComposeHelpers.refreshSuspend(null, null, this);
  }
}
