/*
 * Runs one of fourteen numbered behaviours, or a fallback for any other caseId, each time invoke
 * is called; caseId picks the branch and the branch casts first, second and third to the types it
 * expects. Some branches build objects such as range bindings, item providers and expandable
 * states. Others hand tasks to executors, launch coroutines, open links, detach listeners, place
 * bring-into-view rectangles or drain focus requests. The instance keeps no state of its own
 * between calls. If the arguments do not match the branch for caseId, the first cast fails with
 * ClassCastException.
 */
package app.ui.internal

import common.HashHelper
import coroutines.BuildersKt
import kotlinx.coroutines.CoroutineScope
import coroutines.CoroutineStart
import coordinates.LayoutCoordinates
import clicks.ChooserHost
import clicks.ClickCoroutine
import ui.host.AttachListener
import ui.host.AttachedView
import ui.host.ContextHolder
import scopes.ScopeHolder
import velmerix.stats.events.EventUtils
import sheets.ExpandCoroutine
import sheets.ExpandState
import sheets.ExpandableState
import sheets.ExpandedCoroutine
import sheets.HiddenCallback
import links.LinkAction
import links.LinkState
import links.OpenUrlAction
import composition.ComposeNode
import fields.FieldInfo
import runtime.Composer
import runtime.LayoutState
import runtime.MutableState
import runtime.ValueHolder
import runtime.ValueProvider
import observers.ObserverHandle
import vectors.MutableVector
import tasks.TaskCompletionSource2
import items.ItemProvider
import executors.ExecutorTask
import units.LayoutFlags
import units.LayoutParams
import functions.ContentFunction
import focus.FloatHolder
import focus.FocusRequester
import focus.FocusState
import focus.FocusTarget
import logging.Logger2
import nodes.LayoutNodeWrapper
import rects.RectProvider
import app.ui.util3.LayoutResult
import ranges.DeleteContinuation
import app.serialization.DispatchingHandler
import app.util3.CoreUtils
import kotlin.coroutines.resume
import kotlin.jvm.internal.I_2
import kotlin.jvm.internal.Lambda
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import java.util.NoSuchElementException
import java.util.concurrent.Executor

/**
 * Zero-argument callback whose behaviour is selected by [caseId]; [first], [second] and [third]
 * hold the values each variant works on.
 */
class DispatchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val caseId: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Fixes caseId at 12, so invoke runs the composer save-and-restore branch; state is stored as
     * third, and provider is not stored.
     */
    constructor(composer: Composer, handle: ObserverHandle, state: LayoutState, provider: ValueProvider) :
        this(composer, handle, state, 12)

    /**
     * The result type depends on the branch: a built object, null, Unit, true, a String, or
     * nothing, because branch 12 always throws.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val hc = (this.first as ValueHolder).value as BridgeController
                this.second as StateHolder
                // Reads the current selection range from the state holder; the cast fails if
                // rangeState holds anything other than an IntRange.
                val id = this.second.selection.rangeState.value as IntRange
                val controller = DeleteContinuation(id, hc)
                this.third as ConstraintSet
                // The controller built from the range and the bridge controller is passed in as
                // the last argument of the binding.
                RangeBinding(this.second, hc, this.third, controller)
            }
            1 -> {
                val content = (this.first as MutableState).value as ContentFunction
                val callback = (this.second as MutableState).value as Function1<Any, Any?>
                // third is a supplier that is called again on every invoke, so the count is read
                // fresh each time; a non-integer Number is truncated by toInt.
                val count = ((this.third as Function0<*>).invoke() as Number).toInt()
                ItemProvider(content, callback, count)
            }
            2 -> {
                val source = this.second as LayoutCoordinates
                val rectProvider = this.third as RectProvider
                val tempLayout = this.first as LayoutNodeWrapper
                // A null from findLayoutResult makes the whole branch return null, and no offset
                // is computed.
                val result = LayoutNodeWrapper.findLayoutResult(tempLayout, source, rectProvider)
                if (result == null) {
                    null
                } else {
                    val requester = tempLayout.focusRequester
                    // Only a warning is logged here; the branch still goes on and computes the
                    // offset from the current container size.
                    if (LayoutFlags.isSet(requester.containerSize, 0L)) {
                        Logger2.warn("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both sign bits negates the two packed components of the offset.
                    val offset = requester.computeOffset(result, requester.containerSize) xor -0x7fffffff80000000L
                    // The translated result is the branch's return value.
                    result.translate(offset)
                }
            }
            3 -> {
                val executor = this.first as Executor
                // The task wraps the completion source from second and the value from third, and
                // runs on whichever thread the executor picks.
                val task = ExecutorTask(4, this.second as TaskCompletionSource2, this.third as I_2)
                executor.execute(task)
                Unit
            }
            4 -> {
                val error = this.first as Exception
                // The warning is logged before the task is queued, so the failure is recorded even
                // if the executor never runs the task.
                Log.w("PlayServicesImpl", "During clear credential sign out failed with $error")
                (this.second as Executor).execute(
                    ExecutorTask(5, this.third as TaskCompletionSource2, error)
                )
                Unit
            }
            5 -> {
                val start = CoroutineStart.UNDISPATCHED
                val completer = this.third as ScopeHolder
                val state = this.second as MutableState
                // The click coroutine gets the mutable state and the scope holder; UNDISPATCHED
                // starts it on the current thread, which then runs it until its first suspension.
                val block = ClickCoroutine(state, completer, null)
                // Mask 1: the coroutine context keeps its default.
                BuildersKt.launch(this.first as CoroutineScope, null, start, block, 1)
                Unit
            }
            6 -> {
                val linkType = (this.second as LinkState).action as LinkAction
                val contextHolder = this.third as ContextHolder
                this.first as ChooserHost
                // Any action that is not an OpenUrlAction does nothing here, and the branch still
                // returns Unit.
                if (linkType is OpenUrlAction) {
                    val handler = linkType.clickHandler
                    // When a click handler is set, it gets the URL and no intent is sent.
                    if (handler != null) {
                        handler.handler.invoke(linkType.url)
                    } else {
                        try {
                            val text = linkType.url
                            try {
                                val context: Context = contextHolder.context
                                val uri: Uri = Uri.parse(text)
                                val intent = Intent("android.intent.action.VIEW", uri)
                                context.startActivity(intent)
                            } catch (notFound: ActivityNotFoundException) {
                                val message: String = HashHelper.appendWithChar('.', "Can't open ", text)
                                // The ActivityNotFoundException is rethrown as an
                                // IllegalArgumentException so that the outer catch handles it
                                // together with any IllegalArgumentException from parsing or
                                // starting the activity.
                                throw IllegalArgumentException(message, notFound)
                            }
                        } catch (ignored: IllegalArgumentException) {
                            // The link cannot be opened; it is ignored.
                        }
                    }
                }
                Unit
            }
            7 -> {
                val view = this.first as AttachedView
                // Both the attach-state listener and the pooling-container listener are removed,
                // so neither one fires again for this view.
                view.removeOnAttachStateChangeListener(this.second as AttachListener)
                val listener = this.third as DispatchingHandler
                CoreUtils.getPoolingContainerListener(view).listeners.remove(listener)
                Unit
            }
            8 -> {
                (this.first as Executor).execute(
                    ExecutorTask(6, this.second as TaskCompletionSource2, this.third)
                )
                Unit
            }
            9 -> {
                val expandableState = this.first as ExpandableState
                // The state's own confirmValueChange decides whether hiding is allowed; if it
                // returns false, no coroutine is launched and no callback is registered.
                val targetValue = expandableState.valueState.confirmValueChange.invoke(ExpandState.Hidden) as Boolean
                if (targetValue) {
                    val expandCoroutine = ExpandCoroutine(expandableState, null)
                    // Mask 3 leaves both the context and the start mode at their defaults.
                    val job = BuildersKt.launch(this.second as CoroutineScope, null, null, expandCoroutine, 3)
                    val function = this.third as Function0<*>
                    // The callback gets the state and the function from third, and runs when the
                    // launched job finishes.
                    job.invokeOnCompletion(HiddenCallback(expandableState, function, 0))
                }
                Unit
            }
            10 -> {
                val expandableState = this.first as ExpandableState
                // The confirmation is asked of the state in first, but the coroutine launched
                // below works on the state in third.
                val targetValue = expandableState.valueState.confirmValueChange.invoke(ExpandState.Expanded) as Boolean
                if (targetValue) {
                    val expandTwo = this.third as ExpandableState
                    val expandedCoroutine = ExpandedCoroutine(expandTwo, null)
                    BuildersKt.launch(this.second as CoroutineScope, null, null, expandedCoroutine, 3)
                }
                // The branch returns true even when confirmValueChange returned false and nothing
                // was launched.
                true
            }
            11 -> {
                val expandState = this.second as ExpandState
                val changeListener = this.third as Function1<*, *>
                val host = this.first as LayoutParams
                // Wraps the host, the initial expand state and the listener in a new
                // ExpandableState, which the branch returns.
                ExpandableState(host, expandState, changeListener)
            }
            12 -> {
                val composer = this.first as Composer
                val observerRegistry1 = composer.observerRegistry
                val handle = this.second as ObserverHandle
                val valueProvider = this.third as LayoutState
                // The state is saved in this order: the handle first, then the layout state, the
                // int stack and the pending changes, then the enabled flag; the finally blocks
                // restore them in reverse order.
                val previousHandle = observerRegistry1.currentHandle
                try {
                    observerRegistry1.currentHandle = handle
                    val valueProvider1 = composer.layoutState
                    val recomposer = composer.intStack
                    val previousChanges = composer.pendingChanges
                    // The int stack and the pending changes are cleared for the duration of the
                    // guarded body, so that body cannot see or add to the caller's values.
                    composer.intStack = null
                    composer.pendingChanges = null
                    try {
                        composer.layoutState = valueProvider
                        val wasEnabled = observerRegistry1.enabled
                        try {
                            // Observation is switched off only inside the innermost try, so the
                            // enabled flag is put back before the composer fields are.
                            observerRegistry1.enabled = false
                            // The guarded body always fails; the saved state is restored on the way out.
                            throw NullPointerException()
                        } finally {
                            observerRegistry1.enabled = wasEnabled
                        }
                    } finally {
                        composer.layoutState = valueProvider1
                        composer.intStack = recomposer
                        composer.pendingChanges = previousChanges
                    }
                } finally {
                    // Restored last, so the registry points back at the caller's handle however
                    // the inner blocks exit.
                    observerRegistry1.currentHandle = previousHandle
                }
            }
            13 -> {
                // The builder already holds the text up to "to field '" and is given the field's
                // name and a closing quote; for values 1 and "2" on field x the message reads
                // "Attempting to assign conflicting values '1' and '2' to field 'x'".
                EventUtils.appendStringAndChar(
                    StringBuilder()
                        .append("Attempting to assign conflicting values '")
                        .append(this.first)
                        .append("' and '")
                        .append(this.second as String?)
                        .append("' to field '"),
                    ((this.third as ComposeNode).field as FieldInfo).name,
                    '\''
                )
            }
            else -> {
                val requester = this.first as FocusRequester
                val itemVector = requester.requestQueue
                // Takes requests from the end of the queue: a target whose rect is null or lies
                // inside the container is removed and resumed. The loop stops at an empty queue or
                // at the first target that is still outside. For a queue A, B, C where C fits and
                // B does not, only C is resumed, and A and B stay queued.
                while (true) {
                    val vectorMonitor = itemVector.items as MutableVector
                    val size = vectorMonitor.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val adapter = vectorMonitor.content[size - 1] as FocusTarget
                    // The rect is read through the target's provider each time round, so it
                    // reflects the current layout.
                    val invoked = adapter.rectProvider.invoke() as LayoutResult?
                    if (invoked != null && !requester.containsRect(invoked, requester.containerSize)) break
                    val remaining = itemVector.items as MutableVector
                    val focusTarget = remaining.removeAt(remaining.size - 1) as FocusTarget
                    // Resuming with Unit lets the suspended caller continue; the target was
                    // already removed from the queue.
                    focusTarget.continuation.resume(Unit)
                }
                // A pending request is cleared only when the current rect is known and fits inside
                // the container.
                if (requester.pending) {
                    val ref = requester.currentRect()
                    if (ref != null && requester.containsRect(ref, requester.containerSize)) {
                        requester.pending = false
                    }
                }
                val focusState = this.third as FocusState
                // Computes the scale from the requester and the focus state in third, and writes
                // it into the FloatHolder in second.
                val float = FocusRequester.computeScale(requester, focusState)
                (this.second as FloatHolder).value = float
                Unit
            }
        }
    }

}
