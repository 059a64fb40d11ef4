/*
 * Wraps one untyped target object and offers many unrelated operations on it, each casting target
 * to the type it needs: URL parameter encoding, phone number parsing and formatting, pointer
 * history, regex caching, rollout parsing and activity results. Each constructor picks the target
 * and records a kind number, such as 3 for an encoded parameter builder, 11 for manifest metadata
 * or 0 for a phone number utility. A method whose cast does not match the target throws. target is
 * mutable: animateOffset swaps in new animation state, and buildSnapshot updates the sparse array
 * it holds.
 */
package devmode.phone

import accessibility.NodeProviderApi19
import accessibility.NodeProviderApi26
import accessibility.VirtualNode
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.credentials.CredentialProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import animation.AnimState
import animation.FloatVector
import animation.copy
import animation.floatConverter
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import common.AdjustmentRule
import common.CacheHolder
import events.EventData
import fragments.DialogHost
import fragments.FragmentRegistry
import fragments.HostActivity
import fragments.LaunchedFragment
import graphics.OutlineShape
import graphics.OutlineSource
import graphics.PathOutline
import graphics.ShapePath
import inject.InstanceHolder
import inject.ValueSupplier
import input.RawPointerEvent
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.PositionMapper
import lru.AccessOrderMap
import app.fees.Network
import network.NetworkSettings
import org.json.JSONException
import org.json.JSONObject
import org.w3c.dom.Node
import otpapp.OtpApp
import otpsdk.DispatcherSdk
import paramcodec.decodeParameters
import paramvalues.ParameterValues
import pointer.PointerChange
import pointer.PointerEventBatch
import pointer.PointerSnapshot
import pointer.RawPointer
import recording.EventRecorder
import results.ActivityOutcome
import results.ResultCallback
import scrolling.ContinueAnimationTask
import scrolling.StartAnimationTask
import scrolling.settleThreshold
import search.ArraySearch
import selection.SelectionManager
import snapshots.Snapshots
import sparse.LongKeyedArray
import sparse.SparseMarkers
import textfield.FieldValue
import textinput.HandleMode
import textmap.TextMapper
import textrange.TextRanges
import textscope.TextScope
import textview.TextViewHelper
import tracking.EventEntry
import tracking.EventKey
import tracking.EventSink
import units.LayoutDir
import units.ScreenDensity
import urlparams.EncodedParamsBuilder
import urlparams.QueryParamsBuilder
import urlparams.UrlCoding

open class CompositeHelper(var target: Any?, val kind: Int) : QueryParamsBuilder, ValueSupplier, OutlineSource,
    OnFailureListener, TextMapper, Observer<LifecycleOwner?>, ResultCallback, EventSink {

    constructor(kind: Int, flag: Boolean) : this(null, kind)

    /**
     * Keeps a copy of the array, so later writes to the caller's array do not reach target.
     */
    constructor(bytes: ByteArray) : this(bytes.copyOf(), 5)

    constructor(n: Node) : this(n, 20)

    constructor(encodedParametersBuilder: EncodedParamsBuilder) : this(encodedParametersBuilder, 3)

    /**
     * Calls lookup once for each value of Network.values() and stores every result, null included,
     * under its network; getResultValue reads this map.
     */
    constructor(lookup: (Network) -> NetworkSettings?) : this(
        buildMap<Network, NetworkSettings?> {
            for (net in Network.values()) {
                put(net, lookup(net))
            }
        },
        25,
    )

    constructor(util: PhoneNumberUtil) : this(util, 0)

    /**
     * Reads metadata from this application's own manifest entry. A package without metadata gets
     * Bundle.EMPTY, so isSessionsEnabled finds no key instead of casting null.
     */
    constructor(context: Context) : this(
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            ?: Bundle.EMPTY,
        11,
    )

    constructor(context: HostActivity) : this(context, 6)

    constructor(view: TextView) : this(TextViewHelper(view), 24)

    // Picks the backing object for the given kind.
    constructor(kind: Int) : this(null, kind) {
        // Kinds 2, 4, 7, 15, 17 and 19 each get a fresh object. Every other kind, 0 included, gets
        // an accessibility node provider that receives this helper: the API 26 variant on SDK 26
        // and up, and the API 19 variant below that.
        when (kind) {
            2 -> target = DispatcherSdk()
            4 -> target = LongKeyedArray()
            7 -> {
                val converter = floatConverter
                val initial = 0.0f
                target = AnimState(converter, initial, FloatVector(0.0f), Long.MIN_VALUE, Long.MIN_VALUE, false)
            }
            15 -> {
                // The holder's map is swapped for an AccessOrderMap; getPattern later reads and
                // writes that map under the holder's lock.
                val holder = CacheHolder(16, false)
                holder.map = AccessOrderMap(134, 0.75f, true)
                target = holder
            }
            17 -> target = AtomicInteger(0)
            19 -> target = AtomicBoolean(false)
            else -> target = if (Build.VERSION.SDK_INT >= 26) {
                NodeProviderApi26(this)
            } else {
                NodeProviderApi19(this)
            }
        }
    }

        private fun noOp() {}

   
    /**
     * Instantiates the providers named by the credential provider metadata of this app's services,
     * each through a constructor taking a Context. It returns a provider only when exactly one of
     * them reports that it is available on the device, and null otherwise.
     */
    open fun findCredentialProvider(): CredentialProvider? {
        val ctx = target as HostActivity
        val packageInfo = ctx.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_META_DATA or PackageManager.GET_SERVICES)
        val providerNames = mutableListOf<String>()

        packageInfo.services?.forEach { serviceInfo ->
                serviceInfo.metaData?.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY")?.let {
                            className -> providerNames.add(className)
                }
        }

        val toProcess = providerNames.toList()

        if (toProcess.isEmpty()) {
            return null
        }

        var result: CredentialProvider? = null
        for (toProvider in toProcess) {
            try {
                // The catch below also covers a class that is not a CredentialProvider, because
                // that cast fails inside the try.
                val provider = Class.forName(toProvider).getConstructor(Context::class.java)
                        .newInstance(ctx) as CredentialProvider
                if (!provider.isAvailableOnDevice()) {
                    continue
                }
                if (result == null) {
                    result = provider
                    continue
                }
                Log.i("CredProviderFactory", "Only one active OEM CredentialProvider allowed")
            } catch (e: Throwable) {
                // A provider that cannot be created is skipped.
                continue
            }
            // Reached only when a second available provider turns up; after the log line, no
            // provider is returned at all.
            return null
        }
        return result
    }

    /**
     * Recomputes the selection with SelectionManager.updateSelection, passing both trailing flags
     * as false. The handle mode then follows the range it returns rather than the value passed in,
     * so a selection that collapses to a single offset switches to Cursor mode.
     */
    open fun applyCursorMode(
            value: FieldValue,
            position: Long,
            isStart: Boolean,
            adjustment: AdjustmentRule,
    ) {
        val result = SelectionManager.updateSelection(target as SelectionManager, value, position, isStart, false, adjustment, false)

        (target as SelectionManager)
                .setHandleMode(
                        if (TextRanges.isCollapsed(result)) HandleMode.Cursor
                        else HandleMode.Selection
                )
    }

    open fun animateOffset(delta: Float, density: ScreenDensity, scope: CoroutineScope) {
        // Deltas at or below settleThreshold, converted to pixels with the given density, do
        // nothing, since the comparison is strict.
        if (delta > density.toPx(settleThreshold)) {
            // The state is read without snapshot read observation.
            val snapshot = Snapshots.current()
            val readObserver = snapshot?.readObserver()
            val previous = Snapshots.makeCurrentNonObservable(snapshot)
            try {
                val currentValue = ((target as AnimState).valueState.value as Number).toFloat()
                val state = target as AnimState
                // A running animation is copied with its value moved back by delta and then
                // continued: value 30 and delta 12 give 18. Otherwise a new state starts at
                // -delta, for example -12. Either way target is replaced before launch is called,
                // and the launched task receives this helper.
                if (state.isRunning) {
                    target = state.copy(value = currentValue - delta)
                    scope.launch(block = ContinueAnimationTask(this, null))
                } else {
                    target = AnimState(floatConverter, -delta)
                    scope.launch(block = StartAnimationTask(this, null))
                }
            } finally {
                // Runs even if reading the state or launching throws, so read observation is
                // restored either way.
                Snapshots.restoreNonObservable(snapshot, previous, readObserver)
            }
        }
    }

    override fun entries(): Set<Map.Entry<String, List<String>>> {
        return (decodeParameters(target as EncodedParamsBuilder) as ParameterValues).entries()
    }

    /**
     * The builder holds names in encoded form, so the name is encoded the same way putValues and
     * putParameter encode it before the lookup. Each stored value is then decoded with plus read
     * as a space. An unknown name gives null, not an empty list.
     */
    override fun getValues(name: String): List<String>? {
                val escapedName = UrlCoding.encodeParameter(name, false)
                return (target as EncodedParamsBuilder).getAll(escapedName)
                        ?.map { UrlCoding.decodeQueryComponent(it, plusIsSpace = true) }
    }

    override fun getOffset(): Long {
        return 0L
    }

    override fun clear() {
        // Only the URL parameter variant has a map to clear.
        when (kind) {
            // names reads the keys of this same map, so it returns an empty set afterwards; any
            // kind other than 3 leaves target untouched.
            3 -> ((target as EncodedParamsBuilder).values as MutableMap<*, *>).clear()
            else -> return
        }
    }

    /**
     * Matches the result to the newest pending launch: pollLast takes the last entry off
     * launchedFragments, so nested launches are answered last in, first out. If there is no
     * launch, or its who no longer finds a fragment, a warning is logged and the result is
     * dropped. Otherwise the fragment receives the saved request code together with the result
     * code and data.
     */
    override fun onActivityResult(it: Any?) {
        val result = it as ActivityOutcome
        val registry = target as FragmentRegistry

        val requestCode = registry.launchedFragments.pollLast() as LaunchedFragment?
        if (requestCode == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val who: String = requestCode.who

        val targetFragment = registry.store.findByWho(who)
        if (targetFragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
            return
        }
        targetFragment.onActivityResult(
                requestCode.requestCode,
                result.resultCode,
                result.data,
        )
    }

    /**
     * size, layoutDirection and density are not read: every call wraps the same ShapePath from
     * target in a new PathOutline.
     */
    override fun createSource(
            size: Long,
            layoutDirection: LayoutDir,
            density: ScreenDensity
    ): OutlineShape {
        return PathOutline(target as ShapePath)
    }

    /**
     * Names are encoded with the false flag and each value with the true flag, matching
     * putParameter; appendAll adds them all under the one encoded name.
     */
    override fun putValues(name: String, values: Iterable<String>) {
        val targetName = UrlCoding.encodeParameter(name, false)
        val targetValues = values.map { value -> UrlCoding.encodeParameter(value, true) }
        (target as EncodedParamsBuilder).appendAll(targetName, targetValues)
    }

    override fun isSupported(objectStorage: EventKey): Boolean {
        return false
    }

    /**
     * packageName is read through the InstanceHolder's Context. If it comes back null, this throws
     * NullPointerException with the provider message instead of returning null.
     */
    override fun get(): Any {
        return ((target as InstanceHolder).instance as Context).packageName
        ?: throw NullPointerException(
                "Cannot return null from a non-@Nullable @Provides method",
        )
    }

    override fun lookup(asset: EventKey): EventEntry? {
        return null
    }

    override fun onTimeout(it: Long) {

    }

    override fun recordEvent(
        storageDescriptor: EventKey,
        event: EventData,
        features: Map<*, *>,
        uploadAllEvents: Long,
    ) {
        (target as EventRecorder).record(storageDescriptor, event, features, uploadAllEvents)
    }

    /**
     * scope and scribe are not read. The result is the pair's second element cast to String, so a
     * second element of any other type throws.
     */
    override fun mapText(
            scope: TextScope,
            scribe: Any
    ): Any {
        return (target as Pair<*, *>).second as String
    }

    open fun onEvent(id: Int, eventCategory: VirtualNode?, eventName: String?, act: Bundle?) {
    }

    /**
     * Encodes like putValues but stores a single value through the builder's set operator instead
     * of appendAll.
     */
    open fun putParameter(name: String, value: String) {
        val targetName = UrlCoding.encodeParameter(name, false)
        val targetValue = UrlCoding.encodeParameter(value, true)
        (target as EncodedParamsBuilder)[targetName] = targetValue
    }

    /**
     * Keys are decoded before the set is built, so two stored keys that decode to the same text
     * count once.
     */
    override fun names(): Set<String> {
        return ((target as EncodedParamsBuilder).values as Map<*, *>).keys
            .map { UrlCoding.decodeQueryComponent(it as String) }
            .toSet()
    }

    open fun createFragment(id: Int): VirtualNode? {
        return null
    }

    /**
     * Resumes the coroutine held in target with the exception, so the suspended call throws it. A
     * continuation may be resumed only once, so this listener must fire at most once per target.
     */
    override fun onFailure(it: Exception) {
            (target as Continuation<Any?>).resumeWith(Result.failure(it))
    }

    open fun createView(id: Int): VirtualNode? {
        return null
    }

    /**
     * Returns null when parsing fails. Unless skipValidation is true, it also returns null when
     * the library judges the parsed number invalid. Each PhoneFormat value maps onto one library
     * format; E164, for instance, gives a plus, the country code and the national number with no
     * spacing.
     */
    open fun formatNumber(
            number: String,
            format: PhoneFormat,
            region: String?,
            skipValidation: Boolean
    ): String? {
        val util = target as PhoneNumberUtil
        val parsed: Phonenumber.PhoneNumber = try {
                util.parse(number, region)
        } catch (e: NumberParseException) {
            null
        } ?: return null

        if (!skipValidation && !util.isValidNumber(parsed)) {
            return null
        }

        val numberFormat = when (format) {
            PhoneFormat.NATIONAL -> PhoneNumberUtil.PhoneNumberFormat.NATIONAL
            PhoneFormat.INTERNATIONAL -> PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
            PhoneFormat.E164 -> PhoneNumberUtil.PhoneNumberFormat.E164
        }

        return util.format(parsed, numberFormat)
    }

    /**
     * The region of a number read with the preferred region; a number that cannot be parsed gives
     * null.
     */
    open fun getRegionCodeForNumber2(number: String, preferredRegion: String?): String? {
        val util = target as PhoneNumberUtil
        val parsed = try {
            util.parse(number, preferredRegion)
        } catch (e: NumberParseException) {
            return null
        }
        return util.getRegionCodeForNumber(parsed)
    }

    /**
     * The library returns 0 for a region code it does not know, rather than throwing.
     */
    open fun getCountryCodeForRegion(regionCode: String): Int =
        (target as PhoneNumberUtil).getCountryCodeForRegion(regionCode)

    @Throws(NumberParseException::class)
    open fun parse(number: String, region: String?): Phonenumber.PhoneNumber =
        (target as PhoneNumberUtil).parse(number, region)

    open val supportedRegions: Set<String>
        get() = (target as PhoneNumberUtil).supportedRegions

    open fun getExampleNumberForType(regionCode: String, type: PhoneNumberUtil.PhoneNumberType): Phonenumber.PhoneNumber? =
        (target as PhoneNumberUtil).getExampleNumberForType(regionCode, type)

    open fun format(number: Phonenumber.PhoneNumber, format: PhoneNumberUtil.PhoneNumberFormat): String =
        (target as PhoneNumberUtil).format(number, format)

    /**
     * Reads the map built by the lookup constructor; a network whose lookup gave null, or one
     * missing from the map, throws IllegalStateException.
     */
    open fun getResultValue(net: Network): NetworkSettings = ((target as Map<*, *>)[net] ?: throw IllegalStateException(
                "Required value was null.",
        )) as NetworkSettings

    @Throws(FirebaseRemoteConfigClientException::class)
    open fun parseRollouts(container: ConfigContainer): RolloutsState {
        val arr = container.rolloutMetadata
        val ts = container.templateVersionNumber

        val rollouts = HashSet<RolloutAssignment>()

        var rolloutIndex = 0
        while (rolloutIndex < arr.length()) {
            try {
            val rolloutMetadata: JSONObject = arr.getJSONObject(rolloutIndex)

            val rolloutId = rolloutMetadata.getString("rolloutId")

            val affectedKeys = rolloutMetadata.getJSONArray("affectedParameterKeys")

            // Only the first key is used: keys [a, b] log this warning and build the assignment
            // for a alone.
            if (affectedKeys.length() >  1) {
                Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                                "Rollout has multiple affected parameter keys." +
                                        "Only the first key will be included in RolloutsState. " +
                                        "rolloutId: %s, affectedParameterKeys: %s",
                                rolloutId, affectedKeys
                        )
                )
            }

            // optString falls back to its default when the array is empty, so an entry with no
            // keys still yields an assignment.
            val parameterKey = affectedKeys.optString(0, "")
            val parameter = (target as ConfigGetParameterHandler).getString(parameterKey)

            rollouts.add(RolloutAssignment.builder()
                    .setRolloutId(rolloutId)
                    .setVariantId(rolloutMetadata.getString("variantId"))
                    .setParameterKey(parameterKey)
                    .setParameterValue(parameter)
                    .setTemplateVersion(ts)
                    .build())

            } catch (e: JSONException) {
                    throw FirebaseRemoteConfigClientException("Exception parsing rollouts metadata to create RolloutsState.", e)
            }

            rolloutIndex += 1
        }

        return RolloutsState.create(rollouts)
    }

    /**
     * Caches compiled patterns keyed by their regex source. The lock covers each map access but
     * not the compile, so two threads missing the same key may both compile it. The later put
     * replaces the earlier one, and each caller still gets a pattern for that source.
     */
    open fun getPattern(key: String): Pattern {
        val holder = target as CacheHolder
        val cachedPattern = synchronized(holder) { holder.map[key] } as Pattern?
        if (cachedPattern == null) {
            val pattern = Pattern.compile(key)
            val holderForPut = target as CacheHolder
            synchronized(holderForPut) { holderForPut.map.put(key, pattern) }
            return pattern
        }
        return cachedPattern
    }

    /**
     * null tells a missing key apart from false; a value stored under another type reads as false,
     * as Bundle.getBoolean does.
     */
    open fun isSessionsEnabled(): Boolean? {
        val data = target as Bundle
        if (data.containsKey("firebase_sessions_enabled")) {
                return data.getBoolean("firebase_sessions_enabled")
        } else {
            return null
        }
    }

    open fun flush() {
    }

    open fun onTransact(code: Int, data: Int, reply: Bundle?) : Boolean {
        return false
    }

    /**
     * Builds one PointerChange per raw pointer, keyed by id, and pairs it with the state that
     * earlier calls saved in the LongKeyedArray in target. Saved positions are screen positions
     * and are mapped to local through parent. A down pointer's state is saved and an up pointer's
     * is removed, so history lasts from press to release. Example: pointer 5, first seen down at
     * uptime 100, reports previous uptime 100 and previous down false; its next event at 116
     * reports previous uptime 100 and previous down true.
     */
    open fun buildSnapshot(
            subtreeCollector: RawPointerEvent,
            parent: PositionMapper
    ): PointerEventBatch {
                val diffedList = subtreeCollector.pointers as ArrayList<*>
                val next = LongKeyedArray(diffedList.size)

        val diffListSize = diffedList.size

        for (i in 0 until diffListSize) {
                val d = diffedList[i] as RawPointer
                val id = d.id
                val previousData = target as LongKeyedArray

                // A missing key or a deleted slot means there is no earlier data.
                val index = ArraySearch.binarySearch(previousData.keys, previousData.size, id)
                var found: Any? = null
                if (index >= 0) {
                    found = previousData.values[index]
                    if (found === SparseMarkers.DELETED) {
                        found = null
                    }
                }
                val previous = found as PointerSnapshot?

                val previousUptime: Long
                val previousDown: Boolean
                val previousPosition: Long
                if (previous == null) {
                    previousUptime = d.uptime
                    previousPosition = d.position
                    previousDown = false
                } else {
                    previousPosition = parent.mapToLocal(previous.positionOnScreen)
                    previousUptime = previous.uptime
                    previousDown = previous.down
                }

                next.putAt(
                        PointerChange(
                                d.id, d.uptime, d.position, d.down, d.pressure,
                                previousUptime, previousPosition, previousDown,
                                d.type, d.historical, d.scrollDelta, d.originalPosition
                        ),
                        d.id
                )

                if (d.down) {
                    previousData.putAt(PointerSnapshot(d.uptime, d.positionOnScreen, d.down), d.id)
                } else {
                    previousData.remove(d.id)
                }
            }

            return PointerEventBatch(next, subtreeCollector)
        }

    /**
     * Under the lock of the DispatcherSdk in target, builds an OTP_REQUESTED intent aimed at the
     * package of dispatch, then broadcasts it after the lock is released. The extras carry a
     * PendingIntent for that intent under _ci_. They also carry the version from the DispatcherSdk
     * package manifest, or a fixed fallback string when the manifest has none.
     */
    open fun sendOtpRequest(context: Context, dispatch: OtpApp) {
        val i: Intent
        synchronized(target as DispatcherSdk) {
                    val targetPackageName = dispatch.packageName
        i =
                    Intent()
                        .setPackage(targetPackageName)
                        .setAction("com.whatsapp.otp.OTP_REQUESTED")
                        .let {
                                    // From Android 12 on, a PendingIntent must state its
                                    // mutability, so FLAG_IMMUTABLE is set there; older versions
                                    // get no flags.
                                    val pendingIntent =
                                            PendingIntent.getActivity(
                                                    context,
                                                    0,
                                                    it,
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE
                                else 0
                            )
                            // A freshly built intent normally has no extras, so a new Bundle is
                            // started. putExtras merges it in and returns the same intent, which
                            // becomes i.
                            val extras = it.extras ?: Bundle()
                            extras.putParcelable("_ci_", pendingIntent)
                            val sdkVersion = DispatcherSdk::class.java.`package`?.implementationVersion

                            extras.putString(
                                            "SDK_VERSION",
                                            sdkVersion ?: "0.1.0_not_from_manifest"
                                    )
                            it.putExtras(extras)
                        }
                    }

                    context.sendBroadcast(i)
                }

            override fun onChanged(value: LifecycleOwner?) {
                // A null owner is ignored. With the dialog showing, the fragment's view becomes the
                // dialog's content; a fragment without a view throws.
                if (value != null) {
                    val fragment = target as DialogHost
                    if (fragment.showsDialog) {
                        val view = fragment.view ?: throw IllegalStateException(
                                "Fragment " +
                                        fragment +
                                        " did not return a View from onCreateView() or this was called before onCreateView()."
                        )
                        fragment.dialog?.setContentView(view)
                    }
                }
            }

}
