/*
 * Routes fling velocities to a Collector. preFling prefers the ancestor of an attached
 * preFlingNode and falls back to postFlingNode, while postFling uses only that ancestor. A missing
 * target reports zero velocity. requireScope reads scope through a kind-0 DispatchingThunk and
 * throws when it is null.
 */
package app.compose.runtime

import kotlinx.coroutines.CoroutineScope
import nodes.NodeUtils
import unit.VelocityValue

class NestedScrollCoordinator {
    var preFlingNode: Collector? = null
    var postFlingNode: Collector? = null
    var scope: CoroutineScope? = null

    suspend fun preFling(lastFling: Long, velocity: Long): VelocityValue {
        val current = preFlingNode.takeIf { it?.isAttached == true }?.let {
            NodeUtils.findAncestor(it) as Collector?
        } ?: postFlingNode
        // For example, with no attached preFlingNode and a null postFlingNode, consumed is 0L.
        val consumed = current?.onPreFling(lastFling, velocity)?.value ?: 0L
        return VelocityValue(consumed)
    }

    suspend fun postFling(consumed: Long) : VelocityValue {
        val target = preFlingNode.takeIf { it?.isAttached == true }?.let {
            NodeUtils.findAncestor(it) as Collector?
        }
        val available = target?.onPostFling(consumed)?.value ?: 0L
        return VelocityValue(available)
    }

    val scopeProvider = DispatchingThunk(
        this, 0
        )

    /**
      * Safely gets current coroutine scope and throws an exception if there is none.
      *
      */
    fun requireScope(): CoroutineScope = scopeProvider() as CoroutineScope?
        ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
}
