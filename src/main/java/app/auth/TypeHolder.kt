/*
 * Holds two untyped slots, `primary` and `secondary`, whose meaning depends on `kind` and on which
 * constructor built the instance. Each method casts those slots to the types it needs, so a method
 * only works on an instance built by the constructor that filled the matching slots; any other
 * pairing fails with a ClassCastException. The roles cover a polynomial over a modular field (kind
 * 25), preference storage, lifecycle listener registration, user JSON parsing, stack trace
 * trimming, a locked database open, editor batch application and several callback adapters. The
 * polynomial methods keep coefficients highest degree first and build their results through the
 * coefficient constructor, which keeps that form normalised.
 */
package app.auth

import funds.DispatchAction
import funds.KeyedLambda
import nodes.NodeSet
import nodes.Node
import bigmath.BigRounding
import mfa.TotpFactor
import mfa.PhoneFactor
import callbacks.RetryCallback
import app.util.QueryUtils
import textinput.EditLambda
import richtext.Ranges
import handlers.LockErrorHandler
import storage.DriverSettings
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.v_2
import androidx.work.impl.WorkDatabase_Impl
import logging.ReviewLogger
import com.google.android.gms.common.internal.G_2
import com.google.android.gms.internal.auth.zze
import com.google.android.gms.internal.firebase_auth_api.zzafm
import com.google.android.gms.internal.firebase_auth_api.zzxv
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.opera.velmerix.R
import serialcache.CacheEntry
import serialcache.SerializerCache
import prompts.PromptAction
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Type
import java.math.BigInteger
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicInteger
import persistence.SqlQuery
import org.json.JSONException
import org.json.JSONObject

/**
 * `kind` is fixed at construction, while `primary` and `secondary` are mutable; `applyEdits` is
 * the one method here that rewrites a slot after construction.
 */
class TypeHolder(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
) : lifecycles.LifecycleSource, curves.PrecompCallback, googleauth.ServiceCall, dialogs.CancelListener,
    SuccessContinuation<Any?, Void?>, OnCompleteListener<Any?>, trimming.TrimStrategy, SerializerCache,
    PromptAction, sqldriver.DatabaseDriver, retry.RetryListener {

    /**
     * Picks default slot contents by kind. Kind 6 leaves both slots null, and kinds 10, 7, 12 and
     * 16 get fresh containers.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            10 -> {
                this.primary = sync.Locks.create()
                this.secondary = LinkedHashMap<Any, Any>()
            }

            6 -> {
                this.primary = null
                this.secondary = null
            }

            7 -> {
                // A growable array starting with 16 empty reference slots, paired with a queue for
                // those references.
                this.primary = vectors.GrowableArray(arrayOfNulls<Reference<*>>(16))
                this.secondary = ReferenceQueue<Any>()
            }

            12 -> {
                this.primary = LinkedHashMap<Any, Any>()
                this.secondary = LinkedHashMap<Any, Any>()
            }

            16 -> {
                this.primary = AtomicInteger()
                this.secondary = AtomicInteger()
            }

            else -> {
                // Every kind not listed above, including 25 and 28, falls through to a pair of
                // tagged holders. `updateKeySet` and `hasPendingEntries` read these as node sets.
                this.primary = app.serialization.TypeTaggedHolder(10)
                this.secondary = app.serialization.TypeTaggedHolder(10)
            }
        }
    }

    /**
     * Unlike the single-argument constructor, this one runs no kind switch, so both slots stay
     * null.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    /**
     * Kind 0 backs `getLongPreference` and `insertRecord`. The writer shares the same database
     * object, so writes and reads go through one database.
     */
    constructor(database: androidx.work.impl.WorkDatabase_Impl) : this(0, null, null) {
        this.primary = database
        this.secondary = PreferenceWriter(database, 1)
    }

    /**
     * Stores a polynomial with coefficients highest degree first. Leading zeros are stripped so
     * that `getDegree` is exact and `isZero` only needs index 0. For example, [0,0,3,5] gives
     * firstNonZero = 2 and is stored as [3,5] (degree 1), and [0,0,0] collapses to [0]. An empty
     * array throws.
     */
    constructor(primaryArg: galois.ModularField, coefficients: IntArray) : this(25, null, null) {
        if (coefficients.isEmpty()) {
            throw IllegalArgumentException()
        }
        this.primary = primaryArg
        val length = coefficients.size
        // A single-element array, or one whose first value is nonzero, is stored as the caller's
        // own array with no copy, so later changes by the caller show through.
        if (length <= 1 || coefficients[0] != 0) {
            this.secondary = coefficients
            return
        }
        var firstNonZero = 1
        while (firstNonZero < length && coefficients[firstNonZero] == 0) {
            firstNonZero++
        }
        if (firstNonZero == length) {
            this.secondary = intArrayOf(0)
        } else {
            val trimmed = IntArray(length - firstNonZero)
            System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.size)
            this.secondary = trimmed
        }
    }

    /**
     * `obtainCopy` reads the splitter from `primary` and uses the wrapped field element, built
     * from the splitter's lambda, to map points.
     */
    constructor(curve: curves.Curve, splitter: ScalarSplitter) : this(8, null, null) {
        this.primary = splitter
        this.secondary = app.serialization.TypeTaggedHolder(curve.fromBigInteger(splitter.lambda as BigInteger), 9)
    }

    /**
     * Kind 20 keeps the resources and the package name that owns a known string resource, for use
     * by `getStringResource`. Every other kind keeps only the context.
     */
    constructor(context: Context, kind: Int) : this(kind, null, null) {
        when (kind) {
            20 -> {
                val resources = context.resources
                this.primary = resources
                this.secondary = resources
                    .getResourcePackageName(R.string.common_google_play_services_unknown_issue)
            }
            else -> {
                this.primary = context
            }
        }
    }

    /**
     * The same set instance goes into `primary` and into the realtime client, so entries the
     * client adds are what `flushPending` sees.
     */
    constructor(appName: platform.AppHandle, e1: installations.InstallationsApi, j1: realtime.FetchHandler, d: realtime.ConfigCache, context: Context, n: realtime.ConfigMetadata, service: ScheduledExecutorService) : this(2, null, null) {
        val set = LinkedHashSet<Any>()
        this.primary = set
        this.secondary = realtime.RealtimeClient(appName, e1, j1, d, context, set, n, service)
    }

    constructor(g: builders.PojoBuilderSpec) : this(18, null, null) {
        val s1 = g.buildMethodName()
        val s2 = g.withPrefix()
        this.primary = s1
        this.secondary = s2
    }

    constructor(value: String) : this(29, null, null) {
        this.primary = value
    }

    constructor(delegate: v_2) : this(3, null, null) {
        this.primary = delegate
        this.secondary = HashMap<Any, Any>()
    }

    /**
     * Three int values placed at fractions 0, 0.5 and 1.
     */
    constructor(start: Int, middle: Int, end: Int) : this(28, null, null) {
        this.primary = intArrayOf(start, middle, end)
        this.secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Builds parallel arrays sized by `list`. `list1` must have at least as many elements, or
     * indexing throws; extra entries are ignored.
     */
    constructor(list: ArrayList<Int>, list1: ArrayList<Float>) : this(28, null, null) {
        val size = list.size
        val ints = IntArray(size)
        val floats = FloatArray(size)
        for (i in 0 until size) {
            ints[i] = list[i]
            floats[i] = list1[i]
        }
        this.primary = ints
        this.secondary = floats
    }

    constructor(start: Int, end: Int) : this(28, null, null) {
        this.primary = intArrayOf(start, end)
        this.secondary = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * `resolveDependency` reads the class-keyed cache kept in `secondary`.
     */
    constructor(compute: Function1<*, *>) : this(22, null, null) {
        this.primary = compute
        this.secondary = serialcache.ClassValueCache()
    }

    /**
     * Note the slot order: the settings go in `secondary` and the wrapped driver in `primary`.
     * `openDatabase` reads the settings from `secondary`.
     */
    constructor(instance: DriverSettings, actual: sqldriver.DatabaseDriver) : this(26, null, null) {
        this.secondary = instance
        this.primary = actual
    }

    /**
     * `then` reads the report task from `secondary` and the executor from `primary`.
     */
    constructor(instance: crashreports.ReportTask, b1: ExecutorService, s1: String) : this(15, null, null) {
        this.secondary = instance
        this.primary = b1
    }

    /**
     * `trimStackTrace` tries these strategies in order and falls back to the middle trimmer.
     */
    constructor(instance: Array<trimming.TrimStrategy>) : this(21, null, null) {
        this.primary = instance
        this.secondary = trimmers.MiddleTrimmer()
    }

    /**
     * Used by `openAppSettings`: the package name comes from the context and the launcher starts
     * the intent.
     */
    constructor(context: Context, launcher: launchers.IntentLauncher) : this(14, null, null) {
        this.primary = context
        this.secondary = launcher
    }

    /**
     * Multiplies every coefficient by the field element `i` rather than raising to a power.
     * Coefficients [3,5] with i = 2 give [multiply(3,2), multiply(5,2)]. i = 0 returns the field's
     * zero and i = 1 returns this same instance.
     */
    fun power(i: Int): TypeHolder {
        val field = this.primary as galois.ModularField
        when {
            i == 0 -> return field.zero
            i == 1 -> return this
            else -> {}
        }
        val n = this.secondary as IntArray
        val length = n.size
        val result = IntArray(length)
        for (i1 in 0 until length) {
            result[i1] = field.multiply(n[i1], i)
        }
        return TypeHolder(field, result)
    }

    /**
     * Multiplies by convolution: coefficient i of this and coefficient j of `e1` add into index i
     * + j, which works because both arrays are highest degree first. The result length is len1 +
     * len2 - 1. For example, [1,2]·[1,3] gives [1, 3+2, 6] using field add and multiply.
     */
    fun multiply(e1: TypeHolder): TypeHolder {
        if (this.primary as galois.ModularField != e1.primary as galois.ModularField) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        // A zero operand short-circuits to the field's zero, which is also what keeps zero results
        // normalised.
        if (this.isZero() || e1.isZero()) {
            return (this.primary as galois.ModularField).zero as TypeHolder
        }
        val n = this.secondary as IntArray
        val length = n.size
        val n2 = e1.secondary as IntArray
        val length2 = n2.size
        val result = IntArray(length + length2 - 1)
        for (i in 0 until length) {
            val n3 = n[i]
            for (j in 0 until length2) {
                val n4 = i + j
                result[n4] = (this.primary as galois.ModularField).add(result[n4], (this.primary as galois.ModularField).multiply(n3, n2[j]))
            }
        }
        val e: TypeHolder = TypeHolder((this.primary as galois.ModularField), result)
        return e
    }

    /**
     * Negates each coefficient of `e1` and adds the result. A zero coefficient stays zero because
     * (929 - 0) % 929 = 0. A zero `e1` returns this same instance.
     */
    fun subtract(e1: TypeHolder): TypeHolder {
        if (this.primary as galois.ModularField != e1.primary as galois.ModularField) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (e1.isZero()) {
            return this
        }
        val n = e1.secondary as IntArray
        val length = n.size
        val result = IntArray(length)
        for (i in 0 until length) {
            // additive inverse modulo 929
            result[i] = (929 - n[i]) % 929
        }
        return this.add2(TypeHolder((e1.primary as galois.ModularField), result))
    }

    /**
     * Rebuilds a persisted user from JSON. The required keys are read with the throwing getters,
     * so a missing key ends in the JSONException handler and returns null. An empty `userInfos`
     * array also returns null, before any user object is built.
     */
    fun fromJson(obj: JSONObject): authuser.AuthUser? {
        return try {
            val string = obj.getString("cachedTokenState")
            val string2 = obj.getString("applicationName")
            val z = obj.getBoolean("anonymous")
            val string3 = obj.getString("version")
            val s = string3 ?: "2"
            val userInfos = obj.getJSONArray("userInfos")
            val length = userInfos.length()
            if (length == 0) {
                return null
            }
            val list: MutableList<authuser.UserInfoEntry> = ArrayList<authuser.UserInfoEntry>(length)
            for (i in 0 until length) {
                list.add(authuser.UserInfoEntry.fromJson(userInfos.getString(i)))
            }
            // The app handle is looked up by the stored application name, so an unknown name
            // surfaces as one of the caught exceptions or as that lookup's own behaviour.
            val app = platform.AppHandle.getInstance(string2)
            val user = authuser.AuthUser(app, list)
            // The token state is restored only when the cached string is non-empty.
            if (!TextUtils.isEmpty(string)) {
                val tokenState = zzafm.zzb(string)
                G_2.i(tokenState)
                user.tokenState = tokenState
            }
            // Only a stored `anonymous` of false is written. When it is true, the user keeps
            // whatever value it was constructed with.
            if (!z) {
                user.anonymous = java.lang.Boolean.FALSE
            }
            user.version = s
            if (obj.has("userMetadata")) {
                val metadata = authuser.UserMetadataEntry.fromJson(obj.getJSONObject("userMetadata"))
                if (metadata != null) {
                    user.metadata = metadata
                }
            }
            // Each entry is a JSON string parsed on its own. Values "phone" and "totp" pick the
            // parser, and any other factorIdKey adds null, so the list stays the same length as
            // the stored array.
            if (obj.has("userMultiFactorInfo")) {
                val factors = obj.getJSONArray("userMultiFactorInfo")
                if (factors != null) {
                    val list2 = ArrayList<authuser.FactorInfo?>()
                    for (i2 in 0 until factors.length()) {
                        val string4 = factors.getString(i2)
                        val jSONObject2 = JSONObject(string4)
                        val optString = jSONObject2.optString("factorIdKey")
                        var factor: authuser.FactorInfo? = null
                        if ("phone" == optString) {
                            factor = PhoneFactor.fromJson(jSONObject2)
                        } else if (Objects.equals(optString, "totp")) {
                            factor = TotpFactor.fromJson(jSONObject2)
                        }
                        list2.add(factor)
                    }
                    user.setMultiFactorInfo(list2)
                }
            }
            user
        } catch (e: JSONException) {
            Log.wtf((this.secondary as logs.Logger).tag, e)
            null
        } catch (e2: ArrayIndexOutOfBoundsException) {
            Log.wtf((this.secondary as logs.Logger).tag, e2)
            null
        } catch (e3: IllegalArgumentException) {
            Log.wtf((this.secondary as logs.Logger).tag, e3)
            null
        } catch (e4: zzxv) {
            Log.wtf((this.secondary as logs.Logger).tag, e4)
            null
        }
    }

    /**
     * Looks up the codec in the registry held in `primary`, passing the context from `secondary`
     * and null as the first argument.
     */
    override fun convert(type: Type): codec.Codec? {
        return (this.primary as codecs.CodecRegistry).lookup(null, type, this.secondary as codecs.CodecContext)
    }

    /**
     * Builds the application-details settings intent for this app's own package URI and hands it
     * to the launcher rather than starting it directly.
     */
    override fun openAppSettings() {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.flags = 268435456
        intent.data = Uri.fromParts("package", (this.primary as Context).getPackageName(), null)
        (this.secondary as launchers.IntentLauncher).launch(intent)
    }

    /**
     * Finds the cache entry for the key's Java class. If the entry's reference no longer holds a
     * value, it computes one through `getOrCompute` with a lambda that captures this holder and
     * the key.
     */
    override fun resolveDependency(key: reflection.ClassKey): serializers.ValueSerializer {
        val h = common.Helpers.javaClassOf(key)
        val cached = (this.secondary as serialcache.ClassValueCache).get(h)
        val w = cached as CacheEntry
        return ((w.reference.get() ?: w.getOrCompute(KeyedLambda(4, this, key))) as serialcache.CachedSerializer).serializer
    }

    /**
     * Sends the String in `primary` and the Bundle in `secondary` to the service. A null reply
     * logs and throws IOException, and a true `booleanResult` returns null. Any other reply throws
     * ServiceCallException carrying the "Error" string, which may be null.
     */
    override fun invokeService(s: IBinder): Any? {
        val f = zze.zzb(s)
        val o = this.primary as String
        val b1 = this.secondary as Bundle
        val l = f.zzd(o, b1) ?: run {
            googleauth.AuthUtil.LOG.error("Service call returned null.", *arrayOfNulls<Any>(0))
            throw IOException("Service unavailable.")
        }
        val str = l.getString("Error")
        if (l.getBoolean("booleanResult")) {
            return null
        }
        throw googleauth.ServiceCallException(str)
    }

    override fun removeListener(callbacks: lifecycles.LifecycleCallbacks) {
        // Removing the mapping first means a second call for the same callbacks finds nothing and
        // does nothing.
        val s: androidx.lifecycle.s_2? = (this.secondary as HashMap<*, *>).remove(callbacks) as androidx.lifecycle.s_2?
        if (s != null) {
            (this.primary as v_2).f(s)
        }
    }

    /**
     * Adds coefficient-wise, aligned at the constant term because the arrays are highest degree
     * first. For example, [1,2,3] + [4,5] gives n3 = 1 and the result [1, add(4,2), add(5,3)]. If
     * the top terms cancel, the constructor strips the resulting leading zeros. A zero operand
     * returns the other operand's own instance.
     */
    fun add2(e1: TypeHolder): TypeHolder {
        if (this.primary as galois.ModularField != e1.primary as galois.ModularField) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (this.isZero()) {
            return e1
        }
        if (e1.isZero()) {
            return this
        }
        var n = this.secondary as IntArray
        var n2 = e1.secondary as IntArray
        // After the swap `n` is the longer array. Equal lengths also swap, which changes nothing
        // because addition is symmetric.
        if (n.size <= n2.size) {
            val tmp = n
            n = n2
            n2 = tmp
        }
        val result = IntArray(n.size)
        val n3 = n.size - n2.size
        // The extra high-degree terms of the longer polynomial have no partner, so they are copied
        // unchanged.
        System.arraycopy(n, 0, result, 0, n3)
        for (i in n3 until n.size) {
            result[i] = (this.primary as galois.ModularField).add(n2[i - n3], n[i])
        }
        return TypeHolder((this.primary as galois.ModularField), result)
    }

    /**
     * Maps ordinals 0 to 4 read from the delegate onto DESTROYED, INITIALIZED, CREATED, STARTED
     * and RESUMED in that order; any other ordinal throws.
     */
    override fun getLifecycleState(): lifecycles.LifecycleState {
        return when ((this.primary as v_2).c.ordinal) {
            0 -> lifecycles.LifecycleState.DESTROYED
            1 -> lifecycles.LifecycleState.INITIALIZED
            2 -> lifecycles.LifecycleState.CREATED
            3 -> lifecycles.LifecycleState.STARTED
            4 -> lifecycles.LifecycleState.RESUMED
            else -> throw errors.UnexpectedCaseException(0)
        }
    }

    /**
     * ":memory:" is passed through as-is, and any other name becomes an absolute path in the
     * context's database directory. The in-process lock is always taken. The file lock is only
     * active when neither `disableLock` nor `skipLock` is set and the name is not ":memory:".
     */
    override fun openDatabase(fileName: String): sqldriver.DatabaseConnection? {
        var name = fileName
        val settings = this.secondary as DriverSettings
        if (name != ":memory:") {
            name = ((settings.configuration as persistence.DatabaseConfig).context.getDatabasePath(name).absolutePath)
        }
        // The order is: take the in-process lock, acquire the file lock, open through `onLocked`,
        // close the file channel, then release the in-process lock.
        val aVar = dblock.ExclusiveFileLock(name, !settings.disableLock && !settings.skipLock && name != ":memory:")
        val onLocked = DispatchAction(settings, this, name, 17)
        val onLockError = LockErrorHandler(name, 2)
        val lock = aVar.lock
        lock.lock()
        val fileLock = aVar.fileLock
        try {
            try {
                fileLock?.acquire()
            } catch (error: Throwable) {
                // the handler is expected to throw
                onLockError.invoke(error)
                // If the error handler returns instead of throwing, this throw still stops the
                // open from running after a failed acquire.
                throw NullPointerException()
            }
            try {
                return onLocked.invoke() as sqldriver.DatabaseConnection?
            } finally {
                // The channel is closed even when opening throws. It is nulled in an inner
                // finally, so it is cleared even if `close` fails.
                if (fileLock != null) {
                    val channel = fileLock.channel as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            fileLock.channel = null
                        }
                    }
                }
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Traces of at most 1024 frames come back unchanged. Otherwise each strategy is applied to the
     * original array, and the loop stops at the first result within 1024. For example, with 3000
     * frames, if the first strategy yields 2000 and the second 800, the 800-frame result is
     * returned. If no strategy gets within the limit, the middle trimmer is applied to the last
     * result.
     */
    override fun trimStackTrace(array: Array<StackTraceElement>): Array<StackTraceElement> {
        if (array.size <= 1024) {
            return array
        }
        var trimmed: Array<StackTraceElement> = array
        val b1 = this.primary as Array<trimming.TrimStrategy>
        var i = 0
        val length = b1.size
        while (i < length) {
            val strategy = b1[i]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = strategy.trimStackTrace(array)
            i++
        }
        return if (trimmed.size > 1024) (this.secondary as trimmers.MiddleTrimmer).trimStackTrace(trimmed) as Array<StackTraceElement> else trimmed
    }

    /**
     * Subscribing the same callbacks twice throws. The observer wrapper is stored before being
     * passed to the delegate, so `removeListener` can later find it by the same key.
     */
    override fun addListener(callbacks: lifecycles.LifecycleCallbacks) {
        val c = this.secondary as HashMap<Any, Any>
        if (c.containsKey(callbacks)) {
            throw IllegalStateException("Already subscribed")
        }
        val aVar = lifecycles.CallbackObserver(callbacks, observers.ObserverLambda(5, this, callbacks))
        c[callbacks] = aVar
        (this.primary as v_2).a(aVar)
    }

    /**
     * Reuses `m` when it is a WnafInfo whose width is at least the template's and whose point and
     * negated-point arrays hold at least as many entries. That reuse also lowers a positive
     * countdown by one. Otherwise it builds a fresh copy with every template point mapped through
     * the field element in `secondary`, plus an index-aligned table of their negations.
     */
    override fun obtainCopy(m: curves.PrecompInfo?): curves.PrecompInfo {
        val template: curves.WnafInfo = this.primary as curves.WnafInfo
        val existing = m as? curves.WnafInfo
        val width = template.width
        val length = template.points.size
        if (existing != null && existing.width >= width) {
            val cArray = existing.points
            if (cArray != null && cArray.size >= length) {
                val dArray = existing.negatedPoints
                if (dArray != null && dArray.size >= length) {
                    if (existing.promotionCountdown > 0) {
                        existing.promotionCountdown = existing.promotionCountdown - 1
                    }
                    return existing
                }
            }
        }
        val copy = curves.WnafInfo()
        copy.promotionCountdown = template.promotionCountdown
        if (template.twice != null) {
            copy.twice = template.twice!!.mapWith((this.secondary as app.serialization.TypeTaggedHolder).value as curves.FieldElement)
        }
        val eArray = template.points
        val length2 = eArray.size
        val result = arrayOfNulls<curves.Point>(length2)
        for (i in eArray.indices) {
            result[i] = eArray[i].mapWith((this.secondary as app.serialization.TypeTaggedHolder).value as curves.FieldElement)
        }
        copy.points = result
        copy.width = width
        val others = arrayOfNulls<curves.Point?>(length2)
        for (i in 0 until length2) {
            others[i] = result[i]?.negate()
        }
        copy.negatedPoints = others
        return copy
    }

    /**
     * With `both` set, the node goes into both sets. Otherwise it goes only into `secondary`, and
     * only when `primary` does not already contain it. `hasPendingEntries` reads both sets.
     */
    fun updateKeySet(node: Node, both: Boolean) {
        val tt2: app.serialization.TypeTaggedHolder = this.secondary as app.serialization.TypeTaggedHolder
        val tt: app.serialization.TypeTaggedHolder = this.primary as app.serialization.TypeTaggedHolder
        if (both) {
            tt.add(node)
            tt2.add(node)
        } else if (!(tt.value as NodeSet).contains(node)) {
            tt2.add(node)
        }
    }

    override fun onCancel() {
        (this.primary as actions.CancelAction).invoke()
    }

    /**
     * Applies the operations in list order to the buffer in `secondary`. On a failure, `e2` holds
     * the last operation taken from the list, and the message lists the buffer state and every
     * command. The resulting value is stored back into `primary`, so the next call compares
     * against it.
     */
    fun applyEdits(list: List<*>): editing.EditorValue {
        var selection: richtext.SpanRange? = null
        var e2: editing.EditOperation? = null
        try {
            var i = 0
            val j = list.size
            while (i < j) {
                e2 = list[i] as editing.EditOperation
                e2.applyTo(this.secondary as editing.EditBuffer)
                i++
            }
        } catch (e1: Exception) {
            val builder = StringBuilder()
            val buffer = this.secondary as editing.EditBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + buffer.text.length() +
                    ", composition=" + buffer.composition() +
                    ", selection=" + richtext.SpanRange.describe(Ranges.pack(buffer.selectionStart, buffer.selectionEnd)) + "):",
            )
            builder.append('\n')
            list.joinTo(builder, "\n", transform = EditLambda(9, e2, this) as (Any?) -> CharSequence)
            throw RuntimeException(builder.toString(), e1)
        }
        val buffer: editing.EditBuffer = this.secondary as editing.EditBuffer
        val text = richtext.StyledString(buffer.text.toString())
        val myText: editing.EditBuffer = this.secondary as editing.EditBuffer
        val s: Long = Ranges.pack(myText.selectionStart, myText.selectionEnd)
        val range: richtext.SpanRange = richtext.SpanRange(s)
        // The new selection keeps the direction of the previous one. If the old selection was
        // reversed, the buffer's range is packed max first; for example, buffer 3..5 becomes
        // (5,3).
        if (!richtext.SpanRange.isReversed((this.primary as editing.EditorValue).selection)) {
            selection = range
        }
        val s2: Long = if (selection != null) selection.packed else Ranges.pack(richtext.SpanRange.maxOf(s), richtext.SpanRange.minOf(s))
        val composition = (this.secondary as editing.EditBuffer).composition()
        val value = editing.EditorValue(text, s2, composition)
        this.primary = value
        return value
    }

    /**
     * Synchronized so the emptiness check and the retry request run under the same monitor. The
     * retry is only requested when the shared set has entries.
     */
    @Synchronized
    fun flushPending() {
        if ((this.primary as LinkedHashSet<*>).isNotEmpty()) {
            (this.secondary as realtime.RealtimeClient).retry(0L)
        }
    }

    /**
     * Always resumes the target, with null on failure or with a null result, after logging. No
     * exception is passed on.
     */
    override fun onComplete(it: Task<Any?>) {
        val task: Task<Any?> = it
        val logger = this.primary as ReviewLogger
        val reviewInfo: reviews.ReviewDetails?
        if (task.isSuccessful) {
            reviewInfo = task.result as reviews.ReviewDetails?
            if (reviewInfo == null) {
                common.Helpers.logTaskFailure(task, logger, "Failed to obtain a reviewInfo instance.")
            }
        } else {
            common.Helpers.logTaskFailure(task, logger, "Failed to obtain a reviewInfo instance.")
            reviewInfo = null
        }
        val d = this.secondary as async.ResumeTarget
        d.resumeWith(reviewInfo)
    }

    /**
     * Derives two rounded multiples of the input `k` using g1 and g2 at the stored bit count, then
     * returns [k - (b1·v1First + b2·v2First), -(b1·v1Second + b2·v2Second)]. For example, k = 10,
     * b1 = 1, b2 = 2, v1 = (3, 4) and v2 = (1, -1) give [10 - 5, -(4 - 2)] = [5, -2].
     */
    fun computeBezout(integer2: BigInteger): Array<BigInteger> {
        val value = arrayOfNulls<BigInteger>(2)
        val d = (this.primary as ScalarSplitter).parameters as glv.SplitParameters
        val integer = (d.g1 as BigInteger)
        val bits: Int = d.bits
        val integer3 = BigRounding.roundedProduct(integer2, integer, bits)
        val integer4 = BigRounding.roundedProduct(integer2, (d.g2 as BigInteger), bits)
        value[0] = integer2.subtract(
            integer3.multiply((d.v1First as BigInteger))
                .add(integer4.multiply((d.v2First as BigInteger))),
        )
        value[1] = integer3
            .multiply((d.v1Second as BigInteger))
            .add(integer4.multiply((d.v2Second as BigInteger)))
            .negate()

        return value as Array<BigInteger>
    }

    /**
     * Evaluates at `i` in field arithmetic. 0 returns the constant term, 1 sums all coefficients,
     * and any other value uses Horner's scheme from the highest term down. For example, [2,3,4] at
     * 5 runs 2, then 5·2+3 = 13, then 5·13+4 = 69 before any field reduction.
     */
    fun evaluate(i: Int): Int {
        val primary = this.primary as galois.ModularField
        val n = this.secondary as IntArray
        if (i == 0) {
            return this.getCoefficient(0)
        }
        if (i == 1) {
            val length = n.size
            var result = 0
            for (i2 in 0 until length) {
                result = primary.add(result, n[i2])
            }
            return result
        }
        var result = n[0]
        val length3 = n.size
        for (i3 in 1 until length3) {
            result = primary.add(primary.multiply(i, result), n[i3])
        }
        return result
    }

    /**
     * Returns the coefficient of x^i by reading from the end of the highest-first array. An `i`
     * above the degree or below zero throws ArrayIndexOutOfBoundsException.
     */
    fun getCoefficient(i: Int): Int {
        val n = this.secondary as IntArray
        return n[n.size - 1 - i]
    }

    /**
     * The zero polynomial [0] reports degree 0.
     */
    fun getDegree(): Int {
        return (this.secondary as IntArray).size - 1
    }

    /**
     * Must run off the main thread. Returns null both when no row matches and when the stored
     * value is NULL. The cursor and the statement are released even if reading throws.
     */
    fun getLongPreference(str: String?): Long? {
        val statement: SqlQuery = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        statement.bindString(1, str)
        val value1 = this.primary as WorkDatabase_Impl
        value1.assertNotMainThread()
        val tSelectCursor = QueryUtils.query(value1, statement)
        try {
            return if (tSelectCursor.moveToFirst() && !tSelectCursor.isNull(0)) {
                tSelectCursor.getLong(0)
            } else {
                null
            }
        } finally {
            tSelectCursor.close()
            statement.release()
        }
    }

    /**
     * Null settings produce an already-completed task, so callers continue without sending.
     * Otherwise the flush and the send start together, and the returned task completes when both
     * have finished.
     */
    override fun then(o: Any?): Task<Void?> {
        if (o == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return Tasks.forResult(null)
        }
        val tasks = arrayOfNulls<Task<*>>(2)
        val controller = (this.secondary as crashreports.ReportTask).controller
        tasks[0] = crashreports.ReportController.flush(controller)
        val executor = this.primary as ExecutorService
        tasks[1] = controller.sender.send(null, executor)
        return Tasks.whenAll(*tasks)
    }

    /**
     * Kind 25 prints terms from the highest degree down. Zero terms are skipped, a coefficient of
     * 1 is dropped except on the constant, and x^1 prints as 'x'. For example, [3,0,1,5] prints
     * "3x^3 + x + 5".
     */
    override fun toString(): String {
        return when (kind) {
            25 -> {
                val stringBuilder = StringBuilder(this.getDegree() * 8)
                var s = this.getDegree()
                while (s >= 0) {
                    var evaluate = this.getCoefficient(s)
                    if (evaluate == 0) {
                        s--
                    } else {
                        if (evaluate < 0) {
                            stringBuilder.append(" - ")
                            evaluate = -evaluate
                        } else if (stringBuilder.length > 0) {
                            stringBuilder.append(" + ")
                        }
                        if (s == 0 || evaluate != 1) {
                            stringBuilder.append(evaluate)
                        }
                        if (s != 0) {
                            if (s == 1) {
                                stringBuilder.append('x')
                            } else {
                                stringBuilder.append("x^")
                                stringBuilder.append(s)
                            }
                        }
                        s--
                    }
                }
                stringBuilder.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * A resource identifier of 0 means no string with that name exists in the stored package, and
     * the method returns null instead of throwing.
     */
    fun getStringResource(s: String): String? {
        val b1 = this.secondary as String
        val resources = this.primary as Resources
        val identifier: Int = resources.getIdentifier(s, "string", b1)
        val result: String? = if (identifier == 0) {
            null
        } else {
            resources.getString(identifier)
        }
        return result
    }

    /**
     * This method and `onSelect` both run the same stored retry callback; the failure passed to
     * `onSelect` is not inspected.
     */
    override fun onRetry() {
        (this.secondary as RetryCallback).invoke()
    }

    override fun onSelect(error: failures.Failure) {
        (this.secondary as RetryCallback).invoke()
    }

    /**
     * The transaction is only marked successful after the insert returns, so an exception ends it
     * without committing.
     */
    fun insertRecord(entry: PreferenceEntry) {
        val database = this.primary as WorkDatabase_Impl
        database.assertNotMainThread()
        database.beginTransaction()
        try {
            (this.secondary as PreferenceWriter).insert(entry)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * True when either the `primary` set or the `secondary` set has at least one node.
     */
    fun hasPendingEntries(): Boolean {
        return !(((this.secondary as app.serialization.TypeTaggedHolder).value as NodeSet).isEmpty()
                && ((this.primary as app.serialization.TypeTaggedHolder).value as NodeSet).isEmpty())
    }

    /**
     * Checking only index 0 works because the coefficient constructor strips leading zeros,
     * leaving [0] as the only stored form that starts with zero.
     */
    fun isZero(): Boolean {
        return (this.secondary as IntArray)[0] == 0
    }
}
