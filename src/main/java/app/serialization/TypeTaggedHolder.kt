/*
 * Holds one untyped value plus an integer kind. Each constructor fixes both, so the interface
 * methods can cast value to the type they need. Holders of kind 4 and 13 serve as proto store
 * serializers through getDefaultValue, readFrom and writeTo, and kind 10 wraps a DepthSortedSet of
 * layout nodes used by addNode, removeNode and toString. Other constructors wrap a callback, a
 * function, a connector or another object that the listener methods cast back out. Most methods
 * cast value without checking kind, so calling one on a holder built for another role throws
 * ClassCastException.
 */
package app.serialization

import activityresult.ResultCallback
import analytics.AnalyticsConnector
import analytics.DefaultAnalyticsConnector
import analyticsevents.BundleEventListener
import android.content.ClipDescription
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.widget.EditText
import androidx.work.impl.WorkDatabase
import app.cache.FeatureInterestProto
import app.font2.FontHelper
import app.ui.ComposeUtilsKt
import bytestream.ByteSink
import bytestream.ByteSource
import callbacks.InvokableCallback
import checks.Requirements
import collections.MutableVector
import com.google.android.gms.common.api.internal.r_2
import com.google.android.gms.common.internal.e
import com.google.android.gms.common.internal.f_2
import com.google.android.gms.common.internal.t_2
import com.google.android.gms.internal.base.zaa
import com.google.android.gms.internal.base.zac
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource
import crash.CrashController
import crash.TaskUtils
import crash.UncaughtExceptionTask
import crashreport.CashLinkEventType
import ecc.CurveParameters
import ecmath.BigIntegers
import emoji.EmojiSupport
import emojistate.ConstantState
import emojistate.LoadCallback
import fragments.AuthRequiredResult
import fragments.RetryContinuation
import inputcontent.ContentInfoApi25
import layout.DepthSortedSet
import layout.LayoutNode
import layout.NodeComparators
import nodes.NodeEntry
import app.settings.UserPreferencesProto
import remoteservice.ServiceClient
import remoteservice.ServiceInterface
import runtime.ComposerUtils
import runtime.ObservableState
import runtime.StateHolder
import serializer.StoreSerializer
import shared.MultiPurposeBuilder
import storage.CorruptionHandler
import storage.StorageCorruptionException
import support.PlatformAdapter
import textinput.DeleteBlock
import java.io.IOException
import java.math.BigInteger
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Several constructors set kind themselves (3, 6, 15, 17, 19, 20, 22). Callers pass kind
 * explicitly only to the (Int), (Any?, Int) and (Int, Boolean) forms.
 */
@Suppress("UNCHECKED_CAST")
class TypeTaggedHolder : StoreSerializer, OnSuccessListener<Any?>, CorruptionHandler, BundleEventListener, ResultCallback, r_2, e {

    @JvmField
    val kind: Int

    /**
     * The runtime type of value is set by the constructor and must match the cast in whichever
     * method is called. Only getDefaultValue, writeTo, readFrom and toString look at kind before
     * using it.
     */
    @JvmField
    var value: Any? = null

    /**
     * Leaves value null; the Boolean only selects this overload.
     */
    constructor(i: Int, z: Boolean) {
        kind = i
    }

    constructor(o: Any?, i: Int) {
        kind = i
        value = o
    }

    /**
     * Creates a default value for the kind. For example, 7 gives a 16-slot MutableVector of
     * NodeEntry, 10 gives an empty DepthSortedSet ordered by NodeComparators.byDepth, and 18 gives
     * a mutable state set to false. Kind 24 gives a FontHelper on API 28 and later and a
     * PlatformAdapter below that. Kinds without a case, such as 0, get an empty HashSet.
     */
    constructor(i: Int) {
        kind = i
        value = when (i) {
            4 -> FeatureInterestProto.copyDefault(FeatureInterestProto(), null, null, 3)
            7 -> MutableVector(arrayOfNulls<NodeEntry>(16))
            8 -> ComposeUtilsKt.createHandlerCompat(Looper.getMainLooper())
            10 -> DepthSortedSet(NodeComparators.byDepth)
            13 -> UserPreferencesProto.copyDefault(UserPreferencesProto(127), false, null, false, false, null, 111)
            18 -> ComposerUtils.mutableStateOf(false)
            24 -> if (Build.VERSION.SDK_INT >= 28) FontHelper() else PlatformAdapter()
            else -> HashSet<Any>()
        }
    }
    constructor(produceNewData: Function1<*, *>) {
        kind = 19
        value = produceNewData
    }
    constructor(workDatabase: WorkDatabase) {
        kind = 17
        value = workDatabase
    }
    constructor(function: InvokableCallback) {
        kind = 15
        value = function
    }
    constructor(isFinished: Boolean) {
        kind = 20
        // The flag is wrapped in an AtomicBoolean so it can be read and updated atomically after
        // construction.
        value = AtomicBoolean(isFinished)
    }
    constructor(receivingMedia: EditText?) {
        kind = 22
        value = DeleteBlock(receivingMedia)
    }
    constructor(inputContentInfoCompat: Uri?, clipDescription: ClipDescription?, linkUri: Uri?) {
        kind = 3
        // API 25 and later use ContentInfoApi25. Older devices get a MultiPurposeBuilder holding
        // the same three values.
        value = if (Build.VERSION.SDK_INT >= 25) ContentInfoApi25(inputContentInfoCompat, clipDescription, linkUri) else MultiPurposeBuilder(inputContentInfoCompat, clipDescription, linkUri, 1)
    }
    /**
     * Checks parameters, then scalar, for null, then requires 1 <= scalar < parameters.order. With
     * an order of 7, a scalar of 6 is accepted, while 0 and 7 throw IllegalArgumentException. Only
     * the scalar is stored.
     */
    constructor(scalar: BigInteger?, parameters: CurveParameters?) {
        kind = 6
        if (parameters == null) {
            throw NullPointerException("'parameters' cannot be null")
        }
        if (scalar == null) {
            throw NullPointerException("Scalar cannot be null")
        }
        if (scalar.compareTo(BigIntegers.ONE) < 0 || scalar.compareTo(parameters.order) >= 0) {
            throw IllegalArgumentException("Scalar is not in the interval [1, n - 1]")
        }
        value = scalar
    }

    /**
     * The attachment check runs before the add; value must be the DepthSortedSet created for kind
     * 10.
     */
    fun addNode(node: LayoutNode) {
        if (!node.isAttached()) {
            Requirements.reportIllegalState("DepthSortedSet.add called on an unattached node")
        }
        (value as DepthSortedSet<LayoutNode>).add(node)
    }

    /**
     * o must be a ServiceClient and o1 the TaskCompletionSource to finish. The source is completed
     * with null only after the preceding service calls return, so an exception from them
     * propagates and leaves the task uncompleted by this method.
     */
    override fun accept(o: Any?, o1: Any?) {
        val client: f_2 = o as ServiceClient
        val taskCompletionSource = o1 as TaskCompletionSource<Any?>
        val service: zaa = client.getService() as ServiceInterface
        val parcel = service.zaa()
        zac.zac(parcel, value as t_2)
        service.zad(1, parcel)
        taskCompletionSource.setResult(null)
    }

    /**
     * value must be the Function1 stored by the kind-19 constructor; its result is returned
     * unchanged.
     */
    override fun handleCorruption(exception: StorageCorruptionException): Any? {
        return (value as Function1<StorageCorruptionException, Any?>).invoke(exception)
    }

    /**
     * Kind 4 returns the FeatureInterestProto built in the constructor. Any other kind is cast to
     * UserPreferencesProto, so only a kind-13 holder works here.
     */
    override fun getDefaultValue(): Any {
        return when (kind) {
            4 -> value as FeatureInterestProto
            else -> value as UserPreferencesProto
        }
    }

    /**
     * o maps permission names to Boolean flags. In results, true becomes 0 and false becomes -1,
     * following the iteration order of the map.
     */
    override fun onResult(o: Any?) {
        val map = o as Map<*, *>
        val elements = (map.keys as Set<String>).toTypedArray()
        val values = ArrayList(map.values)
        val results = IntArray(values.size)
        for (i in 0 until values.size) {
            results[i] = if ((values[i] as Boolean)) 0 else -1
        }
        val manager = value as RetryContinuation
        // pollFirst takes the oldest pending request. An empty queue logs a warning and returns,
        // and a request whose fragment key is not found in the store only logs a warning.
        val request = manager.pendingRequests.pollFirst() as AuthRequiredResult?
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
            return
        }
        val fragmentKey = request.fragmentKey
        if ((manager.store.findByKey(fragmentKey)) == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + fragmentKey)
        }
    }

    /**
     * When getLoadState() returns 1, a constant true state is returned. Otherwise a false mutable
     * state is returned and also handed to a LoadCallback registered with EmojiSupport, so the
     * state can change later.
     */
    fun emojiLoadedState(): ObservableState {
        val emojiSupport = EmojiSupport.get()
        if (emojiSupport.getLoadState() == 1) {
            return ConstantState(true)
        }
        val state: StateHolder = ComposerUtils.mutableStateOf(false)
        emojiSupport.registerInitCallback(LoadCallback(state, this))
        return state
    }

    /**
     * Encodes with the proto ADAPTER that matches kind, as readFrom does. Bytes written by a
     * kind-4 holder must therefore be read by a kind-4 holder.
     */
    override fun writeTo(o: Any?, sink: ByteSink) {
        when (kind) {
            4 -> {
                val interests = o as FeatureInterestProto
                sink.write(FeatureInterestProto.ADAPTER.encode(interests))
            }
            else -> {
                val preferences = o as UserPreferencesProto
                sink.write(UserPreferencesProto.ADAPTER.encode(preferences))
            }
        }
    }

    /**
     * Holding the controller's monitor serializes concurrent uncaught exceptions, and the calling
     * thread blocks until the submitted UncaughtExceptionTask finishes. A timeout or any other
     * Exception is logged and not rethrown. isLoggable with 3 (Log.DEBUG) gates the debug message.
     */
    fun handleUncaughtException(eventType: CashLinkEventType, thread: Thread, exception: Throwable) {
        val controller = value as CrashController
        synchronized(controller) {
            val message = "Handling uncaught exception \"${exception}\" from thread ${thread.getName()}"
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            // The timestamp is taken on the crashing thread before submission and passed into the
            // task.
            val currentTimeMillis = System.currentTimeMillis()
            val task = controller.backgroundWorker.submitTask(UncaughtExceptionTask(controller, currentTimeMillis, exception, thread, eventType))
            try {
                TaskUtils.awaitResult(task)
            } catch (e2: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e2: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2)
            }
        }
    }

    /**
     * A decode IOException is rethrown as StorageCorruptionException with the original as its
     * cause; that is the type handleCorruption accepts.
     */
    override fun readFrom(source: ByteSource): Any {
        when (kind) {
            4 -> {
                val bytes = source.readBytes()
                try {
                    return FeatureInterestProto.ADAPTER.decode(bytes)
                } catch (exception: IOException) {
                    throw StorageCorruptionException("Failed to decode user interests", exception)
                }
            }
            else -> {
                val bytes = source.readBytes()
                try {
                    return UserPreferencesProto.ADAPTER.decode(bytes)
                } catch (exception: IOException) {
                    throw StorageCorruptionException("Failed to decode user preferences", exception)
                }
            }
        }
    }

    /**
     * Returns whether the node was present in the set. The attachment check is the same as in
     * addNode.
     */
    fun removeNode(node: LayoutNode): Boolean {
        if (!node.isAttached()) {
            Requirements.reportIllegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (value as DepthSortedSet<LayoutNode>).remove(node)
    }

    /**
     * value must be the InvokableCallback from the kind-15 constructor; the success result is
     * forwarded as is.
     */
    override fun onSuccess(o: Any?) {
        (value as InvokableCallback).invoke(o)
    }

    /**
     * Passes bundle to logEvent on the DefaultAnalyticsConnector held in value. Only the (Any?,
     * Int) constructor can supply that connector, since no typed constructor takes one.
     */
    override fun onEvent(bundle: Bundle?) {
        (value as AnalyticsConnector as DefaultAnalyticsConnector).logEvent("clx", "_ae", bundle)
    }

    /**
     * Only kind 10 prints the DepthSortedSet contents; every other kind uses the default
     * Object.toString.
     */
    override fun toString(): String {
        if (kind != 10) {
            return super.toString()
        }
        return (value as DepthSortedSet<*>).toString()
    }

    companion object {
        @JvmField
        @Volatile
        var instance: TypeTaggedHolder? = null
    }
}
