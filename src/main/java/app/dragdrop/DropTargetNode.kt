/*
 * Keeps a drop target registered in a page store's pendingJobs map under its token while the node
 * is attached, and records its measured size and root offset on it. Attach and placement add the
 * target, while detach and reset remove it by token.
 */
package app.dragdrop

import app.pages.PageStore
import layout.DragDetector
import modifier.CoroutineScopeHolder
import node.CameraManager
import util.ErrorUtils

internal class DropTargetNode(
    val dropTargetState: SettingsHolder,
    private var state: PageStore,
) : CoroutineScopeHolder(), CameraManager {

    override fun onPlaced(coordinates: DragDetector) {
        val s = this.state
        val t = this.dropTargetState
        val map = s.pendingJobs
        val existing = map[t.token]
        // Placement repeats the attach registration, so the target is back in the map after
        // placement even if a reset removed it.
        if (existing != t) {
            map[t.token] = t
        }
        t.rootPosition = ErrorUtils.toSize(coordinates.size())
        // Offset 0L is the node's local origin, so this stores where that corner lies in root
        // coordinates.
        t.localPosition = coordinates.localToRoot(0L)
    }

    override fun onPointerPosition(position: Long) {
        dropTargetState.rootPosition = ErrorUtils.toSize(position)
    }

    override fun onAttach() {
        val s = this.state
        val t = this.dropTargetState
        val map = s.pendingJobs
        val existing = map[t.token]
        // Register the target only if an equal one is not already stored under its key.
        if (existing != t) map[t.token] = t
    }

    override fun onDetach() {
        val key = dropTargetState.token
        state.pendingJobs.remove(key)
    }

    override fun onReset() {
        val key = dropTargetState.token
        state.pendingJobs.remove(key)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropTargetNode) return false
        if (dropTargetState != other.dropTargetState) return false
        if (state != other.state) return false
        return true
    }

    override fun hashCode(): Int = dropTargetState.hashCode() * 31 + state.hashCode()

    override fun toString(): String = "DropTargetNode(dropTargetState=$dropTargetState, state=$state)"
}
