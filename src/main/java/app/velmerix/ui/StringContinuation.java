/*
 * Continuation state for CameraManager.load: when resumed, it stores the result, sets the sign bit
 * of stateBits and calls owner.load(null, this). This method does not read the key field.
 */
package app.velmerix.ui;

public final class StringContinuation extends gc.c_2 {
  public String key;

  public Object result;

  public int stateBits;

  public final CameraManager owner;

  public StringContinuation(final CameraManager owner, final gc.c_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object result$iv) {
    this.result = result$iv;
    this.stateBits |= Integer.MIN_VALUE;
    return owner.load(null, this);
  }
}
