/*
 * Suspend lambda that writes into a MutableState a copy of a captured TextStyle whose font size is
 * replaced by a captured value. create builds a fresh instance with the same captures and the
 * given continuation, invoke calls create and then invokeSuspend directly, and invokeSuspend
 * finishes in one step without suspending.
 */
package app.ui2;

import app.proto.WalletScreenUtils;
import async.CoroutineScope;
import coroutines.Continuation2;
import internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.MutableState;
import text.TextStyle;

public final class SetValueCoroutine extends SuspendLambda implements Function2 {
   public final TextStyle textStyle;
   public final long fontSize;
   public final MutableState textStyleState;

   public SetValueCoroutine(TextStyle textStyle, long fontSize, MutableState textStyleState, Continuation2 completion) {
      // Arity 2 matches the scope and continuation that invoke receives.
      super(2, completion);
      this.textStyle = textStyle;
      this.fontSize = fontSize;
      this.textStyleState = textStyleState;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      // The value argument is not read; the new instance needs only the captured style, size and
      // state.
      long size = this.fontSize;
      MutableState state = this.textStyleState;
      return new SetValueCoroutine(this.textStyle, size, state, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SetValueCoroutine) this.create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // The result is checked before anything else, so if throwIfFailed throws, the state is never
      // written.
      WalletScreenUtils.throwIfFailed(result);
      // Copy of the style with only the font size replaced.
      TextStyle updated = TextStyle.copy(this.textStyle, 0L, this.fontSize, null, null, null, 0L, null, 0, 0L, null, null, 16777213);
      // setValue replaces the whole style held by the state; readers of textStyleState then see
      // the new font size with every other field taken from the captured style.
      this.textStyleState.setValue(updated);
      return Unit.INSTANCE;
   }
}
