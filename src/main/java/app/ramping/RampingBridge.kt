/*
 * Bundles many unrelated interface methods into one class; the constructor's kind changes only
 * toString. Engagement data moves through c for a default value, f to encode into a sink and h to
 * decode from a source. i trims repeated stack-frame runs, j compares two module versions, and get
 * builds a configuration map keyed by priority. The companion holds a mutable INSTANCE, a backoff
 * policy, path conversions that go through a buffer, and extensions that clear or read preference
 * keys.
 */
package app.ramping

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import backoff.BackoffConfig
import backoff.BackoffType
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import config.BuildInfo
import engagement.EngagementData
import h4.y_2
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import kotlin.time.Duration.Companion.minutes
import prefs.PreferenceKeys
import rd.A_2
import rd.E_2
import rd.F_2

open class RampingBridge(val kind: Int) :
    B4.b_2,
    I.a_2,
    Q6.b_2,
    Continuation<Any?, Any?>,
    X5.c_2,
    e2.b_2,
    com.google.android.gms.common.api.internal.s_2,
    e6.a_2,
    i5.e,
    kotlin.coroutines.f_2,
    R1.c_2<EngagementData>,
    x2.b_2 {

    override fun a() {
    }

    override fun b(size: Long, density: g1.c_2): Float {
        return 0.0f
    }

    override fun c(): EngagementData {
        // Builds a new default on each call from zero, minus one and rd.k_2.d.
        return EngagementData(0L, -1, rd.k_2.d)
    }

    override fun d(): String? {
        return null
    }

    override fun e(configuration: y_2): x2.c_2 {
        val name = configuration.a
        // These casts throw ClassCastException if the configuration holds other types in e or d.
        val callback = configuration.e as j7.j
        val context = configuration.d as Context
        return y2.g_2(context, name, callback, configuration.b, configuration.c)
    }

    override fun f(data: EngagementData, sink: E_2) {
        // Encodes with the generated ADAPTER and hands the whole byte array to sink.q; h reverses
        // this.
        sink.q(EngagementData.ADAPTER.encode(data))
    }

    override fun g(source: M6.d_2): Any? {
        return source.c0
    }

    override fun get(): Any {
        val clock = U8.a_2(4)
        val configs = HashMap<w4.d_2, F4.c_2>()
        val noFlags: Set<F4.e> = Collections.emptySet()
        configs[w4.d_2.DEFAULT] = F4.c_2(30000L, 86400000L, noFlags)
        configs[w4.d_2.HIGHEST] = F4.c_2(1000L, 86400000L, noFlags)
        val idleFlags: Set<F4.e> = Collections.unmodifiableSet(HashSet(Arrays.asList(F4.e.DEVICE_IDLE)))
        configs[w4.d_2.VERY_LOW] = F4.c_2(86400000L, 86400000L, idleFlags)
        // The map gets three priorities, so this throws once w4.d_2 has more than three values,
        // until each new priority gets its own entry here.
        if (configs.keys.size < w4.d_2.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        return F4.b_2(clock, configs)
    }

    override fun h(source: F_2): EngagementData {
        val bytes = source.c()
        try {
            return EngagementData.ADAPTER.decode(bytes)
        } catch (e: IOException) {
            // Decoding failures are rethrown as P1.b_2 with the IOException kept as the cause;
            // other exceptions pass through.
            throw P1.b_2("Failed to decode engagement data.", e)
        }
    }

    // Collapses repeated runs of stack frames, keeping at most 10 repetitions of each run.
    override fun i(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // lastIndexes records where each frame last began a step, and trimmed is sized for the
        // case where nothing is dropped.
        val lastIndexes = HashMap<StackTraceElement, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(elements.size)
        var repeatCount = 1
        var count = 0
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previousIndex = lastIndexes[element]
            var endIndex: Int
            var repeated = false
            // A run counts as repeated when its first frame was seen before and the slice from
            // that earlier index up to here equals the next slice of the same length, which must
            // fit inside the array.
            if (previousIndex != null) {
                val length = index - previousIndex
                if (index + length <= elements.size) {
                    repeated = true
                    for (offset in 0 until length) {
                        if (elements[previousIndex + offset] != elements[index + offset]) {
                            repeated = false
                            break
                        }
                    }
                }
            }
            if (repeated) {
                val length = index - previousIndex!!
                // Example: frames A B repeated twelve times keep the first pair plus nine copies,
                // 20 frames in all; the last two pairs are skipped because index still jumps past
                // each run.
                if (repeatCount < 10) {
                    System.arraycopy(elements, index, trimmed, count, length)
                    count += length
                    repeatCount++
                }
                // Points at the last frame of the matched run, whether that run was copied or
                // dropped.
                endIndex = length - 1 + index
            } else {
                // A frame that starts no repeated run is always kept and restarts the repetition
                // count.
                trimmed[count] = elements[index]
                count++
                repeatCount = 1
                endIndex = index
            }
            lastIndexes[element] = index
            index = endIndex + 1
        }
        val result = arrayOfNulls<StackTraceElement>(count)
        System.arraycopy(trimmed, 0, result, 0, count)
        // Returns the input array itself when nothing was dropped, as with A B A B C, so a new
        // array appears only after trimming.
        if (count < elements.size) {
            @Suppress("UNCHECKED_CAST")
            return result as Array<StackTraceElement>
        }
        return elements
    }

    /**
     * a comes from versions.f and b from versions.h with true. c is 0 when both are 0, -1 when a
     * is at least b, and 1 otherwise. Example: a=3, b=5 gives 1; a=5, b=5 gives -1.
     */
    override fun j(context: Context, moduleId: String, versions: i5.c_2): i5.d_2 {
        val selection = i5.d_2()
        selection.a = versions.f(context, moduleId)
        var choice = 1
        val remoteVersion = versions.h(context, moduleId, true)
        selection.b = remoteVersion
        val localVersion = selection.a
        if (localVersion == 0 && remoteVersion == 0) {
            selection.c = 0
            return selection
        }
        if (localVersion >= remoteVersion) {
            choice = -1
        }
        selection.c = choice
        return selection
    }

    override fun k(name: String, value: Long) {
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        // Throws NameNotFoundException when packageManager does not know packageName.
        return packageManager.getPackageInfo(packageName, 64).signatures
    }

    override fun then(task: Task<Any?>): Any? {
        return null
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 4 has a fixed name; every other kind uses the default toString.
            4 -> "ZeroCornerSize"
            else -> super.toString()
        }
    }

    companion object {

        /**
         * Starts null; JvmField exposes it as a plain static field that Java callers read and
         * write directly.
         */
        @JvmField
        var INSTANCE: RampingBridge? = null

        @JvmStatic
        fun retryBackoff(): BackoffConfig {
            // Exponential backoff with a base interval of 1 minute in debug builds and 15 minutes
            // otherwise.
            val interval = if (BuildInfo.isDebugBuild()) 1.minutes else 15.minutes
            return BackoffConfig(BackoffType.EXPONENTIAL, interval)
        }

        @JvmStatic
        fun String.toPath(normalize: Boolean): A_2 {
            // The string is written into an rd.h_2 buffer through S0 and then parsed by sd.c_2.d,
            // which receives the normalize flag.
            val buffer = rd.h_2()
            buffer.S0(this)
            return sd.c_2.d(buffer, normalize)
        }

        @JvmStatic
        fun File.toPath(): A_2 {
            // Uses the File's toString path and never normalizes it.
            return toString().toPath(false)
        }

        @JvmStatic
        fun T1.b_2.clearResetKeys() {
            // Removes the three reset keys through d, in this order.
            d(PreferenceKeys.FIRST_RESET_KEY)
            d(PreferenceKeys.SECOND_RESET_KEY)
            d(PreferenceKeys.THIRD_RESET_KEY)
        }

        @JvmStatic
        fun T1.b_2.readStoredValue(): String? {
            // The result is cast to String?, so a non-String value throws ClassCastException and a
            // null result stays null.
            return c(PreferenceKeys.STORED_VALUE_KEY) as String?
        }
    }
}
