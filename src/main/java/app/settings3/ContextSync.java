/*
 * Coroutine body that launches a PayloadParser job in the settings root's component scope, then
 * finishes at once without waiting for that job. create builds a fresh copy bound to the given
 * completion for each start. invoke runs that copy's body straight away with Unit.
 */
package app.settings3;

import app.send.ui.SendComposables;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ContextSync extends SuspendLambda implements Function2 {
   public final SettingsRootComponent target;

   public ContextSync(SettingsRootComponent target, Continuation completion) {
      super(2, completion);
      this.target = target;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ContextSync(this.target, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ContextSync) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown here, before anything is launched.
      ResultKt.throwOnFailure(result);
      SettingsRootComponent root = this.target;
      // Mask 3 makes launch use its default context and start arguments; the parser gets the root
      // and a null completion.
      BuildersKt.launch$default(SendComposables.componentScope(root), null, null, new PayloadParser(root, null), 3);
      return Unit.INSTANCE;
   }
}
