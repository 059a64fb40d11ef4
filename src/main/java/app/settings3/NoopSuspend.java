/*
 * Single-argument suspend lambda whose body rethrows a failed resume result and otherwise returns
 * null.
 */
package app.settings3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class NoopSuspend extends SuspendLambda implements Function1<Object, Object> {
   @Override
   public final Continuation create(Continuation completion) {
      // Each start gets a new instance bound to the given completion.
      return new NoopSuspend(1, completion);
   }

   @Override
   public final Object invoke(Object p1) {
      ((NoopSuspend) this.create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
      // The body's return value is discarded; callers of invoke always receive null.
      return null;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Returns null without suspending, so the body finishes in one step.
      return null;
   }

   public NoopSuspend(int arity, Continuation completion) {
      super(arity, completion);
   }
}
