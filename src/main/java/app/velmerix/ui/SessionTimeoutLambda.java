/*
 * Suspend lambda that, for each DeleteBlock settings value it receives, reads the
 * backgroundTimeoutMinutes entry and stores it as a duration in owner.navSessionState.timeout.
 * invoke builds a copy through create, and that copy runs to completion at once.
 */
package app.velmerix.ui;

import app.settings2.DeleteBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stores the background timeout from the latest settings on the root component. */
public final class SessionTimeoutLambda extends gc.i_2 implements Function2 {
  @Override
  public final kotlin.coroutines.Continuation create(final Object value,
      final kotlin.coroutines.Continuation completion) {
    SessionTimeoutLambda lambda = new SessionTimeoutLambda(owner, completion);
    lambda.value = value;
    return lambda;
  }

  @Override
  public final Object invoke(final Object value, final Object completion) {
    // The value must be a DeleteBlock, or the cast throws ClassCastException before any work is
    // done.
    return ((SessionTimeoutLambda) create(((DeleteBlock) value), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    Object block = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    wc.x_2.Q($result);
    // The entry value is read as a Number and truncated by intValue, then passed with
    // DurationUnit.MINUTES. For example, a setting of 5 is passed as the int 5 with minutes as the
    // unit. The timeout field is overwritten on each emission, so the latest setting wins.
    owner.navSessionState.timeout = app.ui2.G_2.a0(((Number) ((DeleteBlock) value).get(app.settings.DevSettings.backgroundTimeoutMinutes).getValue()).intValue(), kotlin.time.DurationUnit.MINUTES);
    return Unit.INSTANCE;
  }

  public Object value;

  public final DefaultRootComponent owner;

  public SessionTimeoutLambda(final DefaultRootComponent owner,
      final kotlin.coroutines.Continuation completion) {
    super(2,completion);
    this.owner = owner;
  }
}
