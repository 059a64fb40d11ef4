/*
 * Suspension state for ChainIdRequestHandler.requestSignature. Besides the handler it resumes, it
 * holds a request and a target handler. invokeSuspend stores the result, sets the label's sign bit
 * and calls requestSignature with itself.
 */
package app.wallet.signing;

import jsonrpc.RpcRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApproveContinuation extends ContinuationImpl {
  public RpcRequest request;
  public ChainIdRequestHandler target;
  public Object result;

  public int label;
  public final ChainIdRequestHandler handler;

  public ApproveContinuation(ChainIdRequestHandler chainIdRequestHandler, ContinuationImpl completion) {
    super(completion);
    this.handler = chainIdRequestHandler;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    return this.handler.requestSignature(null, null, false, this);
  }
}
