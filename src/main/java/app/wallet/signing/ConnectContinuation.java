/*
 * Suspension state for ProviderBridge.execute. On resume it calls execute again with itself and
 * turns a finished value into a boxed kotlin.Result.
 */
package app.wallet.signing;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
  public Object result;

  public int label;
  public final ProviderBridge bridge;

  public ConnectContinuation(ProviderBridge bridge, ContinuationImpl completion) {
    super(completion);
    this.bridge = bridge;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    Object outcome = this.bridge.execute(null, null, null, null, false, this);
    // The suspended marker must pass through unwrapped so the caller suspends too; only a
    // completed value is boxed.
    return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : boxResult(outcome);
  }

  private static Object boxResult(Object value) {
    try {
      // Looks up Result's static box-impl method by name and invokes it; any reflective failure is
      // rethrown as an IllegalStateException.
      return Result.class.getMethod("box-impl", Object.class).invoke(null, value);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
