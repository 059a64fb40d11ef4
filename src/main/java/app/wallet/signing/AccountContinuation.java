/*
 * Suspension state for ComposeUtilsKt.handleRpcRequest, keeping an RpcRequest. On resume it stores
 * the result and re-enters handleRpcRequest with itself, passing null and false for the other
 * arguments.
 */
package app.wallet.signing;

import app.flow.ComposeUtilsKt;
import jsonrpc.RpcRequest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountContinuation extends ContinuationImpl {
  public RpcRequest request;
  public Object result;

  public int label;

  public AccountContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resume so handleRpcRequest reuses this continuation.
    label |= Integer.MIN_VALUE;
    return ComposeUtilsKt.handleRpcRequest(null, null, null, false, this);
  }
}
