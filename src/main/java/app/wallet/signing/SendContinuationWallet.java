package app.wallet.signing;

import jsonrpc.RpcRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendContinuationWallet extends ContinuationImpl {
  /**
   * request keeps its value across a suspension point.
   */
  public RpcRequest request;
  public Object result;

  public int label;
  public final AccountRequestHandler handler;

  public SendContinuationWallet(AccountRequestHandler accountRequestHandler, ContinuationImpl completion) {
    super(completion);
    this.handler = accountRequestHandler;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resume so requestSignature reuses this continuation instead of a fresh call.
    label |= Integer.MIN_VALUE;
    return this.handler.requestSignature(null, null, false, this);
  }
}
