package drawing

import checks.Checks
import geometry.SizeConversions
import lambdas.NodeCallback
import modifier.CoroutineScopeHolder
import node.ActionUrl
import node.DensityNode
import node.NodeUtils
import node.ObservingNode
import unit.ContentDirection
import unit.ScreenDensity

/**
 * Draw node that builds its draw result through [onDraw] once and reuses it
 * until the cache is invalidated.
 *
 * @param onDraw the callback to build a draw cache. It must set a draw result
 *          on [state], otherwise drawing fails.
 */
class CacheDrawNode(
    val state: Address2,
    var onDraw: Address2.() -> DrawRecord
) :
    CoroutineScopeHolder(), ObservingNode, LayoutAwareNode,
    DensityNode {
    override val density: ScreenDensity
        get() = NodeUtils.requireLayoutNode(this).density

    override val size: Long
        get() = SizeConversions.toSize(NodeUtils.requireCoordinator(this, 128).size)

    override val layoutDirection: ContentDirection
        get() = NodeUtils.requireLayoutNode(this).layoutDirection

    /**
     * True once onDraw has produced a result for the current cache. Only invalidateDrawCache
     * resets it, which forces the next draw to rebuild.
     */
    var drawnWhenInvalid = false
    var job: BridgeController? = null

    init {
        state.owner = this
        NodeCallback(
            this,
            16
        )
    }

    override fun onReset() {
        job?.cancel()
    }

    /**
     * Cancels the pending job, drops the cached result and requests a redraw, so the next draw
     * rebuilds the result.
     */
    fun invalidateDrawCache() {
        job?.cancel()
        drawnWhenInvalid = false
        state.drawResult = null
        NodeUtils.invalidateDraw(this)
    }

    override fun draw(scope: ActionUrl) {
        if (!drawnWhenInvalid) {
            // the build callback has to set a fresh draw result
            state.drawResult = null
            NodeUtils.observeReads(this) {
                state.onDraw()
            }
            // If onDraw set no result, this throws and the flag stays false, so the next draw
            // tries the build again.
            if (state.drawResult == null) {
                throw Checks.illegalState(
                    "DrawResult not defined, did you forget to call onDraw?"
                )
            }
            drawnWhenInvalid = true
        }
        // Until invalidation, this reuses the result from the last successful build without
        // calling onDraw.
        state.drawResult!!.block(scope)
    }

    /**
     * Layout change, release, detach and stop all drop the cache.
     */
    override fun onLayoutChanged() {
        invalidateDrawCache()
    }

    override fun onRelease() {
        invalidateDrawCache()
    }

    override fun onDetach() {
        invalidateDrawCache()
    }

    override fun onStop() {
        invalidateDrawCache()
    }
}
