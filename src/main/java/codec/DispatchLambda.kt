// Most kinds are lambdas of kotlinx.serialization, Ktor, the Kotlin runtime and Room, reading their internals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package codec

import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.appdata.AppDataRepository as AppDataMapper
import app.appdata.AppDataProto
import com.arkivanov.essenty.backhandler.BackCallback
import currency.Amount
import java.util.concurrent.Callable as ActionCallable
import app.deeplink.UtmData
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.LOGGER
import io.ktor.client.plugins.PLUGIN_INSTALLED_LIST
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.Attributes
import io.ktor.utils.io.ByteChannel
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.AbstractJsonTreeEncoder
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import okhttp3.ResponseBody
import currency.exchange.ExchangeRate
import currency.exchange.KtorfitExchangeRateApi
import currency.Currency2

/** Runs one of several small lambdas, selected by [kind], on the captured [owner]. */
class DispatchLambda(val owner: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Captures utmData as owner and selects kind 14. The mapper argument only picks this overload,
     * since kind 14 calls AppDataMapper.of without an instance.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(mapper: AppDataMapper, utmData: UtmData) : this(utmData, 14)

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(p1: Any?): Any? {
        // Each branch casts owner and p1 to the types its kind expects, so a kind paired with the
        // wrong owner or argument fails with a cast exception. Branches that run only for side
        // effects return Unit.
        return when (kind) {
            0 -> {
                val param = p1 as String
                val raw = param.hexToByteArray()
                owner as BytesCodec
                // Kind 0 keeps at most the first 32 bytes of the decoded hex. An odd-length string
                // makes hexToByteArray throw.
                val clipped = if (raw.size > 32) raw.copyOfRange(0, 32) else raw
                clipped
            }
            2 -> {
                val param = p1 as ClassSerialDescriptorBuilder
                val outerList = (owner as ObjectSerializer<*>)._annotations
                // Kind 2 gives the descriptor builder the object serializer's annotation list as
                // is.
                param.annotations = outerList
                Unit
            }
            3 -> {
                val param = p1 as Int
                val owner = owner as PluginGeneratedSerialDescriptor
                // Kind 3 formats element param as "name: serialName". For example, an element "id"
                // whose descriptor is named "kotlin.Int" gives "id: kotlin.Int".
                val name = owner.names[param]
                val desc = owner.getElementDescriptor(param).serialName
                "$name: $desc"
            }
            4 -> {
                val param = p1 as ClassSerialDescriptorBuilder
                val owner = owner as TripleSerializer<*, *, *>
                // Kind 4 declares the three elements in the fixed order first, second, third, each
                // with its component serializer's descriptor.
                param.element("first", owner.aSerializer.descriptor)
                param.element("second", owner.bSerializer.descriptor)
                param.element("third", owner.cSerializer.descriptor)
                Unit
            }
            5 -> {
                val param = p1 as JsonElement
                val owner = owner as AbstractJsonTreeEncoder
                // Kind 5 stores the element under the encoder's current tag.
                owner.putElement(owner.currentTag, param)
                Unit
            }
            6 -> {
                val param = p1 as JsonElement
                val owner = owner as Ref.ObjectRef<JsonElement>
                // Kind 6 hands the element out through the captured reference.
                owner.element = param
                Unit
            }
            7 -> {
                // Kind 7 cancels with the cause only when one is given and the channel is still
                // open for writing. A null cause leaves the channel untouched.
                val param = p1 as Throwable?
                if (param != null) {
                    val owner = owner as ByteChannel
                    if (!owner.isClosedForWrite) {
                        owner.cancel(param)
                    }
                }
                Unit
            }
            8 -> {
                // Kinds 8, 10, 19, 25 and 26 run their action whether or not a Throwable is
                // passed; the cast only checks the argument's type.
                p1 as Throwable?
                val owner = owner as () -> Unit
                owner()
                Unit
            }
            9 -> {
                val param = p1 as HttpClient
                // Kind 9 creates the shared registry of installed plugins on first use, as
                // concurrent attributes.
                val installed = param.attributes.computeIfAbsent(PLUGIN_INSTALLED_LIST) { Attributes(concurrent = true) }
                val map = param.config.pluginConfigurations
                val owner = owner as HttpClientPlugin<Any, Any>
                // Requires a configuration registered under the plugin's key. Otherwise the !!
                // throws before anything is installed.
                val v = map[owner.key]!!
                val pluginData = owner.prepare(v)
                owner.install(pluginData, param)
                // The plugin is recorded only after install returns, so a plugin whose install
                // throws is not listed.
                installed.put(owner.key, pluginData)
                Unit
            }
            10 -> {
                p1 as Throwable?
                val owner = owner as HttpClientEngine
                owner.close()
                Unit
            }
            11 -> {
                val owner = owner as AbstractCollection<*>
                // Kind 11 prints "(this Collection)" for the collection itself instead of calling
                // its toString, which would recurse.
                if (p1 === owner) "(this Collection)" else p1.toString()
            }
            12 -> {
                val param = p1 as Map.Entry<*, *>
                val owner = owner as AbstractMap<*, *>
                val builder = StringBuilder()
                val key = param.key
                // Kind 12 checks key and value separately, so a map holding itself as the value
                // under key "a" renders "a=(this Map)".
                builder.append(if (key === owner) "(this Map)" else key.toString())
                builder.append('=')
                val value = param.value
                builder.append(if (value === owner) "(this Map)" else value.toString())
                builder.toString()
            }
            13 -> {
                val param = p1 as KTypeProjection
                owner as TypeReference
                // Kind 13 treats a null variance as a star projection. Otherwise it prefixes the
                // type text with in or out, and leaves invariant types bare.
                if (param.variance == null) {
                    "*"
                } else {
                    val type = param.type
                    // The type text comes from asString(true) when the type is a TypeReference,
                    // and from toString otherwise.
                    val typeString = (type as? TypeReference)?.asString(true) ?: type.toString()
                    when (param.variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                        null -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            14 -> {
                val param = p1 as AppDataProto
                // Kind 14 returns a copy of the proto with only latest_utm_data replaced by the
                // captured UTM data.
                param.copy(latest_utm_data = AppDataMapper.of(owner as UtmData))
            }
            16 -> {
                p1 as String
                val owner = owner as ArrayList<String>
                // Kind 16 appends each string to the captured list, keeping order and duplicates.
                owner.add(p1)
                Unit
            }
            17 -> {
                val param = p1 as Boolean
                val owner = owner as BackCallback
                // Kind 17 mirrors the Boolean into the callback's enabled flag.
                owner.isEnabled = param
                Unit
            }
            19 -> {
                p1 as Throwable?
                (owner as ResponseBody?)?.close()
                Unit
            }
            20 -> {
                p1 as SQLiteConnection
                val owner = owner as ActionCallable<*>
                // Kind 20 ignores the connection and returns whatever the callable returns.
                owner.call()
            }
            22 -> {
                val param = p1 as DatabaseConfiguration
                val owner = owner as RoomDatabase
                // Kind 22 returns the helper that the database builds from this configuration.
                owner.createOpenHelper(param)
            }
            24 -> {
                val param = p1 as Throwable?
                val logger = LOGGER
                val owner = owner as CompletableJob
                // Kind 24 ties the request job to the engine job. A failure cancels it with a
                // CancellationException carrying the cause, and a normal end completes it.
                if (param != null) {
                    logger.trace("Cancelling request because engine Job failed with error: $param")
                    owner.cancel(CancellationException("Engine failed", param))
                } else {
                    logger.trace("Cancelling request because engine Job completed")
                    owner.complete()
                }
                Unit
            }
            25 -> {
                p1 as Throwable?
                val owner = owner as DisposableHandle
                owner.dispose()
                Unit
            }
            26 -> {
                p1 as Throwable?
                val owner = owner as CancellableContinuation<*>
                // Kind 26 cancels the continuation without a cause.
                owner.cancel(null)
                Unit
            }
            27 -> {
                val a = owner as Amount
                val param = p1 as SQLiteConnection
                val sql = "SELECT * FROM rates WHERE currency = ? LIMIT 1"
                val stmt = param.prepare(sql)
                try {
                    // Kind 27 binds the amount's currency code to the single placeholder; SQLite
                    // bind indexes start at 1.
                    stmt.bindText(1, a.code)
                    // Columns are looked up by name and the lookup throws if one is absent, so the
                    // result must have currency, rate and updated_at.
                    val currencyCol = getColumnIndexOrThrow(stmt, "currency")
                    val rateCol = getColumnIndexOrThrow(stmt, "rate")
                    val updatedCol = getColumnIndexOrThrow(stmt, "updated_at")
                    // Only the first row is read. No row gives null.
                    if (stmt.step()) {
                        val currencyStr = stmt.getText(currencyCol)
                        val currency = Currency2.fromCode(currencyStr)
                        // The stored double is narrowed to Float for ExchangeRate.
                        val rate = stmt.getDouble(rateCol).toFloat()
                        val updatedAt = stmt.getLong(updatedCol)
                        ExchangeRate(currency, rate, updatedAt)
                    } else {
                        null
                    }
                } finally {
                    // Closes the statement on both the success path and the exception path.
                    stmt.close()
                }
            }
            28 -> {
                p1 as HttpRequestBuilder
                // Kind 28 makes the request a GET aimed at the API's Ktorfit base URL.
                p1.method = HttpMethod.parse("GET")
                val api = owner as KtorfitExchangeRateApi
                p1.url { takeFrom(api.ktorfit.baseUrl) }
                Unit
            }
            // Kinds 1, 15, 18, 21 and 23 worked on classes that are not in this tree (the settings
            // root that navigates to Main and loads a config into its active child, the Setting whose
            // serializer reads AppConfiguration, validateUrl on a UrlOpener, CameraHandler2's
            // database, BridgeController.refresh); no caller builds them, so they fall to the else
            // branch.
            else -> {
                // Any other kind requires a CharSequence argument and returns owner unchanged.
                p1 as CharSequence
                // TextMapping, the class the owner was cast to, is not in this tree either.
                owner
            }
        }
    }
}
