/*
 * Continuation state for DefaultRootComponent.resolveDeepLinkSuspending: when resumed, it saves
 * the result, sets the sign bit of stateBits and re-enters the method with null as the first
 * argument and itself as the continuation.
 */
package app.velmerix.ui;

public final class ValueContinuation extends gc.c_2 {
  public ConfigCombination item;

  public Object result;

  public int stateBits;

  public final DefaultRootComponent owner;

  public ValueContinuation(final DefaultRootComponent owner, final gc.c_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object result$iv) {
    this.result = result$iv;
    this.stateBits |= Integer.MIN_VALUE;
    return owner.resolveDeepLinkSuspending(null, this);
  }
}
