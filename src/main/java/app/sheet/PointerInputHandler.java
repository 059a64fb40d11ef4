/*
 * Pointer-input handler that waits for pointer events in the given scope, using a SwitchFunction
 * built with 27, and returns Unit once that wait completes.
 */
package app.sheet;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

import gestures.PointerUtils;

import currency.SwitchFunction;

import pointer.DropScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputHandler implements PointerInputEventHandler {
    /**
     * Single stateless instance; it has no fields, so one object serves every caller.
     */
    public static final PointerInputHandler INSTANCE = new PointerInputHandler();

    public final Object invoke(DropScope scope,
                               Continuation continuation) {
        Object awaitPointerEvents = PointerUtils.awaitPointerEvents(scope,
                new SwitchFunction(27), continuation);
        // If the wait suspended, the COROUTINE_SUSPENDED marker is passed up so the caller can
        // resume later; otherwise the handler finishes with Unit.
        if (awaitPointerEvents == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return awaitPointerEvents;
        }
        return Unit.INSTANCE;
    }
}
