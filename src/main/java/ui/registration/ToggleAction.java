/*
 * Coroutine lambda that, when both the captured state and the enabled flag are true, releases the
 * focus handle and then calls onEnabled. Otherwise it does nothing and still returns Unit.
 */
package ui.registration;

import app.proto.WalletScreenUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleAction extends suspending.SuspendLambda implements Function2 {
   public final boolean $enabled;
   public final focus.FocusHandle $store;
   public final Function0 $onEnabled;
   public final runtime.MutableState $stateFlow;

   public ToggleAction(boolean enabled, focus.FocusHandle store, Function0 onEnabled, runtime.MutableState stateFlow, coroutine.Continuation2 continuation) {
      super(2, continuation);
      this.$enabled = enabled;
      this.$store = store;
      this.$onEnabled = onEnabled;
      this.$stateFlow = stateFlow;
   }

   @Override
   public final coroutine.Continuation2 create(Object value, coroutine.Continuation2 continuation) {
      // The value argument is ignored; the captured flag, handle, callback and state are copied
      // into the new instance.
      return new ToggleAction(this.$enabled, this.$store, this.$onEnabled, this.$stateFlow, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ToggleAction) this.create((async.CoroutineScope) scope, (coroutine.Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      WalletScreenUtils.throwIfFailed(result);
      // The state must hold a non-null Boolean, since the cast is unboxed. Example: state true
      // with $enabled false skips both calls.
      if ((Boolean) this.$stateFlow.getValue() && this.$enabled) {
         // Focus is released before onEnabled runs, so the callback already sees the handle
         // released.
         focus.FocusHandle.release(this.$store);
         this.$onEnabled.invoke();
         return Unit.INSTANCE;
      }

      return Unit.INSTANCE;
   }
}
