/*
 * Suspension state for TransactionRequestHandler.buildTransactionPreview. It holds a network, an
 * address, a fee and a BigInteger amount between steps, and on resume it stores the result, sets
 * the label's sign bit and calls the preview builder with itself.
 */
package app.wallet.signing;

import app.fees.Address2;
import app.fees.Fee;
import app.fees.Network;
import java.math.BigInteger;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignatureContinuation extends ContinuationImpl {
  public Network network;
  public Address2 address;
  public Fee fee;
  public BigInteger amount;
  public Object result;

  public int label;
  public final TransactionRequestHandler handler;

  public SignatureContinuation(TransactionRequestHandler handler, ContinuationImpl completion) {
    super(completion);
    this.handler = handler;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks this as a resumed call.
    label |= Integer.MIN_VALUE;
    // The handler's preview builder is called with null arguments and this continuation as state.
    return handler.buildTransactionPreview(null, null, null, null, false, this);
  }
}
