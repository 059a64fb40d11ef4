/*
 * Packs many small, unrelated zero-argument actions into one function type, chosen by an integer
 * kind fixed at construction. invoke casts receiver to the type that the chosen branch expects,
 * then either returns a value or performs a side effect and returns Unit; the text-node branches
 * return true. NestedScrollCoordinator, for instance, builds one with kind 0 to read its scope.
 * The receiver is cast only inside the selected branch, so a mismatched receiver and kind throws
 * ClassCastException when invoked, not when constructed.
 */
package app.compose.runtime

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.phone.ui.LoadController
import app.ui.util3.LayoutResult
import app.ui.util3.PointerActions
import app.ui.util3.Position
import app.work.WorkSlot
import control.Controller
import coroutines.BuildersKt
import credentials.CredentialCallback
import entries.Entry
import errors.CredentialUnsupportedException
import graphics.FocusNode
import handles.HandleDefaults
import holders.DensityHolder
import input.InputConnectionHolder
import input.ViewHolder
import layout.NodeChild
import layout.NodeProvider
import locals.LocalKey
import locals.LocalManager
import modifier.CoroutineScopeHolder
import nodes.CompatNode
import nodes.LayoutCoordinates
import nodes.LayoutNode
import nodes.NodeUtils
import pointer.PointerInput
import positioning.PositionDispatcher
import processing.Processor
import runtime.ObservableState
import scroll.ScrollState
import scroll.ScrollableHolder
import switches.SwitchHolder
import switches.SwitchNode
import tasks.TaskRunnable
import text.TextValue
import textnodes.StringTextNode
import textnodes.TextNode
import toggle.ToggleNode
import ui.host.JobHolder
import ui.host.StateHolder
import ui.host.TextInputSession
import unit.Density
import unit.LayoutParams
import unit.Offset
import vector.VectorList
import kotlin.jvm.internal.Lambda

class DispatchingThunk(
    val receiver: Any,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> (receiver as NestedScrollCoordinator).scope
            1 -> (receiver as Collector).nestedScope()
            2 -> {
                // Kind 2 never succeeds: it always hands the callback an unsupported-credential
                // error.
                val error = CredentialUnsupportedException("Your device doesn't support credential manager")
                (receiver as CredentialCallback).onError(error)
                Unit
            }
            // Reads the third element, so a list with fewer than three items throws.
            3 -> (receiver as List<*>)[2] as Int
            4 -> receiver as LayoutResult
            5 -> {
                val nodeState = (receiver as NodeProvider).state()
                val next = nodeState.node
                val intermediate = (next.children() as VectorList).vector.size
                // The stored generation is compared with the current child count; when they match,
                // nothing is marked and no remeasure is requested.
                if (nodeState.generation != intermediate) {
                    val m = nodeState.children
                    val vector: Array<Any?> = m.values
                    val metadata = m.metadata
                    // last indexes the final metadata word that is scanned; with fewer than two
                    // words, last is negative and the scan is skipped.
                    val last = metadata.size - 2
                    if (last >= 0) {
                        var i = 0
                        // Walk the map's control bytes and mark the child of every occupied slot dirty.
                        while (true) {
                            var slot = metadata[i]
                            // A word whose bytes all fail this test holds no occupied slot and is
                            // skipped whole; otherwise its bytes are checked one at a time, and a
                            // byte below 128 marks an occupied slot.
                            if (slot.inv() shl 7 and slot and -9187201950435737472L != -9187201950435737472L) {
                                // Every word before last yields n = 8, but at i == last, (i -
                                // last).inv() is -1, whose top bit shifts down to 1, so only 7
                                // bytes are read.
                                val n = 8 - ((i - last).inv() ushr 31)
                                for (j in 0 until n) {
                                    if (slot and 255L < 128L) {
                                        (vector[(i shl 3) + j] as NodeChild).dirty = true
                                    }
                                    slot = slot shr 8
                                }
                                if (n != 8) { break }
                            }
                            if (i == last) break
                            ++i
                        }
                    }
                    // A remeasure is requested only if none is already pending.
                    if (!next.isMeasurePending()) {
                        next.requestRemeasure()
                    }
                }
                Unit
            }
            6 -> {
                val toggle = receiver as ToggleNode
                toggle.onCheckedChange.invoke(!toggle.checked)
                Unit
            }
            7 -> {
                val manager = receiver as LocalManager
                manager.pending = false
                // A set, so a node reached from several keys or lists is refreshed only once.
                val dependents = HashSet<CompatNode>()

                val layoutNodes = manager.layoutNodes
                val layoutNodeContent = layoutNodes.content
                val layoutNodeCount = layoutNodes.size
                var i = 0
                while (i < layoutNodeCount) {
                    val layoutNode = layoutNodeContent[i] as LayoutNode
                    // layoutKeys runs in parallel with layoutNodes, so entry i of one pairs with
                    // entry i of the other.
                    val key = manager.layoutKeys.content[i] as LocalKey
                    val head = layoutNode.nodes.head as CoroutineScopeHolder
                    // Detached nodes contribute no dependents but are still cleared below.
                    if (head.isAttached) {
                        LocalManager.collectDependents(head, key, dependents)
                    }
                    i += 1
                }
                // Both parallel lists are cleared together so their indices stay aligned for the
                // next batch.
                layoutNodes.clear()
                manager.layoutKeys.clear()

                val modifierNodes = manager.modifierNodes
                val modifierNodeContent = modifierNodes.content
                val modifierNodeCount = modifierNodes.size
                i = 0
                while (i < modifierNodeCount) {
                    val labelMod = modifierNodeContent[i] as CompatNode
                    val key = manager.modifierKeys.content[i] as LocalKey
                    if (labelMod.isAttached) {
                        LocalManager.collectDependents(labelMod, key, dependents)
                    }
                    i += 1
                }
                modifierNodes.clear()
                manager.modifierKeys.clear()

                // Refreshes run only after both lists are scanned, so each dependent refreshes
                // once per flush.
                for (dependent in dependents) {
                    dependent.refreshLocals()
                }
                Unit
            }
            8 -> {
                val nodeCoordinator = receiver as LayoutNode
                val coordinator = nodeCoordinator.layoutDelegate
                // The measure pass is always flagged for layout; the lookahead pass is flagged
                // only when one exists.
                coordinator.measurePass.needsLayout = true
                val childLookaheadDelegate = coordinator.lookaheadPass
                if (childLookaheadDelegate != null) {
                    childLookaheadDelegate.needsLayout = true
                }
                Unit
            }
            9 -> {
                val function = receiver as Function1<FocusNode, Unit>
                val sizeChangeListener = LayoutCoordinates.layerScope
                // The caller's block configures the shared layer scope first, and the outline is
                // then rebuilt from that scope's shape, size, direction and density, so it
                // reflects those changes.
                function.invoke(sizeChangeListener)

                sizeChangeListener.outline = sizeChangeListener.shape.createOutline(sizeChangeListener.size, sizeChangeListener.layoutDirection, sizeChangeListener.density)
                Unit
            }
            10 -> receiver as TextValue
            11 -> {
                val holder = receiver as PointerInput
                PointerActions.reset(holder)
                Unit
            }
            12 -> (receiver as ScrollableHolder).resolve()
            // A new scroll state starting at position 0.
            13 -> ScrollState(receiver as DensityHolder, 0.0f)
            14 -> {
                val params = receiver as LayoutParams

                Offset(params.packedValue())
            }
            15 -> {
                // Cancels the held job without a cause.
                BuildersKt.cancel((receiver as JobHolder).job, null)
                Unit
            }
            16 -> {
                (receiver as TextInputSession).current = null
                Unit
            }
            17 -> (receiver as StateHolder).controller.value as LoadController
            18 -> arrayOfNulls<WorkSlot>((receiver as Array<Entry>).size)
            19 -> {
                val controller = receiver as Controller
                // Schedules the task on the controller's executor, so invoke returns before the
                // task runs.
                controller.executor().execute(TaskRunnable(controller, 4))
                Unit
            }
            20 -> (((receiver as ViewHolder).view as View)
                .context
                .getSystemService("input_method") as InputMethodManager)
            // The false argument marks the connection as not a full editor.
            21 -> BaseInputConnection(
                (receiver as InputConnectionHolder).view, false
            )
            22 -> with(receiver as TextNode) {
                // The cached layout is dropped before semantics, measurement and draw are
                // invalidated, so the next pass lays the text out afresh.
                layoutCache = null
                NodeUtils.invalidateSemantics(this)
                NodeUtils.invalidateMeasurement(this)
                NodeUtils.invalidateDraw(this)
                true
            }
            23 -> with(receiver as StringTextNode) {
                layoutCache = null
                NodeUtils.invalidateSemantics(this)
                NodeUtils.invalidateMeasurement(this)
                NodeUtils.invalidateDraw(this)
                true
            }
            24 -> {
                val processor = receiver as Processor
                // Same pattern as kind 19, but with the processor and task code 5.
                processor.executor().execute(TaskRunnable(processor, 5))
                Unit
            }
            25 -> {
                HandleDefaults.animationSpec
                val state = receiver as ObservableState
                // Rebuilds a Position from the packed value of the state's current Position.
                Position((state.value as Position).packed)
            }
            26 -> {
                val group = receiver as PositionDispatcher
                // The scheduled marker is cleared before dispatching, and the trace section is
                // closed in finally even if dispatch throws.
                group.scheduled = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    group.dispatch()
                    Unit
                } finally {
                    Trace.endSection()
                }
                Unit
            }
            27 -> {
                val listener = receiver as SwitchHolder
                // Flips the stored Boolean; a non-Boolean value throws.
                listener.checked.value = !(listener.checked.value as Boolean)
                Unit
            }
            28 -> {
                val mod = receiver as SwitchNode
                NodeUtils.invalidateDraw(mod)
                Unit
            }
            else -> {
                val frame = receiver as Density
                // Any other kind, negative ones included, converts 125 to pixels using the
                // receiver density.
                frame.toPx(125)
            }
        }
}
