/*
 * Continuation state for CameraManager.setEnabled: when resumed, it saves the result, sets the
 * sign bit of stateBits and re-enters owner.setEnabled(false, this).
 */
package app.velmerix.ui;

public final class FlagContinuation extends gc.c_2 {
  public boolean flag;

  public Object result;

  public int stateBits;

  public final CameraManager owner;

  public FlagContinuation(final CameraManager owner, final gc.c_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object result$iv) {
    this.result = result$iv;
    this.stateBits |= Integer.MIN_VALUE;
    return owner.setEnabled(false, this);
  }
}
