package app.onboarding

import androidx.compose.runtime.DisposableEffectScope
import app.changes.ChangeEvent
import app.wallet2.DisposableResult

// Adapts a () -> Any? callback to a one-argument function. Kinds 0 and 4 run it inside a
// DisposableEffect and return a dispose result that does nothing, kinds 1 and 2 run it as an
// error handler and return Unit, and kind 3 returns the callback's own result.
internal class CallbackAdapter(
    @JvmField val kind: Int,
    @JvmField val callback: () -> Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                // A wrong argument type makes this cast throw before the callback runs.
                val scope: DisposableEffectScope = p1 as DisposableEffectScope
                callback()
                // The callback runs at once, and disposal does nothing.
                return scope.onDispose {
                }
            }
            1 -> {
                // A null argument throws here, unlike kind 2; the callback never receives the
                // error.
                val error: Exception = p1 as Exception
                callback()
                return Unit
            }
            2 -> {
                // Null is accepted.
                val th: Throwable? = p1 as Throwable?
                callback()
                return Unit
            }
            3 -> {
                val event: ChangeEvent = p1 as ChangeEvent
                return callback()
            }
            else -> {
                val scope: DisposableEffectScope = p1 as DisposableEffectScope
                callback()
                return DisposableResult()
            }
        }
    }
}
