/*
 * A base class whose abstract members cover three contracts: building an Intent and mapping its
 * result, writing byte ranges, and binding one entity onto a statement for the insert helpers. Its
 * companion object holds static helpers: file-name MIME lookup, text-unit to pixel conversion,
 * Android span setters, packed-size and BigInteger arithmetic, ellipsis padding for text layouts,
 * and composable functions for onboarding, deposit, signing and status screens. The insert methods
 * take the statement from connection.F0 with tableName, let the subclass bind values, execute it
 * and close it through use. Each composable computes a dirty bit mask from changed, takes a skip
 * branch when every parameter slot reports no change, and otherwise emits content. Each composable
 * then stores a restart lambda rebuilt from its arguments in the scope from composer.s().
 */
package app.ui.util

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.LocaleList
import android.text.Layout
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.view.inputmethod.ExtractedText
import android.webkit.MimeTypeMap

import androidx.compose.foundation.BorderModifierNodeElement

import app.resources.strings.AppConfig
import icons.TipIcons
import illustrations.Illustrations
import motion.Easings
import onboarding.OnboardingStep
import recovery.RecoveryPending
import recovery.RecoveryState
import spacing.Dimens
import strings.NotificationStrings
import strings.PurchaseStrings
import strings.RestoreStrings
import strings.SecureWalletStrings
import strings.WalletTipStrings
import theme.ContentColors
import web3.ConfirmContent
import web3.DecodedTransactionData
import web3.ImmutableJsonObject
import web3.SignData
import web3.SignMessage
import web3.SignTypedData

import java.io.IOException
import java.math.BigInteger
import java.util.Locale

import kotlin.math.roundToInt

/**
 * Subclasses supply the intent, result, write and binding members; the insert helpers and the
 * companion functions are built on top of them and need no other state.
 */
abstract class UiHelpers {
    /**
     * Builds the Intent that is launched for input; the input is untyped, so each subclass casts
     * it to what it expects.
     */
    abstract fun createIntent(context: Context, input: Any?): Intent

    /**
     * Turns a result code and a possibly null Intent into an untyped result value; subclasses must
     * handle a null intent.
     */
    abstract fun handleResult(intent: Intent?, resultCode: Int): Any?

    open fun immediateResult(context: Context, input: Any?): Xc.e? {
        // The base version returns null for every context and input; only overriding subclasses
        // return a value.
        return null
    }

    @Throws(IOException::class)
    abstract fun write(buffer: ByteArray, offset: Int, length: Int)

    /**
     * Passed as-is to connection.F0, the same call that elsewhere receives a full SQL query, so
     * its value is used as statement text rather than only as a bare name.
     */
    abstract val tableName: String

    /**
     * Called once per entity, before each execution of the statement, to put that entity's values
     * on stmt.
     */
    abstract fun bindValues(stmt: w2.c_2, entity: Any)

    /**
     * Runs one statement for many entities: bind, execute and reset per entity, then close the
     * statement once when use ends, even if a bind or execution throws.
     */
    open fun insertAll(
        connection: w2.a_2,
        entities: Iterable<Any?>?,
    ) {
        // A null iterable does nothing and opens no statement; an empty one still opens and closes
        // a statement.
        entities ?: return
        val stmt = connection.F0(tableName)
        stmt.use {
            for (entity in entities) {
                // Null entries are skipped without touching the statement, so the remaining
                // entities are still inserted.
                entity ?: continue
                bindValues(stmt, entity)
                stmt.s0()
                // Reset after each row so the same statement can be bound again for the next
                // entity instead of being reopened.
                stmt.reset()
            }
        }
    }

    /**
     * Single-entity form of insertAll; no reset is needed because the statement is closed right
     * after its one execution.
     */
    open fun insertOne(
        connection: w2.a_2,
        entity: Any?,
    ) {
        entity ?: return
        val stmt = connection.F0(tableName)
        stmt.use {
            bindValues(stmt, entity)
            stmt.s0()
        }
    }

    /**
     * Inserts one entity and then reads the row id through a second query on the same connection,
     * returning -1 when the entity is null or the check on the connection returns 0.
     */
    open fun insertAndGetId(
        connection: w2.a_2,
        entity: Any?,
    ): Long {
        // A null entity returns -1 before any statement is opened, the same value as the case
        // where no id is read.
        entity ?: return -1L
        val stmt = connection.F0(tableName)
        stmt.use {
            bindValues(stmt, entity)
            stmt.s0()
        }
        // The id query runs only when this check on the connection is non-zero; otherwise the
        // insert still happened but -1 is returned.
        if (Z3.d_2.U(connection) != 0) {
            // SQLite's last_insert_rowid() reports the row id of the most recent insert on the
            // same connection, so this must use the connection the insert used and run after it.
            val lastIdStmt = connection.F0("SELECT last_insert_rowid()")
            return lastIdStmt.use {
                lastIdStmt.s0()
                // Column 0 of the single result row is the id; use closes this second statement as
                // well.
                lastIdStmt.a0(0)
            }
        }
        return -1L
    }

    companion object {
        /**
         * Finds a MIME type from the extension of a name or URL-like path, trying the platform
         * MimeTypeMap first and then the l3.h_2.a table; returns null when no extension is found.
         */
        @JvmStatic
        fun getMimeType(fileName: String): String? {
            // A blank name has no extension, so null is returned before any parsing.
            if (fileName.isBlank()) return null
            // The fragment is cut before the query, e.g. "dir/photo.JPG?x=1#top" becomes
            // "dir/photo.JPG", and "a.png?x#y" also ends as "a.png".
            val path = fileName.substringBefore('#').substringBefore('?')
            // Taking the last path segment first stops a dot in a directory from counting:
            // "dir.v2/file" gives "" and so null, while "photo.JPG" gives "JPG".
            val extension = path.substringAfterLast('/').substringAfterLast('.', "")
            // Names with no dot or a trailing dot, such as "file." give a blank extension and
            // return null.
            if (extension.isBlank()) return null
            // Lower-casing with Locale.ROOT keeps "JPG" mapping to "jpg" whatever the device
            // locale is, so lookups do not vary by language settings.
            val lowerExt = extension.lowercase(Locale.ROOT)
            // The fallback table is only read when the platform map has no entry; its value is
            // cast to String?, so a missing key still yields null.
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExt) ?: (l3.h_2.a[lowerExt] as String?)
        }

        /**
         * Returns true as soon as the throwable matches the first of three N2.f_2.z0 checks, each
         * made with a different A8.f_2 argument; false when none match.
         */
        @JvmStatic
        fun isTransientError(throwable: Throwable): Boolean {
            // The checks run in order and stop at the first match; all three have the same effect,
            // so their order changes only which calls are made.
            if (N2.f_2.z0(throwable, A8.f_2(26))) {
                return true
            }
            if (N2.f_2.z0(throwable, A8.f_2(27))) {
                return true
            }
            if (N2.f_2.z0(throwable, A8.f_2(28))) {
                return true
            }
            return false
        }

        /**
         * Extension on f3.e that copies its content into a new rd.h_2 buffer and returns it; use
         * closes the receiver whether the copy finishes or throws, and the buffer is returned only
         * on success.
         */
        @JvmStatic
        suspend fun f3.e.readFully(): rd.h_2 = use {
            val buf = rd.h_2()
            // Long.MAX_VALUE is the third argument, the largest value a Long can hold.
            io.ktor.utils.io.S_2.f(a, buf, Long.MAX_VALUE)
            buf
        }

        /**
         * Builds a progress lambda from a composition-driven animation state and hands it to
         * rememberProgressPainter; defaults bits pick which arguments fall back to fixed values.
         */
        @JvmStatic
        fun rememberAnimatedPainter(
            composition: Da.z_2?,
            dynamicProperties: Fa.b_2?,
            composer: X.o_2,
            changed: Int,
            defaults: Int,
        ): v0.c_2 {
            composer.V(-273866573)
            // Bit 8 of defaults drops the dynamicProperties argument and uses null instead.
            val properties = if ((defaults and 8) != 0) null else dynamicProperties
            // Without a composition the speed is 1.0f, so a null composition still gets a usable
            // animation state.
            val speed = if (composition != null) composition.d.e() else 1.0f
            // With bit 0x400 of defaults set, the iteration count comes from composition.c (or 1
            // without a composition); with it clear the count is Int.MAX_VALUE.
            val iterations = if ((defaults and 0x400) != 0) {
                if (composition != null) (composition.c.value as Number).toInt() else 1
            } else {
                Int.MAX_VALUE
            }
            // changed shl 18 and 0x380000 moves the caller's bits for composer into the slot this
            // call expects for its own composer argument.
            val animationState = A0.c_2.p(composition, speed, iterations, composer, changed shl 18 and 0x380000, 0)
            composer.V(-1907306629)
            val stateChanged = composer.h(animationState)
            var cached = composer.I()
            // The progress lambda is rebuilt only when animationState differs from the last
            // composition or the slot still holds the empty marker X.k_2.a; otherwise the stored
            // lambda is reused.
            if (stateChanged || cached == X.k_2.a) {
                cached = Da.f_2(animationState, 3)
                composer.f0(cached)
            }
            val progress = cached as Function0<*>
            composer.q(false)
            // The defaults value 256 has no 0x10 bit, so rememberProgressPainter keeps the
            // properties computed here instead of replacing them with null.
            val painter = rememberProgressPainter(composition, progress, properties, composer, 0, 0, 256)
            composer.q(false)
            return painter
        }

        /**
         * Produces a painter state from composition and progress, then registers two effects on
         * that state, one keyed by the painter and density and one by the dynamic properties, and
         * returns the state's current value.
         */
        @JvmStatic
        fun rememberProgressPainter(
            composition: Da.z_2?,
            progress: Function0<*>,
            dynamicProperties: Fa.b_2?,
            composer: X.o_2,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ): v0.c_2 {
            composer.V(-1946549166)
            // Bit 0x10 of defaults replaces dynamicProperties with null; the later checks then see
            // hasProperties as false.
            var properties: Fa.b_2? = if ((defaults and 0x10) != 0) null else dynamicProperties
            val density = composer.l(J0.A0_2.k) as X0.e
            val progressState = X.b_2.A(progress, composer)
            if (properties !is Fa.b_2) {
                if (properties != null) {
                    throw NoWhenBranchMatchedException()
                }
                properties = null
            }
            val initialValue = Da.c_2.f
            val hasProperties: Boolean = properties != null
            composer.V(-1907410887)
            // Using or rather than || means every composer check here runs on each call, so the
            // sequence of calls made on composer does not depend on earlier results.
            val producerKeysChanged = composer.h(composition) or
                ((changed and 0x380 xor 0x180) > 256 && composer.h(null) || (changed and 0x180) == 256) or
                ((changed and 0x1c00 xor 0xc00) > 2048 && composer.h(null) || (changed and 0xc00) == 2048) or
                composer.h(progressState) or composer.j(properties) or composer.j(density)
            val bits16 = 0x70000 and changed xor 0x30000
            // A three-bit slot of changed counts as changed without a composer call when it equals
            // 2 in that slot: e.g. bits 0x20000 make (changed and 0x30000) == 131072 true. If the
            // slot is 0x30000, bits16 is 0, so no call is made and the slot counts as unchanged.
            val keys2 = producerKeysChanged or ((bits16 > 131072 && composer.i(false)) || (changed and 0x30000) == 131072)
            val bits22 = 0x1c00000 and changed xor 0xc00000
            val keys3 = keys2 or ((bits22 > 8388608 && composer.i(false)) || (changed and 0xc00000) == 8388608) or composer.i(false)
            val bits19 = 0x380000 and changed xor 0x180000
            val keys4 = keys3 or ((bits19 > 1048576 && composer.i(true)) || (changed and 0x180000) == 1048576)
            val bits28 = 0x70000000 and changed xor 0x30000000
            val keys5 = keys4 or ((bits28 > 536870912 && composer.i(false)) || (changed and 0x30000000) == 536870912)
            val bits1 = changed1 and 0xe xor 6
            val keys6 = keys5 or ((bits1 > 4 && composer.i(true)) || (changed1 and 6) == 4)
            val cachedProducer = composer.I()
            val empty = X.k_2.a
            val producer: Any?
            if (!keys6 && cachedProducer != empty) {
                producer = cachedProducer
            } else {
                // progressState wraps the progress lambda, so later progress values reach the
                // producer through the state rather than by rebuilding it.
                producer = Da.O_2(composition, properties, density, false, false, true, false, true, null, null, progressState, null)
                composer.f0(producer)
            }
            // Seven keys for the effect: the current painter, the density and five fixed booleans
            // filled in below; a change in the painter or density changes the key set.
            val effectKeys = arrayOfNulls<Any>(7)
            val producerFn = producer as Function2<*, *, *>
            composer.q(false)
            // Starts from Da.c_2.f and is driven by the producer; composition and hasProperties
            // are passed along with it.
            val painterState = X.b_2.x(initialValue, composition, hasProperties, producerFn, composer, 6)
            val painter = painterState.value as v0.c_2
            effectKeys[0] = painter
            effectKeys[1] = density
            effectKeys[2] = false
            effectKeys[3] = true
            effectKeys[4] = false
            effectKeys[5] = false
            effectKeys[6] = true
            composer.V(-1907371167)
            // The effect lambda is rebuilt when painterState changed, the density changed, or a
            // changed slot reports value 2 without a call, the same test used for the producer
            // keys.
            val effectChanged = composer.h(painterState) or
                ((bits28 > 536870912 && composer.i(false)) || (changed and 0x30000000) == 536870912) or
                ((bits1 > 4 && composer.i(true)) || (changed1 and 6) == 4)
            val effectKeysChanged = ((bits16 > 131072 && composer.i(false)) || (changed and 0x30000) == 131072) or effectChanged or
                ((bits19 > 1048576 && composer.i(true)) || (changed and 0x180000) == 1048576) or
                ((bits22 > 8388608 && composer.i(false)) || (changed and 0xc00000) == 8388608) or composer.j(density)
            var effect = composer.I()
            if (effectKeysChanged || effect == empty) {
                effect = Da.J_2(painterState, false, true, false, true, false, density, null)
                composer.f0(effect)
            }
            val effectFn = effect as Function2<*, *, *>
            composer.q(false)
            // The effect runs with the seven keys gathered above, after the painter value has been
            // read into effectKeys[0].
            X.b_2.j(effectKeys, effectFn, composer)
            val currentPainter = painterState.value as v0.c_2
            composer.V(-1907356658)
            // The properties effect is keyed by painterState and properties, so clearing
            // properties to null also rebuilds it.
            val propertiesChanged = composer.h(painterState) or composer.j(properties)
            var propertiesEffect = composer.I()
            if (propertiesChanged || propertiesEffect == empty) {
                propertiesEffect = Da.K_2(properties, painterState, null)
                composer.f0(propertiesEffect)
            }
            val propertiesEffectFn = propertiesEffect as Function2<*, *, *>
            composer.q(false)
            // Registered after the first effect and keyed by currentPainter and properties.
            X.b_2.i(currentPainter, properties, propertiesEffectFn, composer)
            // The value is read again after both effects are registered and is what the caller
            // draws.
            val result = painterState.value as v0.c_2
            composer.q(false)
            return result
        }

        /**
         * Extension on a modifier: optionally attaches focusRequester, then adds a layout-level
         * element built from requestFocus, focusRequester and onFocusRequested.
         */
        @JvmStatic
        fun j0.p_2.requestFocusOnPlacement(
            requestFocus: Function0<*>,
            onFocusRequested: Function0<*>,
            focusRequester: o0.o_2,
            useFocusRequester: Boolean,
        ): j0.p_2 {
            // With useFocusRequester false the receiver is used unchanged and the requester is
            // still passed to the element.
            return androidx.compose.ui.layout.a_2.d(
                if (useFocusRequester) androidx.compose.ui.focus.a_2.a(this, focusRequester) else this,
                common.z2_2(requestFocus, focusRequester, onFocusRequested, 7),
            )
        }

        /**
         * Composable wrapper around requestFocusOnPlacement that keeps a focus flag in composition
         * and two lambdas that share it; with bit 1 of defaults set it also keeps its own
         * requester.
         */
        @JvmStatic
        fun j0.p_2.autoFocus(focusRequester: o0.o_2?, composer: X.o_2, defaults: Int): j0.p_2 {
            composer.U(1553362129)
            val empty = X.k_2.a
            var requester = focusRequester
            // With bit 1 of defaults clear the caller's requester is used, and the requester!!
            // below throws if that argument is null.
            if ((defaults and 1) != 0) {
                composer.U(1849434622)
                var cachedRequester = composer.I()
                if (cachedRequester == empty) {
                    cachedRequester = o0.o_2()
                    composer.f0(cachedRequester)
                }
                requester = cachedRequester as o0.o_2
                composer.q(false)
            }
            composer.U(1849434622)
            var cachedState = composer.I()
            if (cachedState == empty) {
                // The shared flag starts false and is created once, when its slot holds X.k_2.a;
                // both lambdas below capture this same object.
                cachedState = X.b_2.w(false)
                composer.f0(cachedState)
            }
            val focusState = cachedState as X.W_2
            // Each lambda has its own cached slot read through f1.a_2.j and is created only when
            // that slot holds the empty marker, so the same instances survive later compositions.
            var cachedRequest = f1.a_2.j(5004770, composer, false)
            if (cachedRequest == empty) {
                // The two lambdas differ only in the first argument to Da.L_2, 18 here and 19
                // below, and both close over focusState.
                cachedRequest = Da.L_2(18, focusState)
                composer.f0(cachedRequest)
            }
            val requestFocus = cachedRequest as Function0<*>
            var cachedOnRequested = f1.a_2.j(5004770, composer, false)
            if (cachedOnRequested == empty) {
                cachedOnRequested = Da.L_2(19, focusState)
                composer.f0(cachedOnRequested)
            }
            val onFocusRequested = cachedOnRequested as Function0<*>
            composer.q(false)
            // useFocusRequester is always true here, so the requester is always attached to the
            // modifier.
            val result = requestFocusOnPlacement(requestFocus, onFocusRequested, requester!!, true)
            composer.q(false)
            return result
        }

        /**
         * Converts a packed text unit to pixels against baseSize: the constant g1.o_2.c returns
         * baseSize itself, the first type tag goes through density.h0, the second multiplies its
         * value by baseSize, and any other tag gives NaN.
         */
        @JvmStatic
        fun textUnitToPx(textUnit: Long, baseSize: Float, density: g1.c_2): Float {
            // Equality with g1.o_2.c is tested before the type, so that value never reaches the
            // tag checks.
            if (g1.o_2.a(textUnit, g1.o_2.c)) {
                return baseSize
            }
            val type = g1.o_2.b(textUnit)
            if (g1.p_2.a(type, 4294967296L)) {
                return density.h0(textUnit)
            }
            // The value acts as a factor of baseSize: a value of 1.5 with baseSize 16f gives 24f.
            if (g1.p_2.a(type, 8589934592L)) {
                return g1.o_2.c(textUnit) * baseSize
            }
            // NaN is returned rather than thrown, so callers must check the result with isNaN; a
            // NaN is never equal to anything.
            return Float.NaN
        }

        /**
         * Like textUnitToPx but for the first type tag above the density.m() threshold the result
         * is scaled relative to baseSize; it has no special case for g1.o_2.c.
         */
        @JvmStatic
        fun scaledTextUnitToPx(textUnit: Long, baseSize: Float, density: g1.c_2): Float {
            val type = g1.o_2.b(textUnit)
            val scale: Float
            if (g1.p_2.a(type, 4294967296L)) {
                // Above this font scale sp values are scaled relative to the base size.
                if (!(density.m() > 1.05)) {
                    return density.h0(textUnit)
                }
                // Brings baseSize into the same unit as textUnit, so the ratio below compares like
                // with like.
                val baseUnit = density.o0(baseSize)
                // e.g. a textUnit value of 20 over a baseUnit value of 10 gives 2, and a baseSize
                // of 30f then returns 60f.
                scale = g1.o_2.c(textUnit) / g1.o_2.c(baseUnit)
            } else {
                // Any tag other than the two handled ones returns NaN before a scale is computed.
                if (!g1.p_2.a(type, 8589934592L)) {
                    return Float.NaN
                }
                scale = g1.o_2.c(textUnit)
            }
            return scale * baseSize
        }

        /**
         * Runs block through Gc.H_2.D with EmptyCoroutineContext and returns whatever that call
         * returns.
         */
        @JvmStatic
        fun runBlockingClearingInterrupt(block: Function2<*, *, *>): Any? {
            // Clears the interrupted flag so the blocking call is not cancelled right away.
            Thread.interrupted()
            // The block is wrapped in q2.x_2 with a null second argument before it is handed over.
            val task = q2.x_2(block, null)
            return Gc.H_2.D(kotlin.coroutines.EmptyCoroutineContext, task)
        }

        /**
         * Adds a ForegroundColorSpan over start until end unless color is 16, which is never given
         * a span.
         */
        @JvmStatic
        fun setColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
            // 16 is the unspecified color.
            if (color != 16L) {
                // The packed color is converted with q0.N_2.H before it reaches the span.
                spannable.setSpan(ForegroundColorSpan(q0.N_2.H(color)), start, end, 33)
            }
        }

        /**
         * Adds an absolute pixel size span for the first type tag or a relative size span for the
         * second; other tags add nothing.
         */
        @JvmStatic
        fun setFontSizeSpan(spannable: Spannable, fontSize: Long, density: g1.c_2, start: Int, end: Int) {
            val type = g1.o_2.b(fontSize)
            if (g1.p_2.a(type, 4294967296L)) {
                // Passing false as AbsoluteSizeSpan's dip flag means the size is taken in pixels;
                // e.g. 20.6f from h0 rounds to 21.
                spannable.setSpan(AbsoluteSizeSpan(density.h0(fontSize).roundToInt(), false), start, end, 33)
                return
            }
            if (g1.p_2.a(type, 8589934592L)) {
                // The unit's value becomes the proportion, e.g. 1.5 draws the range at one and a
                // half times the surrounding size.
                spannable.setSpan(RelativeSizeSpan(g1.o_2.c(fontSize)), start, end, 33)
            }
        }

        /**
         * Adds a LocaleSpan built from every locale in localeList; a null list adds no span.
         */
        @JvmStatic
        fun setLocaleSpan(spannable: Spannable, localeList: a1.b_2?, start: Int, end: Int) {
            if (localeList != null) {
                // Each element's a field is collected in list order, so the LocaleList keeps the
                // same order of preference.
                val locales = (localeList.a as List<a1.a_2>).map { it.a }
                spannable.setSpan(LocaleSpan(LocaleList(*locales.toTypedArray())), start, end, 33)
            }
        }

        /**
         * Same flags value 33 as the other span setters here, for an arbitrary span object.
         */
        @JvmStatic
        fun setSpanExclusive(spannable: Spannable, span: Any, start: Int, end: Int) {
            spannable.setSpan(span, start, end, 33)
        }

        /**
         * packedSize holds width in the high 32 bits and height in the low 32 bits as raw float
         * bits; both shrink by amount and are clamped at 0f, e.g. 100f by 10f shrunk by 15f gives
         * 85f by 0f.
         */
        @JvmStatic
        fun shrinkSize(amount: Float, packedSize: Long): Long {
            // Math.max returns NaN when either value is NaN, so a NaN dimension stays NaN rather
            // than becoming 0f.
            val width = Math.max(0.0f, Float.fromBits((packedSize shr 32).toInt()) - amount)
            val height = Math.max(0.0f, Float.fromBits((packedSize and 0xffffffffL).toInt()) - amount)
            // The height bits are masked after toLong so sign extension of the raw int cannot
            // overwrite the width half.
            return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Copies value's full text and selection into a new ExtractedText, always as a whole-text
         * report.
         */
        @JvmStatic
        fun toExtractedText(value: Y0.x_2): ExtractedText {
            val et = ExtractedText()
            val text = value.a.b
            et.text = text
            et.startOffset = 0
            et.partialEndOffset = text.length
            // A partialStartOffset of -1 means ExtractedText carries the whole text, which matches
            // startOffset 0 and partialEndOffset set to the text length.
            et.partialStartOffset = -1

            val selection = value.b
            // Start and end come from two separate accessors on the selection, so a reversed
            // selection is reported through them rather than as stored.
            et.selectionStart = T0.W_2.e(selection)
            et.selectionEnd = T0.W_2.d(selection)

            var flags = 0
            // Flag bit 1 is set only when the text holds no newline, so empty text gets it as
            // well.
            if (!value.a.b.contains('\n')) {
                flags = flags or 1
            }
            et.flags = flags

            return et
        }

        /**
         * Composable that lays out content in T.V1_2.a with shape I.g_2.a and a color; the color
         * argument is replaced from the T.O_2.a scheme whenever the else branch below runs.
         */
        @JvmStatic
        fun sectionHeader(
            modifier: j0.p_2,
            color: Long,
            content: f0.d_2,
            composer: X.o_2,
            changed: Int,
        ) {
            composer.W(1798413318)
            var resolvedColor = color
            // The modifier slot gets 4 when composer.h reports a change and 2 otherwise, unless
            // changed already fills bits 1 and 2.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // The color slot is set to 1 (0x10) without a composer check, so a new color never
            // affects the skip decision.
            if ((changed and 0x30) == 0) {
                dirty = dirty or 0x10
            }
            val withContent = if ((changed and 0x180) == 0) dirty or (if (composer.j(content)) 256 else 128) else dirty
            // Mask 0x93 keeps bit 0 and the low bit of each slot; 146 means the modifier and
            // content slots report 2 and the color slot reports 1, so the call can be skipped only
            // when modifier and content are unchanged.
            if ((withContent and 0x93) == 146 && composer.y()) {
                composer.O()
            } else {
                composer.Q()
                // With bit 1 of changed set and composer.x() false, the passed color is kept;
                // otherwise it is read from the scheme.
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.O()
                } else {
                    // Field c of the scheme object is used, so callers that pass 0L still get a
                    // themed color.
                    resolvedColor = (composer.l(T.O_2.a) as T.M_2).c
                }
                composer.r()
                T.V1_2.a(
                    null,
                    I.g_2.a,
                    resolvedColor,
                    0L,
                    0.0f,
                    0.0f,
                    f0.e.e(1135973537, composer, deposit.U_2(modifier, content, 1)),
                    composer,
                    12582912,
                    121,
                )
            }
            val scope = composer.s()
            if (scope != null) {
                // The restart lambda receives resolvedColor, so a later re-run passes the color
                // chosen here, not the original argument.
                scope.d = deposit.S_2(modifier, resolvedColor, content, changed)
            }
        }

        /**
         * Wraps a remembered spec into a composition result and shows it inside sectionHeader with
         * padded edges.
         */
        @JvmStatic
        fun bannerSection(modifier: j0.p_2, composer: X.o_2, changed: Int) {
            composer.W(-1964027124)
            // Bits 0 and 1 of the modifier slot equal 2 only when the modifier is unchanged and
            // bit 0 of changed is clear; only then may the body be skipped.
            if (((((if (composer.h(modifier)) 4 else 2) or changed) and 3) == 2) && composer.y()) {
                composer.O()
            } else {
                composer.U(1849434622)
                var cachedSpec = composer.I()
                if (cachedSpec == X.k_2.a) {
                    cachedSpec = deposit.W_2(1, null)
                    composer.f0(cachedSpec)
                }
                val spec = cachedSpec as Function1<*, *>
                composer.q(false)
                // The spec lambda is stored once, so this call always receives the same instance.
                val compositionResult = N2.f_2.C0(spec, composer)
                val padding = Dimens.contentPadding
                // 384 marks sectionHeader's content slot as already known, so it skips
                // composer.j(content); with an unchanged modifier its masked dirty is 2 | 16 | 128
                // = 146, which allows the skip.
                sectionHeader(
                    androidx.compose.foundation.layout.a_2.p(modifier, padding, padding, Dimens.bottomPadding, padding),
                    0L,
                    f0.e.e(1439127832, composer, common.C1_2(compositionResult, 2)),
                    composer,
                    384,
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = common.g2_2(modifier, changed, 5)
            }
        }

        /**
         * Animates a row on a transition of depositInProgress: two Dp values go from a spacing to
         * 0 as the state turns true, a progress card gets them, an animated-visibility block shows
         * or hides the in-progress content, and trailing content follows in the row.
         */
        @JvmStatic
        fun depositInProgressCard(
            animationKey: String,
            title: String,
            depositInProgress: Boolean,
            isProcessing: Boolean,
            onWelcomeClick: Function0<*>,
            onDepositInProgressClick: Function0<*>,
            modifier: j0.p_2,
            trailing: f0.d_2,
            composer: X.o_2,
            changed: Int,
        ) {
            composer.W(1050853055)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(animationKey)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(depositInProgress)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(isProcessing)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.j(onWelcomeClick)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.j(onDepositInProgressClick)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.h(modifier)) 1048576 else 524288)
            }
            // Each of the eight parameters has a three-bit slot: animationKey bits 1 to 3, title 4
            // to 6, depositInProgress 7 to 9, isProcessing 10 to 12, onWelcomeClick 13 to 15,
            // onDepositInProgressClick 16 to 18, modifier 19 to 21, trailing 22 to 24.
            val fullDirty = if ((0xc00000 and changed) == 0) dirty or (if (composer.j(trailing)) 8388608 else 4194304) else dirty
            // 4793490 is 0x492492, every slot reporting 2 with bit 0 clear, so the body is skipped
            // only when no argument changed.
            if ((fullDirty and 0x492493) == 4793490 && composer.y()) {
                composer.O()
            } else {
                // (fullDirty shr 6 and 0xe) moves the depositInProgress slot down to bits 1 to 3,
                // the slot for the transition's first argument.
                val transition = t.n0_2.e(depositInProgress, "Deposit in progress animation", composer, (fullDirty shr 6 and 0xe) or 0x30, 0)
                val dpConverter = t.q0_2.c
                val currentState = transition.c() as Boolean
                composer.U(783635171)
                // The current state gives the start value, true giving 0f and false giving
                // Dimens.sectionSpacing; the target state below gives the end value the same way.
                val startOffset = if (currentState) 0f else Dimens.sectionSpacing
                composer.q(false)
                val startOffsetDp = g1.f_2(startOffset)
                val targetState = transition.d
                val target = targetState.value as Boolean
                composer.U(783635171)
                // Target state false keeps the offset at the full section spacing, so the
                // animation runs toward 0f only when the target is true.
                val endOffset = if (target) 0f else Dimens.sectionSpacing
                composer.q(false)
                val endOffsetDp = g1.f_2(endOffset)
                composer.U(-956414954)
                val offsetSpec = defaultTween()
                composer.q(false)
                val offsetAnimation = t.n0_2.c(transition, startOffsetDp, endOffsetDp, offsetSpec, dpConverter, composer, 196608)
                val currentSpacingState = transition.c() as Boolean
                composer.U(801331482)
                // Same pattern with Dimens.itemSpacing, so both values reach 0f together when the
                // transition settles on true.
                val startSpacing = if (currentSpacingState) 0f else Dimens.itemSpacing
                composer.q(false)
                val startSpacingDp = g1.f_2(startSpacing)
                val targetSpacingState = targetState.value as Boolean
                composer.U(801331482)
                val endSpacing = if (targetSpacingState) 0f else Dimens.itemSpacing
                composer.q(false)
                val endSpacingDp = g1.f_2(endSpacing)
                composer.U(-1426425651)
                val spacingSpec = defaultTween()
                composer.q(false)
                val spacingAnimation = t.n0_2.c(transition, startSpacingDp, endSpacingDp, spacingSpec, dpConverter, composer, 196608)
                val rowArrangement = A.k_2.f
                val centerVertically = j0.c_2.D
                val trailingBits = fullDirty shr 18
                val rowPolicy = A.y0_2.a(rowArrangement, centerVertically, composer, 54)
                val rowHash = composer.P_2
                val rowLocals = composer.n()
                val rowModifier = j0.a_2.c(composer, modifier)
                val nodeFactory = I0.j.b
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = I0.j.f
                X.b_2.B(composer, rowPolicy, setMeasurePolicy)
                val setLocals = I0.j.e
                X.b_2.B(composer, rowLocals, setLocals)
                val setHash = I0.j.g
                // The hash is written only on first insertion or when the stored value differs
                // from the current one.
                if (composer.O || composer.I() != rowHash) {
                    f1.a_2.t(rowHash, composer, rowHash, setHash)
                }
                val setModifier = I0.j.d
                X.b_2.B(composer, rowModifier, setModifier)
                val rowScope = A.C0_2.a
                val innerArrangement = A.k_2.g(Dimens.contentPadding)
                val baseModifier = j0.m_2.b
                // The inner container gets 1.0f and true on the row scope, so it takes its share
                // of the width alongside the trailing content.
                val weighted = rowScope.b(baseModifier, 1.0f, true)
                val innerPolicy = A.y0_2.a(innerArrangement, centerVertically, composer, 48)
                val innerHash = composer.P_2
                val innerLocals = composer.n()
                val innerModifier = j0.a_2.c(composer, weighted)
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                X.b_2.B(composer, innerPolicy, setMeasurePolicy)
                X.b_2.B(composer, innerLocals, setLocals)
                if (composer.O || composer.I() != innerHash) {
                    f1.a_2.t(innerHash, composer, innerHash, setHash)
                }
                X.b_2.B(composer, innerModifier, setModifier)
                // The offset value is passed as animationMinFrame and the spacing value as
                // animationMaxFrame. Bits are remapped: 0x7e keeps animationKey and title, shl 3
                // moves isProcessing from bits 10 to 12 to 13 to 15, and shl 9 moves
                // depositInProgress from bits 7 to 9 to 16 to 18, the isActive slot.
                progressCard(
                    animationKey,
                    title,
                    (offsetAnimation.q.value as g1.f_2).a,
                    (spacingAnimation.q.value as g1.f_2).a,
                    isProcessing,
                    depositInProgress,
                    androidx.compose.foundation.a_2.e(
                        androidx.compose.animation.c_2.a(baseModifier, defaultTween(), 2),
                        false,
                        null,
                        onWelcomeClick,
                        7,
                    ),
                    composer,
                    (fullDirty and 0x7e) or (fullDirty shl 3 and 0xe000) or (fullDirty shl 9 and 0x70000),
                )
                composer.U(1849434622)
                // The visibility predicate is created once and stored; later compositions read the
                // same instance from the slot.
                var cachedVisibility = composer.I()
                val empty = X.k_2.a
                if (cachedVisibility == empty) {
                    cachedVisibility = transitions.u_2(27)
                    composer.f0(cachedVisibility)
                }
                val visible = cachedVisibility as Function1<*, *>
                composer.q(false)
                // Enter combines two specs built with defaultTween and later a slide whose offset
                // comes from the stored lambda, so all parts share the 300 and easing values.
                val fadeAndExpand = s.A_2.b(defaultTween(), 2).a(s.A_2.d(defaultTween(), 6))
                val enterSlideSpec = defaultTween()
                composer.U(1849434622)
                var cachedEnterOffset = composer.I()
                if (cachedEnterOffset == empty) {
                    cachedEnterOffset = transitions.u_2(28)
                    composer.f0(cachedEnterOffset)
                }
                val enterOffset = cachedEnterOffset as Function1<*, *>
                composer.q(false)
                val enterSlideOffset = A.o0_2(5, enterOffset)
                val enter = fadeAndExpand.a(s.F_2(s.U_2(null, s.S_2(enterSlideOffset, enterSlideSpec), null, null, null, 61)))
                val fadeOut = s.A_2.c(defaultTween(), 2)
                val scaleSpec = defaultTween()
                val transformOrigin = q0.W_2.b
                // Exit starts with a fade and a scale to 0.0f around q0.W_2.b, and the slide built
                // below is added when the block is called.
                val fadeOutAndScale = fadeOut.a(s.G_2(s.U_2(null, null, null, s.K_2(0.0f, transformOrigin, scaleSpec), null, 55)))
                val exitSlideSpec = defaultTween()
                composer.U(1849434622)
                var cachedExitOffset = composer.I()
                if (cachedExitOffset == empty) {
                    cachedExitOffset = transitions.u_2(29)
                    composer.f0(cachedExitOffset)
                }
                val exitOffset = cachedExitOffset as Function1<*, *>
                composer.q(false)
                val exitSlideOffset = A.o0_2(7, exitOffset)
                // The transition's target state decides visibility through the predicate; the
                // block's content is built from onDepositInProgressClick.
                androidx.compose.animation.b_2.c(
                    transition,
                    visible,
                    null,
                    enter,
                    fadeOutAndScale.a(s.G_2(s.U_2(null, s.S_2(exitSlideOffset, exitSlideSpec), null, null, null, 61))),
                    f0.e.e(1088279134, composer, common.l2_2(2, onDepositInProgressClick)),
                    composer,
                    196656,
                )
                composer.q(true)
                // fullDirty shr 18 brings the trailing slot to bits 4 to 6, the slot for the
                // second argument; 6 marks the row scope argument.
                trailing.g(rowScope, composer, 6 or (trailingBits and 0x70))
                composer.q(true)
            }
            val scope = composer.s()
            if (scope != null) {
                // The restart lambda reuses every original argument and the original changed
                // value.
                scope.d = deposit.T_2(
                    animationKey,
                    title,
                    depositInProgress,
                    isProcessing,
                    onWelcomeClick,
                    onDepositInProgressClick,
                    modifier,
                    trailing,
                    changed,
                )
            }
        }

        /**
         * Every animation spec in depositInProgressCard comes from this call with 300, 2 and
         * Easings.standard; a new spec object is built on each call.
         */
        @JvmStatic
        fun defaultTween(): t.o0_2 {
            return t.d_2.r(300, 2, Easings.standard)
        }

        /**
         * Shows an icon then text in a row spaced by 8f, both tinted with the scheme field s.
         */
        @JvmStatic
        fun tipRow(icon: v0.c_2, text: String, composer: X.o_2, changed: Int) {
            composer.W(1125884035)
            val dirty = changed or (if (composer.j(icon)) 4 else 2) or (if (composer.h(text)) 32 else 16)
            // 0x13 keeps bit 0, bit 1 (icon) and bit 4 (text); 18 means both report no change and
            // bit 0 of changed is clear.
            if ((dirty and 0x13) == 18 && composer.y()) {
                composer.O()
            } else {
                val arrangement = A.k_2.g(8f)
                val centerVertically = j0.c_2.D
                val baseModifier = j0.m_2.b
                val rowPolicy = A.y0_2.a(arrangement, centerVertically, composer, 54)
                val rowHash = composer.P_2
                val rowLocals = composer.n()
                val rowModifier = j0.a_2.c(composer, baseModifier)
                val nodeFactory = I0.j.b
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                X.b_2.B(composer, rowPolicy, I0.j.f)
                X.b_2.B(composer, rowLocals, I0.j.e)
                val setHash = I0.j.g
                if (composer.O || composer.I() != rowHash) {
                    f1.a_2.t(rowHash, composer, rowHash, setHash)
                }
                X.b_2.B(composer, rowModifier, I0.j.d)
                val colorScheme = T.O_2.a
                val iconTint = (composer.l(colorScheme) as T.M_2).s
                // The icon is given a modifier from 24f; (dirty and 0xe) passes the icon slot and
                // 0x1b0 marks the other slots of the call as known.
                T.k0_2.a(icon, null, androidx.compose.foundation.layout.d_2.j(baseModifier, 24f), iconTint, composer, (dirty and 0xe) or 0x1b0, 0)
                val textStyle = (composer.l(T.J2_2.a) as T.I2_2).j
                // dirty shr 3 and 0xe moves the text slot to bits 1 to 3, the first-argument slot
                // of the text call.
                T.o2_2.b(
                    text, null, (composer.l(colorScheme) as T.M_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, dirty shr 3 and 0xe, 0, 65530,
                )
                composer.q(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = onboarding.r_2(icon, text, changed, 1)
            }
        }

        /**
         * Fills defaults for a scrolling container and calls O3.h0_2.h with true as its fourth
         * argument, the vertical arrangement and horizontal alignment; bits of defaults select the
         * modifier (1), state (2), padding (4), arrangement (0x10) and alignment (0x20).
         */
        @JvmStatic
        fun themedSurface(
            modifier: j0.p_2?,
            state: C.D_2?,
            contentPadding: A.t0_2?,
            verticalArrangement: A.h_2?,
            horizontalAlignment: j0.f_2?,
            flingBehavior: w.o_2?,
            userScrollEnabled: Boolean,
            overscrollEffect: u.m_2?,
            content: Function1<*, *>,
            composer: X.o_2,
            changed: Int,
            defaults: Int,
        ) {
            composer.W(53695811)
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier = modifier
            // A defaulted argument has its slot set to 3 so no composer check is made for it; e.g.
            // defaults 1 gives changed or 6.
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.h(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            var currentState = state
            if ((changed and 0x30) == 0) {
                val stateBits: Int
                if ((defaults and 2) == 0) {
                    stateBits = if (composer.h(state)) 32 else 16
                } else {
                    stateBits = 16
                }
                dirty = dirty or stateBits
            }
            val paddingDefault = defaults and 4
            var currentPadding = contentPadding
            if (paddingDefault != 0) {
                // Defaulted padding is marked as known; it is replaced by zero padding on all four
                // sides when the defaults branch runs.
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(contentPadding)) 256 else 128)
            }
            var dirtyMid = dirty or 0xc00
            var currentArrangement = verticalArrangement
            if ((changed and 0x6000) == 0) {
                val arrangementBits: Int
                if ((defaults and 0x10) == 0) {
                    arrangementBits = if (composer.h(verticalArrangement)) 16384 else 8192
                } else {
                    arrangementBits = 8192
                }
                dirtyMid = dirtyMid or arrangementBits
            }
            val alignmentDefault = defaults and 0x20
            var currentAlignment = horizontalAlignment
            if (alignmentDefault != 0) {
                dirtyMid = dirtyMid or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirtyMid = dirtyMid or (if (composer.h(horizontalAlignment)) 131072 else 65536)
            }
            // Slots for fling, scroll flag and overscroll are filled with fixed bits instead of
            // composer checks, so those arguments never count as changed here.
            if ((0x180000 and changed) == 0) {
                dirtyMid = dirtyMid or 0x80000
            }
            // 0x6000000 is checked on changed while fullDirty is built from dirtyMid; with those
            // bits clear, 0x2c00000 is used in place of 0xc00000.
            var fullDirty = 0xc00000 or dirtyMid
            if ((0x6000000 and changed) == 0) {
                fullDirty = 0x2c00000 or dirtyMid
            }
            if ((0x30000000 and changed) == 0) {
                fullDirty = fullDirty or (if (composer.j(content)) 536870912 else 268435456)
            }
            var scrollEnabled = userScrollEnabled
            val currentFling: w.o_2?
            val currentOverscroll: u.m_2?
            if (composer.L(fullDirty and 1, (0x12492493 and fullDirty) != 306783378)) {
                composer.Q()
                val listDirty: Int
                // With bit 1 of changed set and composer.x() false, the caller's fling, overscroll
                // and scroll flag are kept and only the dirty bits of defaulted state and
                // arrangement are cleared.
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.O()
                    if ((defaults and 2) != 0) {
                        fullDirty = fullDirty and 0x70.inv()
                    }
                    currentFling = flingBehavior
                    listDirty = (if ((defaults and 0x10) != 0) fullDirty and 0xe000.inv() else fullDirty) and 0xf1c7ffff.toInt()
                    currentOverscroll = overscrollEffect
                } else {
                    // Defaults branch: every defaulted argument is replaced, and fling, overscroll
                    // and the scroll flag are always replaced whatever the caller passed.
                    if (modifierDefault != 0) {
                        currentModifier = j0.m_2.b
                    }
                    if ((defaults and 2) != 0) {
                        currentState = C.G_2.a(composer)
                        fullDirty = fullDirty and 0x70.inv()
                    }
                    if (paddingDefault != 0) {
                        val zero = 0f
                        currentPadding = A.u0_2(zero, zero, zero, zero)
                    }
                    if ((defaults and 0x10) != 0) {
                        val top = A.k_2.c
                        fullDirty = fullDirty and 0xe000.inv()
                        currentArrangement = top
                    }
                    if (alignmentDefault != 0) {
                        currentAlignment = j0.c_2.F
                    }
                    val decay = s.T_2.a(composer)
                    val decayChanged = composer.h(decay)
                    var cachedFling = composer.I()
                    // The fling object is rebuilt only when the decay from s.T_2.a changes or the
                    // slot is empty, so the same instance is reused across compositions.
                    if (decayChanged || cachedFling == X.k_2.a) {
                        cachedFling = w.o_2(decay)
                        composer.f0(cachedFling)
                    }
                    currentFling = cachedFling as w.o_2
                    currentOverscroll = u.q0_2.a(composer)
                    listDirty = fullDirty and 0xf1c7ffff.toInt()
                    // The userScrollEnabled argument is overridden in this branch, so passing
                    // false has no effect unless the branch above runs.
                    scrollEnabled = true
                }
                composer.r()
                // Slots are repacked for the callee: shl 12 moves content bits into the top slot
                // of the first mask, and the second mask carries state and overscroll bits.
                O3.h0_2.h(
                    currentModifier, currentState, currentPadding, true, currentFling, scrollEnabled, currentOverscroll,
                    currentAlignment, currentArrangement, null, null, content, composer,
                    (listDirty shl 12 and 0x70000000) or
                        ((listDirty and 0xe) or 0x6000 or (listDirty and 0x70) or (listDirty and 0x380) or
                            (listDirty and 0x1c00) or (listDirty shr 3 and 0x380000)),
                    (listDirty shr 12 and 0xe) or (listDirty shr 18 and 0x1c00),
                    6400,
                )
            } else {
                composer.O()
                currentOverscroll = overscrollEffect
                currentFling = flingBehavior
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = C.b_2(
                    currentModifier, currentState, currentPadding, currentArrangement, currentAlignment,
                    currentFling, scrollEnabled, currentOverscroll, content, changed, defaults,
                )
            }
        }

        /**
         * Same pattern as themedSurface but calls O3.h0_2.h with false and fills the vertical
         * alignment and horizontal arrangement pair instead; it takes no defaults mask.
         */
        @JvmStatic
        fun themedSurfaceDefault(
            modifier: j0.p_2,
            state: C.D_2?,
            contentPadding: A.u0_2,
            horizontalArrangement: A.f_2,
            verticalAlignment: j0.g_2?,
            flingBehavior: w.o_2?,
            userScrollEnabled: Boolean,
            overscrollEffect: u.m_2?,
            content: Function1<*, *>,
            composer: X.o_2,
            changed: Int,
        ) {
            composer.W(-1884325601)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or 0x10
            }
            var dirtyMid = (if ((changed and 0x180) == 0) dirty or (if (composer.h(contentPadding)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirtyMid = dirtyMid or (if (composer.h(horizontalArrangement)) 16384 else 8192)
            }
            var dirtyHigh = 0x30000 or dirtyMid
            if ((0x180000 and changed) == 0) {
                // The 0xb0000 form also fixes the fling slot, so with those bits of changed clear
                // fling never counts as changed.
                dirtyHigh = 0xb0000 or dirtyMid
            }
            var fullDirty = 0xc00000 or dirtyHigh
            if ((0x6000000 and changed) == 0) {
                fullDirty = 0x2c00000 or dirtyHigh
            }
            if ((0x30000000 and changed) == 0) {
                fullDirty = fullDirty or (if (composer.j(content)) 536870912 else 268435456)
            }
            var scrollEnabled = true
            val currentState: C.D_2?
            val currentOverscroll: u.m_2?
            val currentAlignment: j0.g_2?
            val currentFling: w.o_2?
            if (composer.L(fullDirty and 1, (0x12492493 and fullDirty) != 306783378)) {
                composer.Q()
                val listDirty: Int
                // Only here are state, verticalAlignment, fling, overscroll and userScrollEnabled
                // taken from the caller; the other branch ignores all five.
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.O()
                    listDirty = fullDirty and 0xf1c7ff8f.toInt()
                    currentState = state
                    currentAlignment = verticalAlignment
                    currentFling = flingBehavior
                    scrollEnabled = userScrollEnabled
                    currentOverscroll = overscrollEffect
                } else {
                    // Replaced without any defaults bits: a fresh state, alignment j0.c_2.w, a
                    // cached fling, the overscroll from u.q0_2.a, and scrolling enabled.
                    currentState = C.G_2.a(composer)
                    currentAlignment = j0.c_2.w
                    val decay = s.T_2.a(composer)
                    val decayChanged = composer.h(decay)
                    var cachedFling = composer.I()
                    if (decayChanged || cachedFling == X.k_2.a) {
                        cachedFling = w.o_2(decay)
                        composer.f0(cachedFling)
                    }
                    currentFling = cachedFling as w.o_2
                    currentOverscroll = u.q0_2.a(composer)
                    listDirty = fullDirty and 0xf1c7ff8f.toInt()
                }
                composer.r()
                // The second mask moves the arrangement slot with shr 6 and content with shr 18,
                // matching the callee's argument order.
                O3.h0_2.h(
                    modifier, currentState, contentPadding, false, currentFling, scrollEnabled, currentOverscroll,
                    null, null, currentAlignment, horizontalArrangement, content, composer,
                    (listDirty and 0xe) or 0x6000 or (listDirty and 0x380) or (listDirty and 0x1c00) or (listDirty shr 3 and 0x380000),
                    (listDirty shr 12 and 0x70) or (listDirty shr 6 and 0x380) or (listDirty shr 18 and 0x1c00),
                    1792,
                )
            } else {
                composer.O()
                currentState = state
                currentAlignment = verticalAlignment
                currentFling = flingBehavior
                scrollEnabled = userScrollEnabled
                currentOverscroll = overscrollEffect
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = C.c_2(
                    modifier, currentState, contentPadding, horizontalArrangement, currentAlignment,
                    currentFling, scrollEnabled, currentOverscroll, content, changed,
                )
            }
        }

        /**
         * Stacks three step panels in one box and uses g5.a_2.x with 1.0f on the panel for screen
         * and 0.0f on the others, so all three are always composed.
         */
        @JvmStatic
        fun onboardingStepContent(screen: OnboardingStep, modifier: j0.p_2?, composer: X.o_2, changed: Int, defaults: Int) {
            composer.W(2053252942)
            var dirty = if ((changed and 6) == 0) {
                // The step is compared through its ordinal with composer.f, so only the enum
                // position counts for change detection.
                changed or (if (composer.f(screen.ordinal)) 4 else 2)
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(modifier)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.y()) {
                composer.O()
            } else {
                val baseModifier = j0.m_2.b
                if (modifierDefault != 0) {
                    currentModifier = baseModifier
                }
                val boxPolicy = A.r_2.d(j0.c_2.a, false)
                val boxHash = composer.P_2
                val boxLocals = composer.n()
                val boxModifier = j0.a_2.c(composer, currentModifier)
                val nodeFactory = I0.j.b
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = I0.j.f
                X.b_2.B(composer, boxPolicy, setMeasurePolicy)
                val setLocals = I0.j.e
                X.b_2.B(composer, boxLocals, setLocals)
                val setHash = I0.j.g
                if (composer.O || composer.I() != boxHash) {
                    f1.a_2.t(boxHash, composer, boxHash, setHash)
                }
                val setModifier = I0.j.d
                X.b_2.B(composer, boxModifier, setModifier)
                val restoreTitle = Cb.i_2.M(RestoreStrings.restoreAccountTitle.value as Od.K_2, composer, 0)
                val restoreMessage = RestoreStrings.restoreAccountMessage.value as Od.K_2
                val appName = AppConfig.appName
                // The restore message is formatted with AppConfig.appName as its only argument.
                titledDescription(
                    restoreTitle,
                    Cb.i_2.N(restoreMessage, arrayOf<Any?>(appName), composer),
                    g5.a_2.x(baseModifier, if (screen == OnboardingStep.RestoreAccount) 1.0f else 0.0f),
                    composer,
                    0,
                )
                val columnArrangement = A.k_2.g(8f)
                // The secure-wallet column gets this modifier, while the nested tips column below
                // uses the plain base modifier.
                val walletModifier = g5.a_2.x(baseModifier, if (screen == OnboardingStep.SecureWallet) 1.0f else 0.0f)
                val start = j0.c_2.F
                val columnPolicy = A.y_2.a(columnArrangement, start, composer, 6)
                val columnHash = composer.P_2
                val columnLocals = composer.n()
                val columnModifier = j0.a_2.c(composer, walletModifier)
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                X.b_2.B(composer, columnPolicy, setMeasurePolicy)
                X.b_2.B(composer, columnLocals, setLocals)
                if (composer.O || composer.I() != columnHash) {
                    f1.a_2.t(columnHash, composer, columnHash, setHash)
                }
                X.b_2.B(composer, columnModifier, setModifier)
                T.o2_2.b(
                    Cb.i_2.M(SecureWalletStrings.secureWalletTitle.value as Od.K_2, composer, 0),
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.l(T.J2_2.a) as T.I2_2).e, composer, 0, 0, 65534,
                )
                val tipsPolicy = A.y_2.a(A.k_2.g(12f), start, composer, 6)
                val tipsHash = composer.P_2
                val tipsLocals = composer.n()
                val tipsModifier = j0.a_2.c(composer, baseModifier)
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                X.b_2.B(composer, tipsPolicy, setMeasurePolicy)
                X.b_2.B(composer, tipsLocals, setLocals)
                if (composer.O || composer.I() != tipsHash) {
                    f1.a_2.t(tipsHash, composer, tipsHash, setHash)
                }
                X.b_2.B(composer, tipsModifier, setModifier)
                // Flavor ordinal 0 picks firstTipIcon and 1 picks the alternative; only the first
                // tip's icon depends on the flavor.
                val flavorOrdinal = AppConfig.flavor.ordinal
                val firstIcon: Od.e
                if (flavorOrdinal != 0) {
                    if (flavorOrdinal != 1) {
                        // Any flavor with an ordinal above 1 throws here, so adding a flavor
                        // requires a new branch.
                        throw NoWhenBranchMatchedException()
                    }
                    firstIcon = TipIcons.firstTipIconAlternative.value as Od.e
                } else {
                    firstIcon = TipIcons.firstTipIcon.value as Od.e
                }
                val firstPainter = Od.m_2.a(firstIcon, composer, 0)
                // The first two tips take appName as a format argument; the third uses its string
                // unformatted.
                tipRow(firstPainter, Cb.i_2.N(WalletTipStrings.firstTip.value as Od.K_2, arrayOf<Any?>(appName), composer), composer, 0)
                val secondPainter = Od.m_2.a(TipIcons.secondTipIcon.value as Od.e, composer, 0)
                tipRow(secondPainter, Cb.i_2.N(WalletTipStrings.secondTip.value as Od.K_2, arrayOf<Any?>(appName), composer), composer, 0)
                val thirdPainter = Od.m_2.a(TipIcons.thirdTipIcon.value as Od.e, composer, 0)
                tipRow(thirdPainter, Cb.i_2.M(WalletTipStrings.thirdTip.value as Od.K_2, composer, 0), composer, 0)
                // The two calls pair with the two composer.Y() calls that opened the tips and
                // wallet columns, inner one first.
                composer.q(true)
                composer.q(true)
                val notificationTitle = Cb.i_2.M(NotificationStrings.notificationTitle.value as Od.K_2, composer, 0)
                titledDescription(
                    notificationTitle,
                    Cb.i_2.M(NotificationStrings.notificationMessage.value as Od.K_2, composer, 0),
                    g5.a_2.x(baseModifier, if (screen == OnboardingStep.Notification) 1.0f else 0.0f),
                    composer,
                    0,
                )
                // Pairs with the composer.Y() of the outer box, after the notification panel.
                composer.q(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = onboarding.R0_2(screen, currentModifier, changed, defaults, 0)
            }
        }

        /**
         * Shows title and description in a column with an 8f spacer between them, the title in
         * style e and the description in style j tinted with scheme field s.
         */
        @JvmStatic
        fun titledDescription(title: String, description: String, modifier: j0.p_2, composer: X.o_2, changed: Int) {
            composer.W(461585195)
            val dirty = changed or (if (composer.h(title)) 4 else 2) or (if (composer.h(description)) 32 else 16) or
                (if (composer.h(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.y()) {
                composer.O()
            } else {
                val columnPolicy = A.y_2.a(A.k_2.c, j0.c_2.F, composer, 0)
                val columnHash = composer.P_2
                val columnLocals = composer.n()
                val columnModifier = j0.a_2.c(composer, modifier)
                val nodeFactory = I0.j.b
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                X.b_2.B(composer, columnPolicy, I0.j.f)
                X.b_2.B(composer, columnLocals, I0.j.e)
                val setHash = I0.j.g
                if (composer.O || composer.I() != columnHash) {
                    f1.a_2.t(columnHash, composer, columnHash, setHash)
                }
                X.b_2.B(composer, columnModifier, I0.j.d)
                val typography = T.J2_2.a
                T.o2_2.b(
                    title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.l(typography) as T.I2_2).e, composer, dirty and 0xe, 0, 65534,
                )
                // The spacer takes 8f from a fresh base modifier, not from the column's modifier.
                A.c_2.d(composer, androidx.compose.foundation.layout.d_2.c(j0.m_2.b, 8f))
                val bodyStyle = (composer.l(typography) as T.I2_2).j
                T.o2_2.b(
                    description, null, (composer.l(T.O_2.a) as T.M_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, dirty shr 3 and 0xe, 0, 65530,
                )
                composer.q(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = onboarding.h_2(title, description, modifier, changed, 1)
            }
        }

        /**
         * Launches a recovery flow only while state is RecoveryPending: a cached result callback
         * calls back onRecoverCancelled or onRecover, and an effect keyed by the pending state
         * runs with the launcher.
         */
        @JvmStatic
        fun recoveryLauncher(
            state: RecoveryState?,
            onRecoverCancelled: Function0<*>,
            onRecover: Function0<*>,
            composer: X.o_2,
            changed: Int,
        ) {
            composer.W(1654151239)
            val dirty = (if (composer.j(state)) 4 else 2) or changed or (if (composer.j(onRecoverCancelled)) 32 else 16) or
                (if (composer.j(onRecover)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.y()) {
                composer.O()
            } else {
                // A null state or any other subtype takes the early return below.
                val pending = state as? RecoveryPending
                if (pending == null) {
                    val earlyScope = composer.s()
                    if (earlyScope != null) {
                        // The early path stores its own restart lambda, with flag 0, and returns
                        // before the shared one at the end, so each path stores exactly one.
                        earlyScope.d = backup.u_2(state, onRecoverCancelled, onRecover, changed, 0)
                    }
                    return
                }
                val contract = Z1.F_2(3)
                composer.U(-1633490746)
                // 32 and 256 are the slot values for a changed onRecoverCancelled and onRecover;
                // either rebuilds the result callback.
                val callbacksChanged = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0x380) != 256) 0 else 1)
                var cachedResult = composer.I()
                val empty = X.k_2.a
                if (callbacksChanged != 0 || cachedResult == empty) {
                    cachedResult = backup.w_2(onRecoverCancelled, onRecover)
                    composer.f0(cachedResult)
                }
                val onResult = cachedResult as wc.g_2
                composer.q(false)
                // The contract comes from Z1.F_2(3) on each call, while the result callback is the
                // stored one.
                val launcher = A0.c_2.G(contract, onResult as Function1<*, *>, composer, 0)
                composer.U(-1633490746)
                val effectChanged = composer.j(pending) or composer.j(launcher)
                var cachedEffect = composer.I()
                if (effectChanged || cachedEffect == empty) {
                    cachedEffect = backup.v_2(pending, launcher, null)
                    composer.f0(cachedEffect)
                }
                val effect = cachedEffect as Function2<*, *, *>
                composer.q(false)
                // The effect is keyed by pending, so a new pending value gives a new effect even
                // with the same launcher.
                X.b_2.g(composer, pending, effect)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = backup.u_2(state, onRecoverCancelled, onRecover, changed, 1)
            }
        }

        /**
         * Draws icon inside a colored square of 36f with 8f inset and tints it with
         * ContentColors.contentColorFor(color), so the icon color follows the fill.
         */
        @JvmStatic
        fun tintedIcon(icon: Od.e, color: Long, modifier: j0.p_2?, composer: X.o_2, changed: Int) {
            composer.W(-1828266079)
            // 0x180 marks the modifier slot as known; the modifier is never checked for changes.
            val dirty = (if (composer.h(icon)) 4 else 2) or changed or (if (composer.g(color)) 32 else 16) or 0x180
            var currentModifier = modifier
            if ((dirty and 0x93) == 146 && composer.y()) {
                composer.O()
            } else {
                // The modifier argument is replaced by the base modifier whenever the body runs,
                // and the restart lambda then receives the base modifier.
                currentModifier = j0.m_2.b
                T.k0_2.a(
                    Od.m_2.a(icon, composer, dirty and 0xe),
                    null,
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.b(
                            i5.h_2.I(androidx.compose.foundation.layout.d_2.j(currentModifier, 36f), I.g_2.a),
                            color,
                            q0.N_2.a,
                        ),
                        8f,
                    ),
                    ContentColors.contentColorFor(color, composer),
                    composer,
                    48,
                    0,
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = theme.m_2(icon, color, currentModifier, changed)
            }
        }

        /**
         * Routes a sign request to one of three screens by the runtime type of data: a plain
         * message, typed data, or a decoded transaction; domainName is used only for typed data.
         */
        @JvmStatic
        fun signRequestContent(
            data: SignData,
            dappIcon: String?,
            dappName: String,
            domainName: String,
            onAccept: Function0<*>,
            onCancel: Function0<*>,
            modifier: j0.p_2,
            composer: X.o_2,
            changed: Int,
        ) {
            composer.W(510126692)
            val dirty = changed or (if (composer.h(data)) 4 else 2) or (if (composer.h(dappIcon)) 32 else 16) or
                (if (composer.h(dappName)) 256 else 128) or (if (composer.h(domainName)) 2048 else 1024) or
                (if (composer.j(onAccept)) 16384 else 8192) or (if (composer.j(onCancel)) 131072 else 65536) or
                (if (composer.h(modifier)) 1048576 else 524288)
            // 599186 is 0x92492, every slot of the seven arguments reporting no change.
            if ((0x92493 and dirty) == 599186 && composer.y()) {
                composer.O()
            } else if (data is SignMessage) {
                composer.U(1590283835)
                val message = data.message
                val shifted = dirty shr 3
                // For the message screen, dappName moves from bits 7 to 9 to bits 1 to 3 (shr 6),
                // dappIcon stays in bits 4 to 6, and onAccept, onCancel and modifier each move
                // down one slot with shr 3.
                A0.c_2.l(
                    dappName, dappIcon, message, onAccept, onCancel, modifier, composer,
                    (0xe000 and shifted) or ((dirty shr 6 and 0xe) or (dirty and 0x70) or (shifted and 0x1c00)) or (shifted and 0x70000),
                )
                composer.q(false)
            } else if (data is SignTypedData) {
                composer.U(1590556852)
                val typedData = data.typedData
                // typedData is wrapped in a new ImmutableJsonObject on every call before being
                // passed on.
                A0.c_2.m(
                    dappName, domainName, dappIcon, ImmutableJsonObject(typedData), onAccept, onCancel, modifier, composer,
                    (dirty shr 6 and 0x7e) or (dirty shl 3 and 0x380) or (dirty and 0xe000) or (dirty and 0x70000) or (dirty and 0x380000),
                )
                composer.q(false)
            } else {
                // Any other SignData subtype throws the value returned by R8.p_2.g.
                if (data !is DecodedTransactionData) {
                    throw R8.p_2.g(605488634, composer, false)
                }
                composer.U(1591545845)
                val transaction = data.transaction
                val shifted = dirty shl 12
                // Sender, recipient, amount, fee and loading flag come from the transaction data;
                // the dirty bits of dappName, dappIcon, onAccept, onCancel and modifier are moved
                // into the callee's slots.
                ConfirmContent.transactionConfirmation(
                    transaction, data.fromAddress, data.toAddress, data.amount, dappName, dappIcon, data.fee, onAccept,
                    data.isLoading, onCancel, modifier, composer,
                    (dirty shl 6 and 0xe000) or (shifted and 0x70000) or (dirty shl 9 and 0x1c00000) or (shifted and 0x70000000),
                    dirty shr 18 and 0xe,
                )
                composer.q(false)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = app.onboarding.N0_2(data, dappIcon, dappName, domainName, onAccept, onCancel, modifier, changed)
            }
        }

        /**
         * Feeds all its values into a content lambda shown through sectionHeader; the two float
         * arguments are compared with composer.e.
         */
        @JvmStatic
        fun progressCard(
            animationKey: String,
            title: String,
            animationMinFrame: Float,
            animationMaxFrame: Float,
            isProcessing: Boolean,
            isActive: Boolean,
            modifier: j0.p_2,
            composer: X.o_2,
            changed: Int,
        ) {
            composer.W(1867040642)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(animationKey)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.e(animationMinFrame)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.e(animationMaxFrame)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(isProcessing)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.i(isActive)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.h(modifier)) 1048576 else 524288)
            }
            if ((0x92493 and dirty) == 599186 && composer.y()) {
                composer.O()
            } else {
                // dirty shr 18 and 0xe moves the modifier slot (bits 19 to 21) into
                // sectionHeader's first slot, and 0x180 marks its content slot as known.
                sectionHeader(
                    modifier,
                    0L,
                    f0.e.e(1917982350, composer, deposit.Z_2(isActive, isProcessing, animationMaxFrame, animationMinFrame, title, animationKey)),
                    composer,
                    (dirty shr 18 and 0xe) or 0x180,
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = deposit.Q(animationKey, title, animationMinFrame, animationMaxFrame, isProcessing, isActive, modifier, changed)
            }
        }

        /**
         * Shows statusScreen with the deposit-done strings and illustration; the modifier argument
         * is ignored and replaced by the base modifier.
         */
        @JvmStatic
        fun doneFooter(changed: Int, composer: X.o_2, modifier: j0.m_2?, onDone: Function0<*>) {
            composer.W(6233245)
            val dirty = (if (composer.j(onDone)) 4 else 2) or changed or 0x30
            var currentModifier = modifier
            if ((dirty and 0x13) == 18 && composer.y()) {
                composer.O()
            } else {
                currentModifier = j0.m_2.b
                val title = Cb.i_2.M(PurchaseStrings.depositDoneTitle.value as Od.K_2, composer, 0)
                val message = Cb.i_2.M(PurchaseStrings.depositDoneMessage.value as Od.K_2, composer, 0)
                // dirty shl 9 and 0xfc00 moves onDone from bits 1 to 3 to 10 to 12 and the fixed
                // 0x30 to 0x6000, so statusScreen treats its modifier slot as known.
                statusScreen(
                    title,
                    message,
                    Od.m_2.a(Illustrations.depositDone.value as Od.e, composer, 0),
                    onDone,
                    composer,
                    dirty shl 9 and 0xfc00,
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = screens.m0_2(onDone, currentModifier, changed, 1)
            }
        }

        /**
         * Shows a layout from T.s1_2.a with window insets from A0.c_2.H, an onDone block and an
         * illustration, title and message block; it always uses the base modifier.
         */
        @JvmStatic
        fun statusScreen(title: String, message: String, illustration: v0.c_2, onDone: Function0<*>, composer: X.o_2, changed: Int) {
            val baseModifier = j0.m_2.b
            composer.W(-1069483703)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(message)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.j(illustration)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.j(onDone)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(baseModifier)) 16384 else 8192)
            }
            // 9362 is 0x2492, all five slots reporting no change.
            if ((dirty and 0x2493) == 9362 && composer.y()) {
                composer.O()
            } else {
                val insets = A0.c_2.H(composer)
                // dirty shr 12 and 0xe moves the base modifier slot (bits 13 to 15) into the
                // callee's first slot.
                T.s1_2.a(
                    baseModifier,
                    null,
                    f0.e.e(-1000634610, composer, common.h2_2(10, onDone)),
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    insets,
                    f0.e.e(-1286787624, composer, common.D2_2(illustration, title, message, 2)),
                    composer,
                    (dirty shr 12 and 0xe) or 0x30000180,
                    250,
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = theme.i_2(title, message, illustration, onDone, changed)
            }
        }

        /**
         * Same as doneFooter with the purchase strings and illustration, a fixed literal as the
         * message format argument, and 0 instead of 1 in the restart lambda.
         */
        @JvmStatic
        fun transakButton(changed: Int, composer: X.o_2, modifier: j0.m_2?, onDone: Function0<*>) {
            composer.W(1073721551)
            val dirty = (if (composer.j(onDone)) 4 else 2) or changed or 0x30
            var currentModifier = modifier
            if ((dirty and 0x13) == 18 && composer.y()) {
                composer.O()
            } else {
                currentModifier = j0.m_2.b
                val title = Cb.i_2.M(PurchaseStrings.transakDoneTitle.value as Od.K_2, composer, 0)
                // The message always gets this literal, so it does not vary with configuration.
                val message = Cb.i_2.N(PurchaseStrings.transakDoneMessage.value as Od.K_2, arrayOf<Any?>("Transak"), composer)
                statusScreen(
                    title,
                    message,
                    Od.m_2.a(Illustrations.transakDone.value as Od.e, composer, 0),
                    onDone,
                    composer,
                    dirty shl 9 and 0xfc00,
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = screens.m0_2(onDone, currentModifier, changed, 0)
            }
        }

        /**
         * Chains a border element of width made from a single-color brush and shape after the
         * receiver modifier.
         */
        @JvmStatic
        fun j0.p_2.solidBorder(width: Float, color: Long, shape: q0.S_2): j0.p_2 {
            val brush = q0.U_2(color)
            return c(BorderModifierNodeElement(width, brush, shape))
        }

        /**
         * Multiplies value by the magnitude of multiplier, divides by 2 to the power shift and
         * rounds half up on the magnitude, then applies the multiplier's sign. shift must be at
         * least 1, since testBit throws ArithmeticException for a negative index.
         */
        @JvmStatic
        fun multiplyShiftRound(value: BigInteger, multiplier: BigInteger, shift: Int): BigInteger {
            val negative = multiplier.signum() < 0
            // Working on the magnitude means a negative multiplier rounds the same way as a
            // positive one before the sign is put back.
            val product = value.multiply(multiplier.abs())
            // Round half up on the highest bit that is shifted out.
            val roundUp = product.testBit(shift - 1)
            // e.g. value 5, multiplier 3, shift 2: product 15 shifts to 3, and because bit 1 of 15
            // is set the result is then increased by Fd.a_2.b.
            var result = product.shiftRight(shift)
            if (roundUp) {
                result = result.add(Fd.a_2.b)
            }
            // Negation comes last, so the rounding step above only sees the magnitude.
            return if (negative) result.negate() else result
        }

        /**
         * Extension that passes source, the three stack lambdas and childFactory to R8.f0_2.z with
         * the literal "DefaultChildStack" and fixed helper objects; restoreStack is wrapped
         * together with initialStack.
         */
        @JvmStatic
        fun n3.d_2.restorableChildStack(
            source: z3.b_2,
            initialStack: Function0<*>,
            saveStack: Function1<*, *>,
            restoreStack: Function1<*, *>,
            childFactory: Function2<*, *, *>,
        ): B3.a_2 {
            // The same literal is passed on every call, so every stack made here uses the same
            // key.
            return R8.f0_2.z(
                this,
                source,
                "DefaultChildStack",
                common.Y1_2(13, initialStack),
                Bb.d_2(14, saveStack),
                r9.a_2(9, restoreStack, initialStack),
                w7.f_2(19),
                w7.f_2(20),
                y3.b_2(1),
                w7.r_2(11),
                childFactory,
            )
        }

        /**
         * Builds the initial stack from one configuration and derives the save and restore lambdas
         * from one serializer, which may be null.
         */
        @JvmStatic
        fun n3.d_2.defaultChildStack(
            source: z3.b_2,
            serializer: kotlinx.serialization.KSerializer<Any?>?,
            initialConfiguration: Any,
            childFactory: Function2<*, *, *>,
        ): B3.a_2 {
            // Both the save and restore lambdas capture the same serializer and differ only in the
            // tag 3 or 4.
            val initialStack = xc.l_2(initialConfiguration, 1)
            return restorableChildStack(source, initialStack, app.velmerix.ui.J2_2(serializer, 3), app.velmerix.ui.J2_2(serializer, 4), childFactory)
        }

        /**
         * Identity first, so two nulls are equal; a null first with a non-null second is false,
         * otherwise first.equals(second) decides.
         */
        @JvmStatic
        fun equalsNullable(first: Any?, second: Any?): Boolean {
            return first === second || first != null && first.equals(second)
        }

        /**
         * Returns the horizontal shift needed for an ellipsized left-to-right line that starts
         * left of 0, using the visible part plus one ellipsis character; other lines get 0.0f.
         */
        @JvmStatic
        fun ellipsizedLeftPadding(layout: Layout, line: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(line)
            // 1 is Android's Layout.DIR_LEFT_TO_RIGHT value; all three conditions must hold.
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
                val lineStart = layout.getLineStart(line)
                // The visible width runs from lineLeft to the x position at the first ellipsized
                // character.
                val visibleWidth = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
                val ellipsizedWidth = paint.measureText("\u2026") + visibleWidth
                val alignment = layout.getParagraphAlignment(line)
                val overflow: Float
                val offset: Float
                // Alignments that the switch map gives 1 get half the spare width and all others
                // the full spare width; a null alignment maps to -1 and takes the second branch.
                if ((if (alignment == null) -1 else W0.d_2.`$SwitchMap$android$text$Layout$Alignment`[alignment.ordinal]) == 1) {
                    overflow = Math.abs(lineLeft)
                    offset = (layout.width - ellipsizedWidth) / 2.0f
                } else {
                    overflow = Math.abs(lineLeft)
                    offset = layout.width - ellipsizedWidth
                }
                // e.g. width 200, ellipsized width 150, lineLeft -30: the first branch gives 25 +
                // 30 = 55, the other 50 + 30 = 80.
                return offset + overflow
            }
            return 0.0f
        }

        /**
         * Mirror of ellipsizedLeftPadding for right-to-left lines whose right edge passes the
         * layout width; the result is zero or negative in the worked cases.
         */
        @JvmStatic
        fun ellipsizedRightPadding(layout: Layout, line: Int, paint: Paint): Float {
            if (layout.getEllipsisCount(line) > 0) {
                val paragraphDirection = layout.getParagraphDirection(line)
                // -1 is Android's Layout.DIR_RIGHT_TO_LEFT value; lines that end within the width
                // return 0.0f.
                if (paragraphDirection == -1 && layout.width < layout.getLineRight(line)) {
                    val lineStart = layout.getLineStart(line)
                    val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                    // The visible width runs from the x position at the ellipsis start to the
                    // line's right edge.
                    val visibleWidth = layout.getLineRight(line) - primaryHorizontal
                    val ellipsizedWidth = paint.measureText("\u2026") + visibleWidth
                    val alignment = layout.getParagraphAlignment(line)
                    val overflow: Float
                    val offset: Float
                    if ((if (alignment != null) W0.d_2.`$SwitchMap$android$text$Layout$Alignment`[alignment.ordinal] else -1) == 1) {
                        overflow = layout.width - layout.getLineRight(line)
                        offset = (layout.width - ellipsizedWidth) / 2.0f
                    } else {
                        overflow = layout.width - layout.getLineRight(line)
                        offset = layout.width - ellipsizedWidth
                    }
                    // e.g. width 200, lineRight 230, ellipsized width 140: overflow is -30, so the
                    // first branch gives -30 - 30 = -60 and the other -30 - 60 = -90.
                    return overflow - offset
                }
            }
            return 0.0f
        }
    }
}
