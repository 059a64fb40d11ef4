/*
 * Implements many unrelated interfaces with small members that do not depend on each other: menu
 * and analytics hooks that do nothing or only log, typeface lookup by family and weight, JSON
 * conversion of a cash-links backup, stack trace trimming, resource lookups handed to
 * PackageChecker, and rewrapping of component factories. The companion holds helpers that build
 * UnknownFieldSet values from base64, hex, UTF-8 text or a byte range, and that parse or randomly
 * generate Uuid values. loadTypeface and resolveTypeface both go through createTypeface, which
 * chooses between the default typeface, a named face and a default face for the style. The class
 * keeps no fields, so its members share no mutable state.
 */
package support

import analytics.AnalyticsLogger
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import backup.cashlinks.BurnerWallet
import backup.cashlinks.CashLinksBackup
import bytes.ByteBounds
import bytes.UnknownFieldSet
import app.backup.IdCodec
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import components.ComponentProcessor
import crash.StackTraceTrimmer
import font.FontFamily
import font.FontWeight
import font.NORMAL
import font.TypefaceFactory
import hex.HexDigits
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import menu.MenuCallback
import menu.MenuModel
import model.PayloadHolder
import app.util5.PackageChecker
import modules.ResourceLookup
import payload.PayloadReader
import app.rpc.subscription.RpcParam
import util.Typefaces
import util.UuidParts
import uuid.RandomSource
import uuid.Uuid

class PlatformAdapter : RpcParam, PayloadReader, StackTraceTrimmer, IdCodec<Any>, TypefaceFactory, AnalyticsLogger, ComponentProcessor, ResourceLookup, MenuCallback {
    /**
     * Does nothing, so menu configuration calls have no effect.
     */
    override fun configure(m: MenuModel, z: Boolean) {}

    /**
     * Reports disabled for every model.
     */
    override fun isEnabledFor(m: MenuModel): Boolean = false

    /**
     * Writes a debug message only when the FirebaseCrashlytics tag is loggable at level 3
     * (Log.DEBUG); the bundle is not used.
     */
    override fun logSkippedEvent(bundle: Bundle?) {
        if (Log.isLoggable(
                "FirebaseCrashlytics",
                3
            )
        ) Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
    }

    /**
     * Passes no family name, so createTypeface returns either Typeface.DEFAULT or a default face
     * for the combined weight and style flags.
     */
    override fun loadTypeface(
        m: FontWeight,
        i: Int
    ): Typeface? = createTypeface(null, m, i)

    /**
     * Parses a JSON object whose burnerWallets array holds objects with a mnemonic and an optional
     * chainId, and returns a CashLinksBackup. A missing burnerWallets or mnemonic key makes
     * requireNotNull throw IllegalArgumentException.
     */
    override fun decodeId(string: String): Any {
        val root = Json.decodeFromString<JsonObject>(string)
        val walletsArray = requireNotNull(root["burnerWallets"]).jsonArray

        // Wallets are collected into a set, so entries equal under BurnerWallet's equals are kept
        // once.
        val burnerWallets = buildSet {
            walletsArray.forEach { element ->
                val obj = element.jsonObject
                // A missing chainId falls back to BurnerWallet.defaultChainId.
                add(
                    BurnerWallet(
                        mnemonic = requireNotNull(obj["mnemonic"]).jsonPrimitive.content,
                        chainId = obj["chainId"]?.jsonPrimitive?.long ?: BurnerWallet.defaultChainId
                    )
                )
            }
        }
        return CashLinksBackup(burnerWallets)
    }

    /**
     * Writes each wallet's mnemonic and chainId under burnerWallets, in the same layout that
     * decodeId reads.
     */
    override fun encodeId(
        backup: Any
    ): String? {
        // The smart cast throws ClassCastException for anything that is not a CashLinksBackup.
        backup as CashLinksBackup
        return buildJsonObject {
            put("burnerWallets", buildJsonArray {
                backup.burnerWallets.forEach { wallet ->
                    add(buildJsonObject {
                        put("mnemonic", wallet.mnemonic)
                        put("chainId", wallet.chainId)
                    })
                }
            })
        }.toString()
    }

    /**
     * Tries a weight-specific face by adding a suffix to the family name, and falls back to the
     * plain family name when that face does not differ from the platform defaults.
     */
    override fun resolveTypeface(f: FontFamily, m: FontWeight, style: Int): Typeface? {
        var face = f.name

        // Weights are bucketed by hundreds: 100 gives -thin, 300 gives -light, 500 gives -medium
        // and 900 gives -black, while 400, 600 and 700 keep the bare name. Weights of 1100 and
        // above match no branch and also keep the bare name.
        when (m.weight / 100) {
            0, 1 -> face = "$face-thin"
            2, 3 -> face = "$face-light"
            4 -> {}
            5 -> face = "$face-medium"
            6, 7 -> {}
            8, 9, 10 -> face = "$face-black"
        }

        // A weight-specific face only counts if it differs from the platform fallbacks.
        var result: Typeface? = null
        if (face.isNotEmpty()) {
            // The candidate is kept only if it differs from both the default typeface with the
            // same flags and the unnamed face that createTypeface builds.
            val candidate = createTypeface(face, m, style)
            if (candidate != Typeface.create(
                    Typeface.DEFAULT,
                    Typefaces.combineFlags(m, style)
                )
                && candidate != createTypeface(null, m, style)
            ) {
                result = candidate
            }
        }

        // With no accepted candidate, the family name alone is used, e.g. family sans at weight
        // 300 tries sans-light first and then sans.
        return result ?: createTypeface(f.name, m, style)
    }

    /**
     * Both resource lookups forward their arguments unchanged to PackageChecker.
     */
    override fun getResourceId(context: Context, s: String): Int =
        PackageChecker.getResourceId(context, s)

    override fun getPayload(holder: PayloadHolder): Any? = holder.payload

    override fun findResourceId(context: Context, s: String, z: Boolean): Int =
        PackageChecker.findResourceId(context, s, z)

    /**
     * Arrays of at most MAX_STACK_TRACE_SIZE entries are returned as they are, without a copy.
     * Longer ones keep 512 entries from each end: for 1500 entries, output slots 512..1023 read
     * input 988..1499, so the middle 476 entries are dropped.
     */
    override fun trimStackTrace(input: Array<out StackTraceElement>): Array<out StackTraceElement> {
        if (input.size <= MAX_STACK_TRACE_SIZE) return input

        // Keep the first and the last half of the allowed size.
        return Array(MAX_STACK_TRACE_SIZE) { i ->
            if (i < MAX_STACK_TRACE_SIZE / 2) input[i]
            else input[i + (input.size - MAX_STACK_TRACE_SIZE)]
        }
    }

    /**
     * Serializes as the JSON literal false.
     */
    override fun toJson(): JsonElement = JsonPrimitive(false)

    companion object {
        // Upper bound on the entries trimStackTrace keeps; half of them come from each end.
        private const val MAX_STACK_TRACE_SIZE = 1024

        // Returns Typeface.DEFAULT for a plain request (style 0, NORMAL weight, null or empty
        // name). Otherwise it combines weight and style into flags and creates a face by name when
        // one is given, or from the default family when not.
        @JvmStatic
        fun createTypeface(name: String?, weight: FontWeight, style: Int): Typeface {
            if (style == 0 && weight == FontWeight.NORMAL && (name == null || name.isEmpty())) {
                return Typeface.DEFAULT
            }
            val flags = Typefaces.combineFlags(weight, style)
            if (name != null && name.isNotEmpty()) {
                return Typeface.create(name, flags)
            }
            return Typeface.defaultFromStyle(flags)
        }

        // Decodes standard or URL-safe base64 into an UnknownFieldSet. It returns null for any
        // character outside both alphabets, or when a single character is left over after the last
        // full group.
        @JvmStatic
        fun decodeBase64(str: String): UnknownFieldSet? {
            var limit = str.length
            // Trailing padding and whitespace are cut first, so only data characters set the
            // output size; padding anywhere else is rejected as an invalid character.
            while (limit > 0) {
                val c = str[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') break
                limit--
            }

            // Every 4 characters carry 3 bytes, so limit * 6 / 8 is the most the input can yield;
            // "TWFu" gives 3. Whitespace inside the data makes this an overestimate, which is
            // trimmed at the end.
            val out = ByteArray((limit * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0

            var word = 0
            var pos = 0
            // Whitespace inside the data is skipped and does not count toward inCount.
            while (pos < limit) {
                val c = str[pos]

                val bits: Int
                if (c in 'A'..'Z') {
                    bits = c.code - 65
                } else if (c in 'a'..'z') {
                    bits = c.code - 97 + 26
                } else if (c in '0'..'9') {
                    bits = c.code - 48 + 52
                } else if (c == '+' || c == '-') {
                    bits = 62
                } else if (c == '/' || c == '_') {
                    bits = 63
                } else if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                    pos++
                    continue
                } else {
                    return null
                }

                // Append this char's 6 bits to the word.
                word = word shl 6 or bits

                // word is never reset: older bits shift off the top, and toByte keeps only the low
                // 8 bits of each shifted value, so each group of 4 uses only its last 24 bits.
                inCount++
                if (inCount % 4 == 0) {
                    // We just finished reading 4 valid chars. Write 3 bytes to the output.
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
                pos++
            }

            // The number of characters left after the last full group decides how the tail is
            // written.
            val lastWordChars = inCount % 4
            when (lastWordChars) {
                1 ->
                    // We read 1 char followed by "===". But 6 bits is a truncated byte! Fail.
                    return null
                // For "TQ==", T=19 and Q=16 give word 1232; shifting by 12 gives 5046272, whose
                // bits 16..23 are 77.
                2 -> {
                    // We read 2 valid chars followed by "==". Emit 1 byte with 8 of those 12 bits.
                    word = word shl 12
                    out[outCount++] = (word shr 16).toByte()
                }
                // Three characters hold 18 bits; shifting by 6 aligns them to 24 bits, so bits
                // 16..23 and 8..15 become the two bytes.
                3 -> {
                    // We read 3 valid chars followed by "=". Emit 2 bytes for 16 of those 18 bits.
                    word = word shl 6
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                }
            }

            // If we sized our out incorrectly, give it back the array we created so its not filled with 0x00s.
            return if (outCount == out.size) {
                UnknownFieldSet(out)
            } else {
                UnknownFieldSet(out.copyOf(outCount))
            }
        }

        // Stores the UTF-8 bytes of the string and also keeps the source string in the result's
        // utf8 field.
        @JvmStatic
        fun encodeUtf8(s: String): UnknownFieldSet {
            val byteString = UnknownFieldSet(s.encodeToByteArray())
            byteString.utf8 = s
            return byteString
        }

        // Copies the first byteCount bytes into a new UnknownFieldSet; a byteCount of -1234567890
        // copies the whole array. The end index is passed to ByteBounds.checkOffsetAndCount with
        // offset 0 before the copy.
        @JvmStatic
        fun wrapBytes(byteCount: Int, bytes: ByteArray): UnknownFieldSet {
            val endIndex = if (byteCount == -1234567890) bytes.size else byteCount
            ByteBounds.checkOffsetAndCount(bytes.size, 0, endIndex)
            return UnknownFieldSet(bytes.copyOfRange(0, endIndex))
        }

        // Odd-length input fails require with IllegalArgumentException. Each pair of characters
        // becomes one byte with the first as the high nibble, so digits decoding to 1 and 15 give
        // 31.
        @JvmStatic
        fun decodeHex(hex: String): UnknownFieldSet {
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }

            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                val d1 = HexDigits.decode(hex[i * 2])
                val d2 = HexDigits.decode(hex[i * 2 + 1])
                result[i] = (d1 shl 4 or d2).toByte()
            }
            return UnknownFieldSet(result)
        }

        // Accepts the 36-character 8-4-4-4-12 form or 32 bare hex digits; other lengths throw
        // IllegalArgumentException quoting at most 64 characters of the input.
        @OptIn(ExperimentalStdlibApi::class)
        @JvmStatic
        fun parseUuid(string: String): Uuid {
            if (string.length == 36) {
                // Standard dashy format. The separators must be hyphens at precise positions.
                val msb1 = string.substring(0, 8).hexToLong()
                UuidParts.checkHyphenAt(8, string)
                val msb2 = string.substring(9, 13).hexToLong()
                UuidParts.checkHyphenAt(13, string)
                val msb3 = string.substring(14, 18).hexToLong()
                UuidParts.checkHyphenAt(18, string)
                val lsb1 = string.substring(19, 23).hexToLong()
                UuidParts.checkHyphenAt(23, string)
                val lsb2 = string.substring(24, 36).hexToLong()

                // The three leading groups pack as 32+16+16 bits, e.g. 12345678-9abc-def0 gives
                // msb 0x123456789abcdef0; the last two groups pack as 16+48 bits into lsb.
                val msb = (msb1 shl 32) or (msb2 shl 16) or msb3
                val lsb = lsb1 shl 48 or lsb2
                if (msb != 0L || lsb != 0L) {
                    return Uuid(msb, lsb)
                }
            } else if (string.length == 32) {
                // Each half of the 32-digit form is 16 hex digits, which fill one 64-bit word.
                val msb = string.substring(0, 16).hexToLong()
                val lsb = string.substring(16, 32).hexToLong()
                if (msb != 0L || lsb != 0L) {
                    return Uuid(msb, lsb)
                }
            } else {
                throw IllegalArgumentException(
                    "Expected either a 36-char string in the standard hex-and-dash UUID format or " +
                            "a 32-char hexadecimal string, but was \"${
                                if (string.length <= 64) string else string.substring(
                                    0,
                                    64
                                ) + "..."
                            }\" of length ${string.length}"
                )
            }
            // Reached only for the all-zero value in either accepted format, which maps to
            // Uuid.NIL instead of a new Uuid.
            return Uuid.NIL
        }

        // Fills 16 random bytes, forces the version and variant bits, then splits the bytes into
        // two longs.
        @JvmStatic
        fun randomUuid(): Uuid {
            // Set the four most-significant bits to version 4 (random).
            val randomBytes = ByteArray(16)
            RandomSource.instance.nextBytes(randomBytes)
            // Masking with 0x0f and then OR-ing 0x40 keeps the low nibble, so 0xFF becomes 0x4F;
            // byte 8 likewise turns 0xFF into 0xBF.
            randomBytes[6] = (randomBytes[6].toInt() and 0x0f or 0x40).toByte()

            // Set the two most-significant bits of the next byte to the variant bits 10.
            randomBytes[8] = (randomBytes[8].toInt() and 0x3f or 0x80).toByte()

            // Bytes 0..7 are read by UuidParts.longAt into msb, and bytes 8..15 into lsb.
            val msb = UuidParts.longAt(0, randomBytes)
            val lsb = UuidParts.longAt(8, randomBytes)

            return when {
                msb != 0L || lsb != 0L -> Uuid(msb, lsb)
                else -> Uuid.NIL
            }
        }
    }

    /**
     * Returns the registrar's components in their order. Each named component is replaced by a
     * copy whose factory forwards to the original factory, and unnamed ones are passed through
     * unchanged.
     */
    fun wrapComponents(cr: ComponentRegistrar): List<Component<*>> = cr.components.map { c ->
        val name = c.name
        if (name != null) {
            // Named components get a factory that delegates to the original one.
            @Suppress("UNCHECKED_CAST")
            (c as Component<Any?>).withFactory { container -> c.factory.create(container) }
        } else {
            c
        }
    }
}
