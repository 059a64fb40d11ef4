/*
 * Serves as one Function0 for many bound actions: the kind fixed at construction picks a branch
 * that casts the bound receiver to the matching type and calls into it. Most branches forward to
 * view model, navigation or controller methods and return Unit; kind 10 instead returns the
 * activity's configuration-change flag. The heavier branches deliver pending focus events up the
 * ancestor chain, shut down a database's invalidation client and connection pool, and launch
 * coroutines for revert, settings, sync and profile work. A receiver that does not match its kind
 * fails with ClassCastException.
 */
package app.prilevo

import activity.HostActivity
import android.os.RemoteException
import android.util.Log
import androidx.lifecycle.viewModelScope
import cashout.CashOutViewModel
import checks.failState
import collect.CollectListViewModel
import collect.CollectViewModel
import effects.EffectEntry
import effects.EffectHost
import focus.FocusCoordinator
import focus.FocusEventNode
import focus.FocusInvalidator
import focus.FocusStatus
import focus.TargetNode
import home.HomeActions
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nav.NavActions
import nav.ResultKey
import nav.SwitchedCallback
import node.TailNode
import node.UiNode
import node.requireUiNode
import profile.ProfileSaveTask
import profile.ProfileViewModel
import settings.SettingsLoadTask
import settings.SettingsViewModel
import sqlite.DriverPool
import storage.Database
import storage.ObservedTables
import storage.RefreshTriggersTask
import sync.SyncController
import sync.SyncStartTask
import sync.SyncStopTask
import tasks.runBlockingTask
import transactions.TransactionsViewModel
import ui.ModifierNode

/** Bound function reference that calls one of several receiver methods, selected by [kind]. */
class SwitchedFunction0(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int
) : kotlin.jvm.internal.o_2(arity, flags, owner, boundReceiver, name, signature), Function0<Any?> {

    override fun invoke(): Any? {
        // Kinds 0 to 25 each have a branch; any other value falls through to the last one, which
        // dismisses a ProfileViewModel.
        return when (kind) {
            0 -> {
                (receiver as CallaLinComponent).setMessage(null)
                Unit
            }
            1 -> {
                (receiver as CallaLinComponent).state.update { it.copy(showRevertDialog = true) }
                Unit
            }
            2 -> {
                val component = receiver as CallaLinComponent
                // The revert state is set before launching, and any earlier revert job is
                // cancelled before revertJob is replaced with the new one, so the next call can
                // cancel this one in turn.
                component.state.update { it.copy(revertState = RevertInProgress) }
                component.revertJob?.cancel(null)
                component.revertJob = component.viewModelScope.launch(block = RevertCoroutine(component, null))
                Unit
            }
            3 -> {
                (receiver as CollectViewModel).close()
                Unit
            }
            4 -> {
                (receiver as CollectViewModel).submit()
                Unit
            }
            5 -> {
                (receiver as CollectViewModel).retry()
                Unit
            }
            6 -> {
                (receiver as CollectViewModel).close()
                Unit
            }
            7 -> {
                (receiver as CollectViewModel).dialog.post(null)
                Unit
            }
            8 -> {
                (receiver as CollectListViewModel).close()
                Unit
            }
            9 -> {
                (receiver as CollectListViewModel).close()
                Unit
            }
            // The only branch with a non-Unit result: it returns the activity's Boolean
            // isChangingConfigurations.
            10 -> (receiver as HostActivity).isChangingConfigurations
            // Stores a new SwitchedCallback with kind 19 under ResultKey.Done in the host's
            // results.
            11 -> {
                (receiver as NavActions).host.results.put(ResultKey.Done, SwitchedCallback(19))
                Unit
            }
            12 -> {
                // Delivers the pending focus events, then clears the invalidation sets.
                val invalidator = receiver as FocusInvalidator
                val activeTarget = invalidator.activeTarget.get() as TargetNode?
                val targetNodes = invalidator.targetNodes
                val eventNodes = invalidator.eventNodes
                // With no active target, every pending event node is told it is inactive.
                if (activeTarget == null) {
                    eventNodes.forEach { it.onFocusEvent(FocusStatus.Inactive) }
                } else if (activeTarget.isAttached) {
                    // The target is refreshed only if it was itself invalidated; its status is
                    // read afterwards, so the status reflects that refresh.
                    if (targetNodes.contains(activeTarget)) {
                        activeTarget.invalidateFocus()
                    }
                    val status = activeTarget.currentStatus()
                    // Walking the ancestors requires an attached modifier node; otherwise
                    // failState is raised.
                    if (!activeTarget.node.isAttached) {
                        failState("visitAncestors called on an unattached node")
                    }
                    var node: ModifierNode? = activeTarget.node
                    var uiNode: UiNode? = requireUiNode(activeTarget)
                    var targetCount = 0
                    // The walk climbs from the target's own modifier node through each parent
                    // modifier, then moves to the parent UiNode and starts again at the tail of
                    // its chain.
                    while (uiNode != null) {
                        // A UiNode whose head aggregate lacks every 0x1400 bit is passed over
                        // without visiting its modifiers.
                        if (((uiNode.chain.head as ModifierNode).aggregateChildKindSet and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.kindSet
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        targetCount++
                                    }
                                    if (node is FocusEventNode && eventNodes.contains(node)) {
                                        // targetCount counts the visited nodes that carry the
                                        // 0x400 bit. For example, an event node reached while the
                                        // count is 0 or 1 gets the target's status, while one
                                        // reached after a second such node gets ActiveParent.
                                        if (targetCount <= 1) {
                                            node.onFocusEvent(status)
                                        } else {
                                            node.onFocusEvent(FocusStatus.ActiveParent)
                                        }
                                        // Removing each delivered node leaves only unreached event
                                        // nodes for the final Inactive pass.
                                        eventNodes.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        uiNode = uiNode.parentNode()
                        node = uiNode?.chain?.tail as TailNode?
                    }
                    eventNodes.forEach { it.onFocusEvent(FocusStatus.Inactive) }
                }
                // This also runs when the active target is detached; after it, both sets are
                // emptied and the scheduled flag is reset.
                invalidator.onApplyChanges.invoke()
                targetNodes.clear()
                eventNodes.clear()
                invalidator.scheduled = false
                Unit
            }
            13 -> {
                val coordinator = receiver as FocusCoordinator
                // onClear runs when there is no focus request, or when the root target's status is
                // Inactive.
                if (coordinator.focusRequest == null || coordinator.rootTarget.currentStatus() == FocusStatus.Inactive) {
                    coordinator.onClear.invoke()
                }
                Unit
            }
            14 -> {
                // Shuts down the database scope, the multi-instance client and the connections.
                val database = receiver as Database
                database.coroutineScope.cancel(null)
                val client = database.tracker().multiInstanceClient
                // compareAndSet lets only the first caller run the client shutdown; later calls go
                // straight to closing the pool.
                if (client != null && client.stopped.compareAndSet(false, true)) {
                    val registry = client.registry
                    val observer = client.observer
                    val lock = registry.lock
                    // The observer is removed under the registry lock, which is released in
                    // finally even if remove throws.
                    lock.lock()
                    val removed = try {
                        registry.observers.remove(observer) as ObservedTables?
                    } finally {
                        lock.unlock()
                    }
                    if (removed != null) {
                        val tableTracker = registry.tableTracker
                        // Triggers are refreshed, blocking the caller, only when the ref counter
                        // reports a change for the removed table ids.
                        if (tableTracker.refCounter.onRemoved(removed.tableIds)) {
                            runBlockingTask(RefreshTriggersTask(registry, null))
                        }
                    }
                    // A RemoteException while unregistering is logged and does not stop the unbind
                    // that follows; a null service skips unregistering but still unbinds.
                    try {
                        val service = client.service
                        service?.unregisterCallback(client.callback, client.clientId)
                    } catch (e: RemoteException) {
                        Log.w("ROOM", "Cannot unregister multi-instance invalidation callback", e)
                    }
                    client.context.unbindService(client.serviceConnection)
                }
                (database.connectionManager.pool as DriverPool).close()
                Unit
            }
            15 -> {
                val host = receiver as EffectHost
                val entry = host.entry
                // Calls the target's onCleared only when the entry, its target and the callback
                // are all non-null; the entry is set to null in every case.
                if (entry != null) {
                    val target = entry.target as EffectEntry?
                    if (target != null) {
                        target.onCleared?.invoke()
                    }
                }
                host.entry = null
                Unit
            }
            16 -> {
                (receiver as TransactionsViewModel).reload()
                Unit
            }
            17 -> {
                (receiver as TransactionsViewModel).reload()
                Unit
            }
            18 -> {
                val settings = receiver as SettingsViewModel
                // The load task runs on viewModelScope, so it is cancelled along with that scope.
                settings.viewModelScope.launch(block = SettingsLoadTask(settings, null))
                Unit
            }
            19 -> {
                val controller = receiver as SyncController
                // Start and stop only launch tasks on the controller's scope and return at once,
                // without waiting for the tasks.
                val task = SyncStartTask(controller, null)
                controller.scope.launch(block = task)
                Unit
            }
            20 -> {
                val controller = receiver as SyncController
                val task = SyncStopTask(controller, null)
                controller.scope.launch(block = task)
                Unit
            }
            // Kind 21 posts null to the cash-out sheet, while kinds 22 and 23 post null to its
            // dialog.
            21 -> {
                (receiver as CashOutViewModel).sheet.post(null)
                Unit
            }
            22 -> {
                (receiver as CashOutViewModel).dialog.post(null)
                Unit
            }
            23 -> {
                (receiver as CashOutViewModel).dialog.post(null)
                Unit
            }
            24 -> {
                (receiver as HomeActions).navigator.navigateUp()
                Unit
            }
            25 -> {
                val profile = receiver as ProfileViewModel
                profile.viewModelScope.launch(block = ProfileSaveTask(profile, null))
                Unit
            }
            else -> {
                (receiver as ProfileViewModel).dismiss()
                Unit
            }
        }
    }
}
