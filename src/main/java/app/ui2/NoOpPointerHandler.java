/*
 * Shared stateless PointerInputEventHandler whose invoke returns Unit at once, without reading the
 * scope or suspending, so the single Instance can be reused wherever such a handler is needed.
 */
package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputScope;

// Pointer handler that does nothing with the input.
public final class NoOpPointerHandler implements PointerInputEventHandler {
   public static final NoOpPointerHandler Instance = new NoOpPointerHandler();

   @Override
   public final Object invoke(PointerInputScope scope, Continuation completion) {
      return Unit.INSTANCE;
   }
}
