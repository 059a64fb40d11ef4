package app.slot

import app.ui.screens.ScreenState
import app.ui.screens.ScreenTransitionEvent
import pc.ComposableFunction3

/**
 * Passes the values of the new and old states to a transition event's completion callback.
 * [kind] 0 handles [TransitionEvent]s, any other kind handles [ScreenTransitionEvent]s.
 */
class StateChangeHandler(private val kind: Int) : ComposableFunction3 {

    /**
     * The casts throw ClassCastException if the arguments don't match kind; callers must pass the
     * event first, then the new state, then the old state.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = when (kind) {
        0 -> {
            val event = p1 as TransitionEvent
            val newState = p2 as CurrencyUnit
            val oldState = p3 as CurrencyUnit
            // Only the codes of both states reach the callback, new before old.
            event.onComplete(newState.code, oldState.code)
        }
        else -> {
            val event = p1 as ScreenTransitionEvent
            val newState = p2 as ScreenState
            val oldState = p3 as ScreenState
            event.onComplete(newState.code, oldState.code)
        }
    }
}
