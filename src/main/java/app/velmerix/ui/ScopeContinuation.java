/*
 * Continuation state for CameraManager.refresh: when resumed, it keeps the result, sets the sign
 * bit of stateBits (2 becomes -2147483646) and calls owner.refresh(this) again.
 */
package app.velmerix.ui;

public final class ScopeContinuation extends gc.c_2 {
  public Object result;

  public int stateBits;

  public final CameraManager owner;

  public ScopeContinuation(final CameraManager owner, final gc.c_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object result$iv) {
    this.result = result$iv;
    this.stateBits |= Integer.MIN_VALUE;
    return owner.refresh(this);
  }
}
