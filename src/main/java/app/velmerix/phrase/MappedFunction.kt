/*
 * Bundles several small callbacks into one class, choosing behavior by kind and reading its input
 * from captured.
 */
package app.velmerix.phrase

import kotlinx.coroutines.CompletableDeferred as ResultSink
import x3.ItemEntry
import x3.ItemGroup

class MappedFunction(val captured: Any, val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val stack = o as List<Any?>
                val config = captured as Config.Reveal
                // Pushes the captured Reveal unless it is already on top: [Introduction] becomes
                // [Introduction, Reveal], while [Introduction, Reveal] is returned unchanged.
                return if (stack.lastOrNull() != config) stack + config else stack
            }
            1 -> {
                val output = o as Throwable?
                @Suppress("UNCHECKED_CAST")
                val continuation = captured as ResultSink<Unit>
                // A null throwable completes the deferred with Unit; any other throwable fails the
                // deferred with it.
                if (output != null) continuation.completeExceptionally(output) else continuation.complete(Unit)
                return Unit
            }
            2 -> {
                val index = (o as Number).toInt()
                return ((captured as List<*>)[index] as ItemEntry).key
            }
            else -> {
                val index = (o as Number).toInt()
                return ((captured as ArrayList<*>)[index] as ItemGroup).key
            }
        }
    }
}
