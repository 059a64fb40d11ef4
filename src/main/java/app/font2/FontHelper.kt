/*
 * Groups several static helpers with an instance that implements a set of callback interfaces. In
 * the companion object, schedule and takeNext keep a linked list of watchdog nodes ordered by
 * timeoutAt behind a permanent head node. The first schedule call starts a daemon thread. The
 * other static helpers build Android typefaces and look up CustomCurrency entries by contract
 * address or code. Most interface methods pass their input straight through, do nothing, or return
 * null. parse builds Settings from a JSON object, using defaults for most missing keys.
 */
package app.font2

import android.graphics.Typeface
import app.deeplink.DeeplinkFilter
import app.deeplink.DeeplinkTarget
import cache.MapStore
import chain.Address2
import app.fees.Network
import currency.CustomCurrency
import emoji.EmojiText
import exec.TaskExecutor
import inject.InstanceSource
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.concurrent.withLock
import org.json.JSONException
import org.json.JSONObject
import regions.Region
import regions.RegionType
import session.SessionLimits
import settings.FeatureFlags
import settings.Settings
import settings.SettingsParser
import storage.CorruptionCallback
import storage.StoreCorruptedException
import text.FontWeightValue
import text.NamedFontFamily
import text.TypefaceFactory
import time.TimeProvider
import timeout.WatchdogNode
import timeout.WatchdogThread

open class FontHelper() : DeeplinkFilter, CorruptionCallback, TypefaceFactory, SettingsParser, InstanceSource, MapStore {

    /**
     * Delegates to the no-argument constructor; type and region are not stored.
     */
    constructor(type: RegionType, region: Region) : this()

    companion object {

        @JvmField
        var instance: FontHelper? = null

        @JvmStatic
        fun schedule(node: WatchdogNode, timeoutNanos: Long, throwIfReached: Boolean) {
            val lock = WatchdogNode.lock
            lock.withLock {
            // Start the watchdog thread and create the head node when the first timeout is scheduled.
            if (WatchdogNode.head == null) {
                WatchdogNode.head = WatchdogNode()
                WatchdogThread("Okio Watchdog").apply {
                    isDaemon = true
                    start()
                }
            }

            val now = System.nanoTime()
            when {
                // Example: with a 5 s timeout and a deadline 3 s away, timeoutAt is now + 3 s.
                timeoutNanos != 0L && throwIfReached -> {
                    // Take the earlier of the two times.
                    node.timeoutAt = now + minOf(timeoutNanos, node.deadlineNanoTime() - now)
                }
                timeoutNanos != 0L -> {
                    // Take the timeout interval.
                    node.timeoutAt = now + timeoutNanos
                }
                throwIfReached -> {
                    // Take the entire timeout interval.
                    node.timeoutAt = node.deadlineNanoTime()
                }
                else -> {
                    // Neither a timeout nor a deadline.
                    throw AssertionError()
                }
            }

            // Insert the node in sorted order within the linked list.
            val remainingNanos = node.timeoutAt - now
            var prev = WatchdogNode.head
            while (true) {
                val next = prev!!.next
                // Comparison is by time remaining from now. Because it is strict, a node with the
                // same remaining time goes after the existing ones. Example: into [2 s, 7 s], a 5
                // s node is inserted between them.
                if (next == null || remainingNanos < next.timeoutAt - now) {
                    node.next = next
                    prev.next = node
                    // A signal is sent only when the node becomes the first entry, because the
                    // waiting thread's wait length depends only on the first node.
                    if (prev == WatchdogNode.head) {
                        WatchdogNode.condition.signal()
                    }
                    break
                }
                prev = next
            }
            }
        }

        @JvmStatic
        @Throws(InterruptedException::class)
        fun takeNext(): WatchdogNode? {
            // Get the next scheduled node.
            val self = WatchdogNode.head!!
            val next = self.next
            if (next == null) {
                val start = System.nanoTime()
                // With an empty list, it waits up to the idle timeout. Returning the head itself
                // tells the caller the list stayed empty for the whole idle period.
                WatchdogNode.condition.await(WatchdogNode.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                val watchCatDog = WatchdogNode.head!!
                return when {
                    watchCatDog.next != null || System.nanoTime() - start < WatchdogNode.IDLE_TIMEOUT_NANOS -> {
                        null // A node was inserted while waiting, or the idle timeout has not elapsed yet.
                    }
                    else -> {
                        // The list is still empty after the idle timeout. Return the head.
                        WatchdogNode.head
                    }
                }
            }
            val waitNanos = next.timeoutAt - System.nanoTime()
            return when {
                // An expired node is unlinked from the front, marked with state 2, and handed to
                // the caller.
                waitNanos <= 0 -> {
                    // The next node's timeout has been reached.
                    val wowCatDog = WatchdogNode.head!!
                    wowCatDog.next = next.next
                    next.next = null
                    next.state = 2
                    next
                }
                else -> {
                    // We do not have a node with a reached timeout to return. Wait until we do.
                    WatchdogNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                    null
                }
            }
        }

        /**
         * 根据字体名、字重和样式创建 Android 原生 Typeface；
         * 样式为 0、字重为默认值且没有字体名时直接返回 Typeface.DEFAULT。
         *
         * @return Typeface，永远不会返回 null
         */
        @JvmStatic
        fun createTypeface(
            name: String?,
            weight: FontWeightValue,
            style: Int
        ): Typeface {
            // Only the fully default case skips typeface creation.
            if (style == Typeface.NORMAL && weight == FontWeightValue.NORMAL && name.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }

            // A null name uses the default typeface. An empty name is passed to Typeface.create as
            // is.
            val baseTypeface = if (name == null) {
                Typeface.DEFAULT
            } else {
                Typeface.create(name, Typeface.NORMAL)
            }
            // The italic flag is true only when style equals 1, and the weight comes from
            // weight.weight.
            return Typeface.create(baseTypeface, weight.weight, style == 1)
        }


        /**
         * 根据给定的合约地址和网络，找到对应的 CustomCurrency。
         *
         * @param address 目标代币的合约地址
         * @param net     网络标识
         * @return CustomCurrency — 成功返回代币；未找到则抛出异常
         */
        @JvmStatic
        fun requireToken(address: Address2, net: Network): CustomCurrency {
            // On failure, the exception message holds the address in hex.
            return findToken(address, net)
                ?: throw IllegalArgumentException(
                    "Unrecognized token address: ${address.toHexString()}"
                )
        }

        /**
         * 根据给定的合约地址和网络，找到对应的 CustomCurrency。
         *
         * @param address 目标代币的合约地址
         * @param net     网络标识
         * @return CustomCurrency — 成功返回代币；未找到则返回 null
         */
        @JvmStatic
        fun findToken(address: Address2, net: Network): CustomCurrency? {
            // A linear scan that returns the first currency whose contract address on net equals
            // the address, or null if none does.
            return CustomCurrency.values().find { token ->
                token.contracts.addressOn(net) == address
            }
        }

        /**
         * 根据给定的货币代码（不区分大小写）查找对应的 CustomCurrency。
         *
         * @param code 货币代码
         * @return CustomCurrency — 成功返回代币；未找到则返回 null
         */
        @JvmStatic
        fun findByCode(code: String): CustomCurrency? =
            CustomCurrency.ALL.find { it.code.lowercase(Locale.ROOT) == code.lowercase(Locale.ROOT) }
    }

    /** 判断输入是否是 EmojiText 类型的文本 */
    fun isEmojiText(char: CharSequence): Boolean {
        return char is EmojiText
    }

    /**
     * Uses the same path as a null font name, so the default style and weight return
     * Typeface.DEFAULT.
     */
    override fun createDefault(weight: FontWeightValue, style: Int): Typeface {
        return createTypeface(name = null, weight = weight, style = style)
    }

    override fun onCorruption(error: StoreCorruptedException): Any {
        // Storage corruption is never handled here; the exception propagates to the caller.
        throw error
    }

    override fun filter(deeplink: DeeplinkTarget): DeeplinkTarget {
        return deeplink
    }

    override fun clear() {}

    override fun createNamed(family: NamedFontFamily, weight: FontWeightValue, style: Int): Typeface {
        return createTypeface(name = family.name, weight = weight, style = style)
    }

    @Throws(JSONException::class)
    override fun parse(timeProvider: TimeProvider, json: JSONObject): Settings {
        json.optInt("settings_version", 0)
        // Defaults for missing keys are 3600 s of cache, 10 uploads per minute, a backoff base of
        // 1.2 and a 60 s backoff step.
        val cacheDuration = json.optInt("cache_duration", 3600)
        val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        // Without a "session" object, the optInt on an empty JSONObject yields the fallback of 8.
        val sessionLimits = if (json.has("session")) {
            SessionLimits(json.getJSONObject("session").optInt("max_custom_exception_events", 8), 4)
        } else {
            SessionLimits(JSONObject().optInt("max_custom_exception_events", 8), 4)
        }
        // Unlike the other keys, "features" is required: getJSONObject throws JSONException when
        // it is absent.
        val features = json.getJSONObject("features")
        val flags = FeatureFlags(
            features.optBoolean("collect_reports", true),
            features.optBoolean("collect_anrs", false),
            features.optBoolean("collect_build_ids", false)
        )
        // Without an explicit expiry the settings expire after the cache duration (in seconds).
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            // Example: with the default 3600 s, the settings expire 3,600,000 ms after now.
            cacheDuration * 1000L + System.currentTimeMillis()
        }
        return Settings(expiresAt, sessionLimits, flags, uploadRate, backoffBase, backoffStep)
    }

    override fun putAll(map: Map<*, *>) {}

    override fun get(): Any {
        // Each call creates a new single-thread executor wrapped in a new TaskExecutor.
        return TaskExecutor(Executors.newSingleThreadExecutor(), 3)
    }

    override fun asMap(): Map<*, *>? {
        return null
    }

}
