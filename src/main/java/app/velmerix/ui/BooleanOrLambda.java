/*
 * Suspend lambda that returns the logical OR of two Boolean arguments. g unboxes them, copies them
 * into a fresh instance bound to the given continuation, and that instance's invokeSuspend
 * computes the answer at once without suspending. The mode field picks a switch branch in both
 * methods, but the branches behave the same.
 */
package app.velmerix.ui;

import kotlin.Unit;

/** Suspend lambda that combines two boolean flags with a logical OR. */
public final class BooleanOrLambda extends gc.i_2
    implements pc.c_2<Object, Object, Object, Object> {
  @Override
  public final Object g(final Object p1, final Object p2, final Object p3) {
    boolean left = ((Boolean) p1).booleanValue();
    boolean right = ((Boolean) p2).booleanValue();
    kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p3;
    switch (mode) {
      case 0: {
        // Copies made by g carry mode 0 or 1, because any mode other than 0 reaches the default
        // branch, which builds its copy with mode 1.
        BooleanOrLambda lambda = new BooleanOrLambda(3,completion,0);
        lambda.leftFlag = left;
        lambda.rightFlag = right;
        return lambda.invokeSuspend(Unit.INSTANCE);
      }
      default: {
        BooleanOrLambda lambda = new BooleanOrLambda(3,completion,1);
        lambda.leftFlag = left;
        lambda.rightFlag = right;
        return lambda.invokeSuspend(Unit.INSTANCE);
      }
    }
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    switch (mode) {
      case 0: {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        wc.x_2.Q($result);
        boolean left = leftFlag;
        boolean right = rightFlag;
        // For example, left true and right false gives true, boxed to a Boolean because the method
        // returns Object.
        return left || right;
      }
      default: {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        wc.x_2.Q($result);
        boolean left = leftFlag;
        boolean right = rightFlag;
        return left || right;
      }
    }
  }

  public boolean leftFlag;

  public boolean rightFlag;

  public final int mode;

  public BooleanOrLambda(final int arity, final kotlin.coroutines.Continuation completion, final int mode) {
    super(arity,completion);
    this.mode = mode;
  }
}
