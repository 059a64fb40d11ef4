/*
 * Implements one Function1 whose behaviour is chosen by caseIndex, so a single class can stand in
 * for many small callbacks that each capture up to two values. invoke casts its argument and the
 * two captured fields to the types the chosen branch expects, then does one job: insert a row
 * through a SQLite connection, launch a coroutine, configure an HttpRequestBuilder, emit lazy grid
 * or list items, or drive a sheet, a drag or a velocity tracker. Most branches return Unit; branch
 * 2 returns a Boolean, branch 17 an IntOffset and branch 19 a DetentState. invoke never assigns to
 * the instance's own fields. Any caseIndex outside 0 to 28 falls through to the last branch, which
 * releases a Completion.
 */
package app.ramping

import mobileauth.LoginWithAppleRequest
import mobileauth.LoginWithGoogleRequest
import mobileauth.RefreshTokensRequest
import mobileauth.SendCodeRequest
import mobileauth.SubmitCodeRequest
import mobileauth.TokenApiClient
import mobileauth.UrlBuilder
import withdraw.BalancesSuccess
import withdraw.ListItemContent
import app.velmerix.ui.ActionCallback
import clock.DurationUnit
import clock.MonotonicClock
import clock.TimeMark
import composables.ComposableContent
import content.EmptyBody
import coroutines.BuildersKt
import kotlinx.coroutines.CoroutineScope
import app.discover.DappInfo
import dapps.DappInfoLambda
import drag.DragScopes
import app.analytics.EventDao
import app.analytics.EventRecord
import foundation.Orientation
import geometry.Offsets
import app.gesture.DragController
import gestures.DragEvent
import app.gesture.DragStoppedEvent
import gestures.DragTarget
import grid.LazyGridScope
import handlers.HandlerHolder
import app.dispatch.SwitchLambda
import immutable.StableList
import json.JsonObject
import lazylist.LazyListScope
import devmode.phone.AuthResult
import devmode.phone.JobWithResult
import login.LoginViewModel
import node.NodeLocals
import app.notification.KtorfitNotificationApi
import app.notification.RefreshSubscriptionBody
import app.notification.SubscribeBody
import app.notification.SubscriptionUrlBuilder
import app.notification.UnsubscribeBody
import app.notification.UpdateSubscriptionBody
import funds.ActionInvoker
import funds.ListItemAccessor
import funds.OfferUi
import platform.CompositionLocals
import platform.ViewConfiguration
import pointer.PointerInputChange
import pointerutil.PointerMath
import app.settings.UserPreferences
import app.push.PushApiClient
import app.queue.QueueBody
import queue.QueueScope
import request.HttpRequestBuilder
import request.RequestBuilders
import velmerix.stats.events.EventUtils
import runtime.CompositionLocal
import runtime.MutableState
import app.sheet.DetentState
import app.sheet.ModuleLambda
import sheet.SheetController
import app.sheet.SheetDetent
import sheet.SheetDetentAnimation
import app.ui2.ComposeHelpers
import app.ui2.ExpandedStateKeys
import sqlite.SQLiteConnection
import subscriptions.SubscriptionRequestLambda
import sync.Completion
import tasks.ExecutorTask
import timemath.TimeMath
import units.Density
import units.Dp
import units.IntOffset
import units.Velocity
import velocity.VelocityTracker
import wallet.TokenBalance
import websocket.SubscriptionHandle
import websocket.SubscriptionTask
import app.rpc.subscription.WsSubscriptionManager
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/** Captured-lambda bodies selected by [caseIndex]; [capturedFirst] and [capturedSecond] hold the captured values. */
class LambdaDispatcher(
    @JvmField val caseIndex: Int,
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?
) : Function1<Any?, Any?> {
    /**
     * Every branch casts p1, capturedFirst and capturedSecond without checks. A value of the wrong
     * type throws ClassCastException, and a null reaching a cast to a non-null type throws
     * NullPointerException. Casts written with a trailing question mark let null through to the
     * callee instead.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Used as the request body whenever the captured body in an HTTP branch is null, so the
        // builder always ends up with a non-null body.
        val emptyBody = EmptyBody.INSTANCE
        // Shared by all HTTP branches, but only one branch runs per call, so it is always null
        // when a branch starts. If typeOf throws, it stays null, and that null is what
        // registerCallback receives.
        var bodyType: KType? = null

        // Several branches share a shape. Branches 0 and 28 insert rows. Branches 3 to 7, 10 to
        // 13, 22, 23 and 26 configure HTTP requests. Branches 15 and 21 emit lazy items. Branches
        // 16 to 19, 24, 25 and 27 work with sheets, drags or detents.
        when (caseIndex) {
            0 -> {
                // Inserts through the DAO's insert adapter on the connection supplied by the
                // caller. The entity cast is nullable, so a null entity is passed on to the
                // adapter as is.
                val connection = p1 as SQLiteConnection
                (capturedFirst as CampaignDao).insertAdapter.insert(connection, capturedSecond as CampaignEntity?)
                return Unit
            }

            1 -> {
                val dappInfo = p1 as DappInfo
                // Nullable cast, so a missing state reaches DappInfoLambda as null instead of
                // failing here.
                val state = capturedSecond as MutableState<*>?
                val task = DappInfoLambda(dappInfo, state, null)
                // Launches the task on the captured scope and returns Unit at once, without
                // waiting for the coroutine to finish.
                BuildersKt.launch(capturedFirst as CoroutineScope?, null, null, task, 3)
                return Unit
            }

            2 -> {
                val balance = p1 as TokenBalance
                // A non-null captured flag overrides the stored preference. UserPreferences is
                // read only when the flag is null, and capturedSecond must then be non-null.
                val emptyBalancesOnly = capturedFirst as Boolean?
                val effectiveEmptyBalancesOnly = emptyBalancesOnly ?: (capturedSecond as UserPreferences).emptyBalancesOnly
                // Returns true when the effective flag is set or the amount is not positive. With
                // the flag null and the preference false, an amount of 0 gives true and an amount
                // of 5 gives false. With the flag true, every balance gives true.
                return effectiveEmptyBalancesOnly || !balance.amount.isPositive()
            }

            3 -> {
                val builder = p1 as HttpRequestBuilder
                // The method comes from EventUtils.requireParsedName applied to the verb text.
                // Then the URL, body, type registration and extras are set, in that order.
                // Branches 4 to 7, 10 to 13, 23 and 26 repeat this sequence with other verbs,
                // endpoint indexes and body types.
                builder.method = EventUtils.requireParsedName("POST", builder, "<set-?>")
                // The captured client and the endpoint index given beside it together select the
                // URL that UrlBuilder applies to this request.
                val api = capturedSecond as TokenApiClient?
                builder.url(UrlBuilder(api, 2))
                val body = capturedFirst as SubmitCodeRequest?
                val bodyClass: KClass<*>
                // A null captured body is replaced by EmptyBody. Both arms set bodyClass to the
                // same request type, so the registered class does not depend on whether a body was
                // captured.
                if (body == null) {
                    builder.body = emptyBody
                    bodyClass = SubmitCodeRequest::class
                } else {
                    builder.body = body
                    bodyClass = SubmitCodeRequest::class
                }
                // The try block means a failure to build the reflective type leaves bodyType null
                // instead of aborting the rest of the request setup.
                try {
                    bodyType = typeOf<SubmitCodeRequest>()
                } catch (ignored: Throwable) {
                }
                // Registers the body class and, when it was built, the full type with the builder.
                // This happens only after the body field has been set.
                EventUtils.registerCallback(bodyClass, bodyType, builder)
                // Last step for this request: the extras configuration from RequestLambda, with
                // its own index, is applied on top of everything set above.
                RequestBuilders.applyExtras(builder, RequestLambda(19))
                return Unit
            }

            4 -> {
                // Same sequence as branch 3, with RefreshTokensRequest as the body type, endpoint
                // index 0 and extras index 17.
                val builder = p1 as HttpRequestBuilder
                builder.method = EventUtils.requireParsedName("POST", builder, "<set-?>")
                val api = capturedSecond as TokenApiClient?
                builder.url(UrlBuilder(api, 0))
                val body = capturedFirst as RefreshTokensRequest?
                val bodyClass: KClass<*>
                if (body == null) {
                    builder.body = emptyBody
                    bodyClass = RefreshTokensRequest::class
                } else {
                    builder.body = body
                    bodyClass = RefreshTokensRequest::class
                }
                try {
                    bodyType = typeOf<RefreshTokensRequest>()
                } catch (ignored: Throwable) {
                }
                EventUtils.registerCallback(bodyClass, bodyType, builder)
                RequestBuilders.applyExtras(builder, RequestLambda(17))
                return Unit
            }

            5 -> {
                // Same sequence as branch 3, with the body type cast below, endpoint index 1 and
                // extras index 18.
                val builder = p1 as HttpRequestBuilder
                builder.method = EventUtils.requireParsedName("POST", builder, "<set-?>")
                val api = capturedSecond as TokenApiClient?
                builder.url(UrlBuilder(api, 1))
                val body = capturedFirst as LoginWithGoogleRequest?
                val bodyClass: KClass<*>
                if (body == null) {
                    builder.body = emptyBody
                    bodyClass = LoginWithGoogleRequest::class
                } else {
                    builder.body = body
                    bodyClass = LoginWithGoogleRequest::class
                }
                try {
                    bodyType = typeOf<LoginWithGoogleRequest>()
                } catch (ignored: Throwable) {
                }
                EventUtils.registerCallback(bodyClass, bodyType, builder)
                RequestBuilders.applyExtras(builder, RequestLambda(18))
                return Unit
            }

            6 -> {
                // Same sequence as branch 3, with SendCodeRequest as the body type, endpoint index
                // 4 and extras index 21.
                val builder = p1 as HttpRequestBuilder
                builder.method = EventUtils.requireParsedName("POST", builder, "<set-?>")
                val api = capturedSecond as TokenApiClient?
                builder.url(UrlBuilder(api, 4))
                val body = capturedFirst as SendCodeRequest?
                val bodyClass: KClass<*>
                if (body == null) {
                    builder.body = emptyBody
                    bodyClass = SendCodeRequest::class
                } else {
                    builder.body = body
                    bodyClass = SendCodeRequest::class
                }
                try {
                    bodyType = typeOf<SendCodeRequest>()
                } catch (ignored: Throwable) {
                }
                EventUtils.registerCallback(bodyClass, bodyType, builder)
                RequestBuilders.applyExtras(builder, RequestLambda(21))
                return Unit
            }

            7 -> {
                // Same sequence as branch 3, with the body type cast below, endpoint index 3 and
                // extras index 20.
                val builder = p1 as HttpRequestBuilder
                builder.method = EventUtils.requireParsedName("POST", builder, "<set-?>")
                val api = capturedSecond as TokenApiClient?
                builder.url(UrlBuilder(api, 3))
                val body = capturedFirst as LoginWithAppleRequest?
                val bodyClass: KClass<*>
                if (body == null) {
                    builder.body = emptyBody
                    bodyClass = LoginWithAppleRequest::class
                } else {
                    builder.body = body
                    bodyClass = LoginWithAppleRequest::class
                }
                try {
                    bodyType = typeOf<LoginWithAppleRequest>()
                } catch (ignored: Throwable) {
                }
                EventUtils.registerCallback(bodyClass, bodyType, builder)
                RequestBuilders.applyExtras(builder, RequestLambda(20))
                return Unit
            }

            8 -> {
                val manager = p1 as WsSubscriptionManager
                // capturedFirst must be a non-null SubscriptionHandle. The task runs on the
                // handle's own scope, not on a separately captured one.
                val handle = capturedFirst as SubscriptionHandle
                val scope = handle.scope
                // The topic may be null. It is passed as is to SubscriptionTask, together with the
                // handle and the manager that arrived as p1.
                val topic = capturedSecond as String?
                BuildersKt.launch(scope, null, null, SubscriptionTask(handle, topic, manager, null), 3)
                return Unit
            }

            9 -> {
                // Forwards the incoming string to the captured ActionCallback, together with the
                // nullable second captured string. The callback must not be null.
                val url = p1 as String
                (capturedFirst as ActionCallback).invoke(url, capturedSecond as String?)
                return Unit
            }

            10 -> {
                val builder = p1 as HttpRequestBuilder
                // DELETE variant of the request sequence. It uses the notification client with
                // SubscriptionUrlBuilder index 3, an UnsubscribeBody body and
                // SubscriptionRequestLambda extras.
                builder.method = EventUtils.requireParsedName("DELETE", builder, "<set-?>")
                val api = capturedSecond as KtorfitNotificationApi?
                builder.url(SubscriptionUrlBuilder(api, 3))
                val body = capturedFirst as UnsubscribeBody?
                val bodyClass: KClass<*>
                if (body == null) {
                    builder.body = emptyBody
                    bodyClass = UnsubscribeBody::class
                } else {
                    builder.body = body
                    bodyClass = UnsubscribeBody::class
                }
                try {
                    bodyType = typeOf<UnsubscribeBody>()
                } catch (ignored: Throwable) {
                }
                EventUtils.registerCallback(bodyClass, bodyType, builder)
                RequestBuilders.applyExtras(builder, SubscriptionRequestLambda(21))
                return Unit
            }

            11 -> {
                val builder = p1 as HttpRequestBuilder
                // POST variant with a RefreshSubscriptionBody body, SubscriptionUrlBuilder index 2
                // and SubscriptionRequestLambda extras index 20.
                builder.method = EventUtils.requireParsedName("POST", builder, "<set-?>")
                val api = capturedSecond as KtorfitNotificationApi?
                builder.url(SubscriptionUrlBuilder(api, 2))
                val body = capturedFirst as RefreshSubscriptionBody?
                val bodyClass: KClass<*>
                if (body == null) {
                    builder.body = emptyBody
                    bodyClass = RefreshSubscriptionBody::class
                } else {
                    builder.body = body
                    bodyClass = RefreshSubscriptionBody::class
                }
                try {
                    bodyType = typeOf<RefreshSubscriptionBody>()
                } catch (ignored: Throwable) {
                }
                EventUtils.registerCallback(bodyClass, bodyType, builder)
                RequestBuilders.applyExtras(builder, SubscriptionRequestLambda(20))
                return Unit
            }

            12 -> {
                val builder = p1 as HttpRequestBuilder
                // PATCH variant with an UpdateSubscriptionBody body, SubscriptionUrlBuilder index
                // 1 and SubscriptionRequestLambda extras index 19.
                builder.method = EventUtils.requireParsedName("PATCH", builder, "<set-?>")
                val api = capturedSecond as KtorfitNotificationApi?
                builder.url(SubscriptionUrlBuilder(api, 1))
                val body = capturedFirst as UpdateSubscriptionBody?
                val bodyClass: KClass<*>
                if (body == null) {
                    builder.body = emptyBody
                    bodyClass = UpdateSubscriptionBody::class
                } else {
                    builder.body = body
                    bodyClass = UpdateSubscriptionBody::class
                }
                try {
                    bodyType = typeOf<UpdateSubscriptionBody>()
                } catch (ignored: Throwable) {
                }
                EventUtils.registerCallback(bodyClass, bodyType, builder)
                RequestBuilders.applyExtras(builder, SubscriptionRequestLambda(19))
                return Unit
            }

            13 -> {
                val builder = p1 as HttpRequestBuilder
                // POST variant with a SubscribeBody body, SubscriptionUrlBuilder index 0 and
                // SubscriptionRequestLambda extras index 18.
                builder.method = EventUtils.requireParsedName("POST", builder, "<set-?>")
                val api = capturedSecond as KtorfitNotificationApi?
                builder.url(SubscriptionUrlBuilder(api, 0))
                val body = capturedFirst as SubscribeBody?
                val bodyClass: KClass<*>
                if (body == null) {
                    builder.body = emptyBody
                    bodyClass = SubscribeBody::class
                } else {
                    builder.body = body
                    bodyClass = SubscribeBody::class
                }
                try {
                    bodyType = typeOf<SubscribeBody>()
                } catch (ignored: Throwable) {
                }
                EventUtils.registerCallback(bodyClass, bodyType, builder)
                RequestBuilders.applyExtras(builder, SubscriptionRequestLambda(18))
                return Unit
            }

            // Removes pending posts of the captured task from the holder's handler. p1 is not used
            // in this branch.
            14 -> {
                (capturedFirst as HandlerHolder).handler.removeCallbacks(capturedSecond as ExecutorTask?)
                return Unit
            }

            15 -> {
                val gridScope = p1 as LazyGridScope
                // capturedFirst must be a BalancesSuccess. Its balances list supplies both the
                // item count and the list that the per-index accessors read.
                val balances = (capturedFirst as BalancesSuccess).balances
                val size = balances.size
                val contentType = ListItemAccessor(1, balances)
                val onItemClick = capturedSecond as Function1<*, *>?
                val itemContent = ListItemContent(0, balances, onItemClick)
                // Emits one grid item per balance, using the size read above and passing null
                // keys, so items are identified by position. The content-type accessor and the
                // item content both capture the same list.
                gridScope.items(size, null, contentType, ComposableContent(699646206, itemContent, true))
                return Unit
            }

            16 -> {
                val offer = p1 as OfferUi
                // The sheet is snapped to its initial detent before the callback receives the
                // offer, so the callback always runs after that reset has been requested.
                ComposeHelpers.snapToInitialDetent(capturedFirst as DetentState?)
                (capturedSecond as Function1<Any?, Any?>).invoke(offer)
                return Unit
            }

            17 -> {
                val density = p1 as Density
                val controller = capturedFirst as SheetController
                // Offset from the sheet once it has been laid out, else from the stored height
                val offsetY = if (!controller.draggableState.offsetState.floatValue.isNaN()) {
                    // Reached only when the stored offset is not NaN, so requireOffset is called
                    // only once the sheet has an offset.
                    controller.draggableState.requireOffset().toInt()
                } else {
                    // The stored height is a Dp held in the state. Density converts its float
                    // value to whole pixels.
                    density.roundToPx(((capturedSecond as MutableState<*>).value as Dp).value)
                }
                // Packs x into the high 32 bits and y into the low 32 bits, with x always 0 here.
                // An offsetY of 120 gives 120L (x 0, y 120). An offsetY of -5 gives
                // 0x00000000FFFFFFFB, because the mask keeps the sign bits out of the x half.
                val packed = (0L shl 32) or (offsetY.toLong() and 0xffffffffL)
                return IntOffset(packed)
            }

            18 -> {
                // The float target goes to SheetDetentAnimation, which is launched on the captured
                // scope. invoke returns before the animation ends.
                val floatValue = p1 as Float
                val controller = capturedSecond as SheetController?
                val animation = SheetDetentAnimation(controller, floatValue, null)
                BuildersKt.launch(capturedFirst as CoroutineScope?, null, null, animation, 3)
                return Unit
            }

            19 -> {
                val map = p1 as Map<*, *>
                for (detent in capturedFirst as List<SheetDetent>) {
                    // Compares each identifier with the map's "detent" entry by equality, and the
                    // first match wins. With duplicate identifiers, later detents are never
                    // chosen. If the map has no such key, only a detent with a null identifier
                    // matches.
                    if (detent.identifier == map["detent"]) {
                        val controller = capturedSecond as SheetController?
                        return DetentState(detent, controller)
                    }
                }
                // Thrown when no detent matches, including when the captured list is empty.
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }

            20 -> {
                // The ObjectRef is read at call time, so the stored result is whatever element
                // holds at that moment, possibly null.
                val authResult = (capturedSecond as Ref.ObjectRef<*>).element as AuthResult?
                val job = capturedFirst as JobWithResult
                // The result is stored before finished is set, and both are set before the new
                // expiry mark is written.
                job.result = authResult
                job.finished = true
                val now = MonotonicClock.now()
                val cacheDuration = LoginViewModel.CACHE_DURATION
                // The expiry is the current monotonic reading plus LoginViewModel.CACHE_DURATION,
                // combined by TimeMath.saturatingAdd with DurationUnit.NANOSECONDS.
                val expiresAt = TimeMath.saturatingAdd(now, cacheDuration, DurationUnit.NANOSECONDS)
                job.resultExpiresAt = TimeMark(expiresAt)
                return Unit
            }

            21 -> {
                val listScope = p1 as LazyListScope
                val list = capturedFirst as StableList<*>
                val size = list.size
                val contentType = ListItemAccessor(2, list)
                val onItemClick = capturedSecond as Function1<*, *>?
                val itemContent = ListItemContent(1, list, onItemClick)
                // Mirrors the grid branch for a lazy list. Here the StableList is captured
                // directly rather than read from a success state, and the accessor and content use
                // their own indexes.
                listScope.items(size, null, contentType, ComposableContent(-632812321, itemContent, true))
                return Unit
            }

            22 -> {
                val builder = p1 as HttpRequestBuilder
                // A GET request. No body, type registration or extras are applied. ActionInvoker
                // builds the URL from the client, the nullable query map and the builder itself.
                builder.method = EventUtils.requireParsedName("GET", builder, "<set-?>")
                val client = capturedFirst as PushApiClient?
                val queryParameters = capturedSecond as Map<*, *>?
                builder.url(ActionInvoker(client, queryParameters, builder))
                return Unit
            }

            23 -> {
                val builder = p1 as HttpRequestBuilder
                // POST variant with a JsonObject body, SwitchLambda index 3 on the push client and
                // ModuleLambda extras index 10.
                builder.method = EventUtils.requireParsedName("POST", builder, "<set-?>")
                val client = capturedSecond as PushApiClient?
                builder.url(SwitchLambda(client, 3))
                val body = capturedFirst as JsonObject?
                val bodyClass: KClass<*>
                if (body == null) {
                    builder.body = emptyBody
                    bodyClass = JsonObject::class
                } else {
                    builder.body = body
                    bodyClass = JsonObject::class
                }
                try {
                    bodyType = typeOf<JsonObject>()
                } catch (ignored: Throwable) {
                }
                EventUtils.registerCallback(bodyClass, bodyType, builder)
                RequestBuilders.applyExtras(builder, ModuleLambda(10))
                return Unit
            }

            24 -> {
                val event = p1 as DragEvent
                val draggableState = capturedFirst as DragController
                val deltaMapper = draggableState.deltaMapper
                val delta = event.delta
                // Multiplying by -1 flips both components when the controller is reversed. A delta
                // of (3, -4) becomes (-3, 4), and the axis chosen next picks 4.0 for vertical or
                // -3.0 for horizontal.
                val scaledDelta = Offsets.times(if (draggableState.isReversed()) -1.0f else 1.0f, delta)
                // Vertical drags use the low (y) half of the packed offset, horizontal ones the high (x) half
                val axisBits = if (draggableState.orientation == Orientation.Vertical) scaledDelta and 0xffffffffL else scaledDelta shr 32
                // The chosen 32 bits are read back as a float and mapped by the controller's
                // deltaMapper before being applied.
                val drag = deltaMapper.map(Float.fromBits(axisBits.toInt()))
                // Applies the mapped amount to the target, which may be null.
                DragScopes.dragBy(capturedSecond as DragTarget?, drag)
                return Unit
            }

            25 -> {
                val upEvent = p1 as PointerInputChange
                val tracker = capturedFirst as VelocityTracker
                // The up event is added before the velocity is computed, so the final pointer
                // position counts towards it.
                PointerMath.addPointerInputChange(tracker, upEvent)
                val viewConfigurationLocal: CompositionLocal<*> = CompositionLocals.LocalViewConfiguration
                val draggableState = capturedSecond as DragController
                // The maximum fling velocity comes from the view configuration seen by the drag
                // controller's node. It is used as the limit on both axes.
                val maxFlingVelocity = (NodeLocals.currentValueOf(draggableState, viewConfigurationLocal) as ViewConfiguration).maximumFlingVelocity()
                val velocity = tracker.calculateVelocity(PointerMath.pack(maxFlingVelocity, maxFlingVelocity))
                // The tracker is reset whether or not an event is sent, so the next gesture starts
                // with no samples.
                tracker.resetTracking()
                val channel = draggableState.dragEvents
                // With no channel, the computed velocity is discarded.
                if (channel != null) {
                    // A NaN component becomes 0, so a velocity of (NaN, 250) is sent as (0, 250).
                    val finalVelocity = PointerMath.pack(
                        if (Velocity.getX(velocity).isNaN()) 0.0f else Velocity.getX(velocity),
                        if (!Velocity.getY(velocity).isNaN()) Velocity.getY(velocity) else 0.0f
                    )
                    // trySend does not suspend. If the channel cannot take the event, it is
                    // dropped rather than awaited.
                    channel.trySend(DragStoppedEvent(finalVelocity))
                }
                return Unit
            }

            26 -> {
                val builder = p1 as HttpRequestBuilder
                // POST variant with a QueueBody body, SwitchLambda index 6 on the queue scope and
                // ModuleLambda extras index 22.
                builder.method = EventUtils.requireParsedName("POST", builder, "<set-?>")
                val clientModule = capturedSecond as QueueScope?
                builder.url(SwitchLambda(clientModule, 6))
                val body = capturedFirst as QueueBody?
                val bodyClass: KClass<*>
                if (body == null) {
                    builder.body = emptyBody
                    bodyClass = QueueBody::class
                } else {
                    builder.body = body
                    bodyClass = QueueBody::class
                }
                try {
                    bodyType = typeOf<QueueBody>()
                } catch (ignored: Throwable) {
                }
                EventUtils.registerCallback(bodyClass, bodyType, builder)
                RequestBuilders.applyExtras(builder, ModuleLambda(22))
                return Unit
            }

            27 -> {
                val detentState = capturedFirst as DetentState
                val detent = detentState.currentDetent()
                val collapsed = ExpandedStateKeys.collapsedState
                // The callback fires only when both the current detent and the controller's target
                // equal the collapsed state. Nothing happens while the sheet is still moving
                // towards collapsed or starting to leave it.
                if (detent == collapsed && detentState.controller.targetDetent() == collapsed) {
                    (capturedSecond as Function0<*>).invoke()
                }
                return Unit
            }

            28 -> {
                // Same insert as branch 0, using the EventDao adapter and a nullable EventRecord.
                val connection = p1 as SQLiteConnection
                (capturedFirst as EventDao).insertAdapter.insert(connection, capturedSecond as EventRecord?)
                return Unit
            }

            else -> {
                (capturedFirst as Completion).release(null)
                // Every caseIndex not listed, negative values included, ends here after releasing
                // the captured Completion with null. p1 is ignored on this path.
                return Unit
            }
        }
    }
}
