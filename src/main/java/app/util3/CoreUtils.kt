package app.util3

import app.concurrent.AccountSource
import actions.ReachOutButtonKt
import app.cashback.AddCashOfferSelectionComponent
import addcash.AmountBody
import addcash.AmountContentRestart
import addcash.AmountState
import addcash.BannerError
import addcash.BannerHidden
import addcash.BannerReady
import addcash.DismissAction
import app.cashback.FailedResult
import addcash.InviteContentRestart
import addcash.ProcessingState
import app.cashback.ReadyState
import addcash.RetryAction
import amounts.XoSuppliedAmount
import android.content.Context
import android.icu.text.Collator
import android.icu.text.RuleBasedCollator
import android.icu.text.StringSearch
import android.util.Base64
import android.view.View
import weight.Weights
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import animation.StackPredicate
import animations.StackAnimations
import callbacks.ShownCallback
import calls.HttpCall
import com.opera.velmerix.R
import common.InsetDefaults
import dbutil.Statements
import delegated.DelegatedCall
import deposit.DepositSheet
import eyes.EyeConfig
import font.FontWeight
import fragments.Screen
import funds.AmountScreenRestart
import futures.FutureBody
import graphics.BasicShapes
import graphics.ColorValue
import helpers.HelpersKt
import icons.InviteDrawables
import images.KycDrawables
import inlined.Inlines
import instructions.InstructionsRestart
import interaction.InteractionCollector
import interaction.InteractionSource
import invite.InviteBody
import invite.ReachOutTextRestart
import invites.ChannelContent
import invites.InviteComponent
import kit.InviteScreenRestart
import kit.ToastEvent
import kyc.AnnotationClickHandler
import kyc.KycRejectedComponent
import kyc.KycRejectedState
import kyc.KycSlots
import kyc.RejectionInfo
import kyc.StatusInfo
import kyc.UpdatePhonePromptRestart
import lambdas.ComposableLambdas
import layout.Arrangement
import layout.BoxKt
import layout.ColumnKt
import layout.LayoutUi
import layout.RowKt
import app.coroutines2.ActionUrl
import app.locale.LocaleInfo as AppLocale
import app.logging.BaseLogger
import app.logging.ErrorLevel
import app.logging.LogConfig
import markup.Markup
import markupdefaults.MarkupDefaults
import markupui.MarkupText
import material.ButtonDefaults
import material.ButtonKt
import material.ColorScheme
import material.ColorSchemeLocals
import material.ContentColorLocals
import material.IconKt
import material.ScaffoldKt
import material.ShapeLocals
import material.Shapes
import material.SurfaceKt
import material.TextKt
import material.Typography
import material.TypographyLocals
import currency.MoneyFormatter
import money.MoneyStyle
import money.Token
import node.UiNodeOps
import phone.PhoneNumbers
import phonedeps.MetadataDependencies
import phonelib.NumberUtil
import phonesource.MetadataSource
import pooling.ListenerHolder
import preconditions.Preconditions
import providers.ViewModelProviderImpl
import ramps.Offer
import ramps.Sharer
import res.DrawableResource
import res.PainterKt
import org.jetbrains.compose.resources.StringResource
import resources.ResourceUi
import restart.ScreenRestart
import app.velmerix.ui.CallaLinConfig
import app.velmerix.ui.ConfirmSwapConfig
import app.velmerix.ui.DefaultRootComponent
import app.velmerix.ui.DepositSheetConfig
import root.RootLocals
import root.SheetConfig
import app.velmerix.ui.ThemeKt
import root.ToastEffect
import app.velmerix.ui.UrlConsumer
import app.velmerix.ui.WithdrawSheetConfig
import runtime.Composer
import runtime.ComposerEmpty
import runtime.MutableState
import runtime.RuntimeKt
import schema.SupportKt
import screens.BackTopBar
import screens.KycRejectedContentRestart
import screens.RejectionDetailsRestart
import screens.RootChildContent
import screens.ShareInviteAction
import screens.SnackbarSlot
import screens.StatusCardContent
import screens.TitleTopBar
import screens.UpdatePhoneLinkRestart
import app.velmerix.send.SendComponent
import send.SendContent
import send.TimedBlock
import shapes.DpCornerSize
import shapes.RoundedCornerShape
import shared.ChildStackKt
import shared.Outlines
import shared.RampOffer
import shared.TokenWithAmount
import slots.TextStyles
import snackbars.SnackbarKt
import sqlite.DbConnection
import stackanim.StackAnimation
import stackselect.AnimationSelector
import statebridge.StateKt
import strings.AddCashStrings
import strings.CommonStrings
import strings.InviteStrings
import strings.KycStrings
import strings.PhoneStrings
import strings.ReachOutStrings
import tableinfo.ForeignKeyMapping
import tableinfo.TableInfo
import tableinfo.TableInfoColumn
import tableinfo.TableInfoForeignKey
import tableinfo.TableInfoIndex
import tasks.Task
import text.AnnotatedStringBuilder
import text.ParagraphStyle
import text.SpanStyle
import text.TextStyle
import textlinks.TextLinks
import theme.AppColors
import theme.AppTheme
import timing.MonotonicClock
import toasts.ToastKt
import topbars.NavigationTopBar
import ui.Alignments
import ui.ComposedModifierKt
import ui.EmptyModifier
import ui.Modifier
import uikit.UiKt
import verification.KycRejectedBody
import verify.SummaryRestart
import viewmodel.SharedViewModel
import widgets.ButtonKit
import widgets.CashLinkSheet
import widgets.ConfirmSwapSheet
import widgets.WidgetsKt
import java.math.BigDecimal
import java.math.BigInteger
import java.text.StringCharacterIterator

abstract class CoreUtils {
    abstract val url: ActionUrl
    abstract val description: String?
    abstract val name: String?

    companion object {
        // Thin wrapper over android.util.Base64.decode. flags is a Base64 flag set such as DEFAULT
        // or URL_SAFE. Malformed input raises IllegalArgumentException, which decodeBase64OrNull
        // turns into null.
        @JvmStatic
        fun decodeBase64(
            flags: Int,
            value: String,
        ): ByteArray = Base64.decode(value, flags)

        // Returns the decoded bytes, or logs and returns null when the input is not valid Base64.
        // Only IllegalArgumentException is caught, so any other exception still reaches the
        // caller.
        @JvmStatic
        fun decodeBase64OrNull(
            flags: Int,
            value: String,
        ): ByteArray? =
            try {
                decodeBase64(flags, value)
            } catch (
                throwable: IllegalArgumentException,
            ) {
                // A tagged logger is built on each failure; nothing is cached between calls.
                val logger = BaseLogger.withTag("Base64")
                val tag = logger.tag
                val severity = ErrorLevel.Error
                // The message is written only when compareTo gives 0 or less, meaning the
                // configured minimum severity does not rank above Error. The logged text includes
                // the whole rejected input.
                if ((logger.config as LogConfig).minSeverity.compareTo(severity) <= 0) {
                    logger.log(severity, tag, "Couldn't decode '$value'", throwable)
                }
                null
            }

        // Splits a non-negative BigInteger into seven 32-bit limbs, where limb i holds bits 32i to
        // 32i+31. Example: 2^32 + 5 gives [5, 1, 0, 0, 0, 0, 0]. toInt keeps only the low 32 bits
        // of each shifted value, so limbs of 2^31 or more show as negative Ints and must be read
        // as unsigned.
        @JvmStatic
        fun BigInteger.toLimbs() =
            if (this.signum() < 0 || this.bitLength() > 224) {
                // Negative values and anything wider than 224 bits are rejected. 2^224 − 1 has
                // bitLength 224 and passes; 2^224 has bitLength 225 and throws.
                throw IllegalArgumentException()
            } else {
                IntArray(7) { i ->
                    shiftRight(32 * i).toInt()
                }
            }

        // The getter calls AccountSource.getInstance() on every access; this property keeps no
        // reference of its own.
        @JvmStatic
        val cryptoInstance: AccountSource
            get() = AccountSource.getInstance()

        // Returns 1 when the limb value is odd and 0 when it is even, read from bit 0 of the least
        // significant limb.
        @JvmStatic
        fun IntArray.isOdd(): Int = this[0] and 1

        // Fetches a platform emoji set by reflection, so a device without the class gets an empty
        // set instead of a linkage error. Any failure gives the empty set rather than an
        // exception: a missing class or method, a result that is not a Set, or an element that is
        // not an IntArray.
        @JvmStatic
        fun getEmojiConsistencySet(): Set<*> =
            runCatching {
                // the platform class is looked up reflectively
                val emojiConsistency = Class.forName("android.text.EmojiConsistency")
                // getMethod finds public methods only. The invoke(null) call below works because
                // the method is static.
                val getEmojiConsistencySet =
                    emojiConsistency.getMethod("getEmojiConsistencySet")
                // A null return falls through to the elvis and becomes an empty set. A result that
                // is not a Set throws ClassCastException, which runCatching turns into the empty
                // set.
                getEmojiConsistencySet.invoke(null)?.let {
                    it as Set<*>
                }
                    ?.let { set ->
                        val valid = set.all { it is IntArray }
                        // A single element of another type empties the whole result rather than
                        // being filtered out. Callers get either all IntArray elements or nothing.
                        if (!valid) {
                            return@runCatching emptySet<Any>()
                        }
                        set
                    } ?: emptySet<Any>()
            }.getOrElse {
                // getOrElse catches every Throwable from the block, so reflection errors do not
                // reach the caller.
                emptySet<Any>()
            }

        // Returns the holder stored in the view's tag, creating and attaching one on first use.
        // Repeated calls for the same view share one ListenerHolder until that tag is replaced.
        @JvmStatic
        fun getPoolingContainerListenerHolder(view: View): ListenerHolder {
            // The tag slot is keyed by a resource id; a tag of another type in that slot would
            // throw ClassCastException at this cast.
            var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as ListenerHolder?
            if (holder == null) {
                holder = ListenerHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }
            return holder
        }

        // Resolves the SharedViewModel scoped to either the hosting activity or the parent screen.
        // When fromActivity is true and a host exists, the activity serves as both owners.
        // Otherwise the parent screen is used. If neither is available, it throws
        // IllegalStateException("view model not found").
        @JvmStatic
        fun sharedViewModel(
            screen: Screen,
            fromActivity: Boolean,
        ): SharedViewModel {
            var factoryOwner: androidx.lifecycle.j? = null
            var storeOwner: androidx.lifecycle.f0_2? = null
            if (fromActivity) {
                val host = screen.host
                if (host != null) {
                    val activity = host.activity
                    factoryOwner = activity
                    storeOwner = activity
                }
            }
            // Also reached when fromActivity is true but the host or its activity is null, so
            // activity scoping falls back to the parent screen without any signal.
            if (factoryOwner == null) {
                val parent = screen.parentScreen
                factoryOwner = parent
                storeOwner = parent
            }
            if (factoryOwner == null) {
                throw IllegalStateException("view model not found")
            }
            val store = storeOwner!!.h()
            val factory = factoryOwner.e()
            val extras = factoryOwner.f()
            // store, factory and extras come from the chosen owners, so the model lives in that
            // owner's scope.
            val provider = ViewModelProviderImpl(store, factory, extras)
            val modelClass = SharedViewModel::class
            val qualifiedName =
                modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key follows the default key format of androidx ViewModelProvider. A default-key
            // request for SharedViewModel in the same store therefore returns this same instance.
            return provider.getViewModel(
                modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
            ) as SharedViewModel
        }

        // Compares two seven-limb values as unsigned numbers, most significant limb first. Returns
        // true when x ≥ y, equality included.
        @JvmStatic
        fun greaterThanOrEqualTo(
            x: IntArray,
            y: IntArray,
        ): Boolean {
            for (i in 6 downTo 0) {
                // Flipping the sign bit maps unsigned order onto signed order. Example: limb
                // 0x80000000 becomes 0 and limb 0x7FFFFFFF becomes −1, so the first correctly
                // ranks higher even though it is negative as an Int.
                val x_i = x[i] xor Int.MIN_VALUE
                val y_i = y[i] xor Int.MIN_VALUE
                if (x_i < y_i) {
                    return false
                }
                if (x_i > y_i) {
                    return true
                }
            }
            // Every limb matched, so the values are equal and count as greater-or-equal.
            return true
        }

        // True only for the value 1: limb 0 equals 1 and limbs 1 to 6 are zero.
        @JvmStatic
        fun IntArray.isOne(): Boolean {
            if (this[0] != 1) {
                return false
            }
            for (i in 1..6) {
                if (this[i] != 0) {
                    return false
                }
            }
            return true
        }

        // True when all seven limbs are zero; elements beyond index 6 are not examined.
        @JvmStatic
        fun IntArray.isZero(): Boolean {
            for (i in 0..6) {
                if (this[i] != 0) {
                    return false
                }
            }

            return true
        }

        // Tests whether key occurs in source under the locale's collation at primary strength,
        // which ignores case and accent differences. Example: source "Café au lait" with key
        // "cafe" matches. A null or empty key returns false before any collator is built.
        @JvmStatic
        fun containsLocaleAware(
            source: String,
            key: String?,
            locale: AppLocale,
        ): Boolean {
            if (key.isNullOrEmpty()) return false

            val collator = Collator.getInstance(locale.locale)
            // Primary strength compares base letters only, so "É" and "e" count as equal here.
            collator.strength = Collator.PRIMARY
            // The cast assumes ICU returns a RuleBasedCollator for the locale, because
            // StringSearch requires that type.
            return (collator as RuleBasedCollator)
                .let {
                    val searcher = StringSearch(key, StringCharacterIterator(source), it)
                    // next() returns the start index of the first match, or StringSearch.DONE (−1)
                    // when there is none. Any index of 0 or more therefore means found.
                    searcher.next() >= 0
                }
        }

        // Schoolbook multiplication of two seven-limb values into the 14-limb z, least significant
        // limb first. z does not need clearing: row 0 overwrites z[0..7], and each later row i
        // adds x[i]·y into z[i..i+7]. z must be a different array from the receiver, because later
        // rows read this[pos] after z's low limbs have been written.
        @JvmStatic
        fun IntArray.multiply(
            y: IntArray,
            z: IntArray,
        ) {
            // Masking with 0xFFFFFFFF widens each limb to its unsigned value. Without the mask, a
            // limb such as 0x80000000 would sign-extend to a negative Long.
            val y_0 = y[0].toLong() and 4294967295L
            val y_1 = y[1].toLong() and 4294967295L
            val y_2 = y[2].toLong() and 4294967295L
            val y_3 = y[3].toLong() and 4294967295L
            val y_4 = y[4].toLong() and 4294967295L
            val y_5 = y[5].toLong() and 4294967295L
            val y_6 = y[6].toLong() and 4294967295L

            // x[0] * y
            var x_0 = this[0].toLong() and 4294967295L
            // c holds the running column sum: its low 32 bits become the limb, and c ushr 32 is
            // carried into the next column.
            var c = x_0 * y_0
            z[0] = c.toInt()
            c = x_0 * y_1 + (c ushr 32)
            z[1] = c.toInt()
            c = x_0 * y_2 + (c ushr 32)
            z[2] = c.toInt()
            c = x_0 * y_3 + (c ushr 32)
            z[3] = c.toInt()
            c = x_0 * y_4 + (c ushr 32)
            z[4] = c.toInt()
            c = x_0 * y_5 + (c ushr 32)
            z[5] = c.toInt()
            c = x_0 * y_6 + (c ushr 32)
            z[6] = c.toInt()
            // Row 0's final carry fills z[7] directly, since nothing has been written there yet.
            z[7] = (c ushr 32).toInt()

            var pos = 1
            while (pos < 7) {
                // x[i] * y
                val x_i = this[pos].toLong() and 4294967295L
                // Each step fits in 64 unsigned bits, because (2^32−1)² + (2^32−1) + (2^32−1) =
                // 2^64 − 1. The top bit of c may therefore be set, which is why the carry is read
                // with ushr rather than shr.
                c = x_i * y_0 + (z[pos].toLong() and 4294967295L)
                z[pos] = c.toInt()
                c = x_i * y_1 + (z[pos + 1].toLong() and 4294967295L) + (c ushr 32)
                z[pos + 1] = c.toInt()
                c = x_i * y_2 + (z[pos + 2].toLong() and 4294967295L) + (c ushr 32)
                z[pos + 2] = c.toInt()
                c = x_i * y_3 + (z[pos + 3].toLong() and 4294967295L) + (c ushr 32)
                z[pos + 3] = c.toInt()
                c = x_i * y_4 + (z[pos + 4].toLong() and 4294967295L) + (c ushr 32)
                z[pos + 4] = c.toInt()
                c = x_i * y_5 + (z[pos + 5].toLong() and 4294967295L) + (c ushr 32)
                z[pos + 5] = c.toInt()
                c = x_i * y_6 + (z[pos + 6].toLong() and 4294967295L) + (c ushr 32)
                z[pos + 6] = c.toInt()
                // Earlier rows never touched z[pos + 7], so the row's top carry is stored rather
                // than added.
                z[pos + 7] = (c ushr 32).toInt()
                ++pos
            }
        }

        // Adds the product of the receiver and y into the existing 14-limb z (z += x·y). Returns
        // the carry out of z[13], which is 0 or 1; a 1 means the sum no longer fits in 448 bits.
        @JvmStatic
        fun IntArray.multiplyAddCarry(
            y: IntArray,
            z: IntArray,
        ): Int {
            val y_0 = y[0].toLong() and 4294967295L
            val y_1 = y[1].toLong() and 4294967295L
            val y_2 = y[2].toLong() and 4294967295L
            val y_3 = y[3].toLong() and 4294967295L
            val y_4 = y[4].toLong() and 4294967295L
            val y_5 = y[5].toLong() and 4294967295L
            val y_6 = y[6].toLong() and 4294967295L

            // zc holds the carry that spilled past z[pos + 7] in the previous row; the next row
            // folds it into its own top limb.
            var zc = 0L

            var pos = 0
            while (pos < 7) {
                // x[i] * y
                val x_i = this[pos].toLong() and 4294967295L
                // Unlike multiply, row 0 also adds into z, because z holds the addend.
                var c = (z[pos].toLong() and 4294967295L) + x_i * y_0
                z[pos] = c.toInt()
                c = (z[pos + 1].toLong() and 4294967295L) + x_i * y_1 + (c ushr 32)
                z[pos + 1] = c.toInt()
                c = (z[pos + 2].toLong() and 4294967295L) + x_i * y_2 + (c ushr 32)
                z[pos + 2] = c.toInt()
                c = (z[pos + 3].toLong() and 4294967295L) + x_i * y_3 + (c ushr 32)
                z[pos + 3] = c.toInt()
                c = (z[pos + 4].toLong() and 4294967295L) + x_i * y_4 + (c ushr 32)
                z[pos + 4] = c.toInt()
                c = (z[pos + 5].toLong() and 4294967295L) + x_i * y_5 + (c ushr 32)
                z[pos + 5] = c.toInt()
                c = (z[pos + 6].toLong() and 4294967295L) + x_i * y_6 + (c ushr 32)
                z[pos + 6] = c.toInt()
                // The top limb sums three terms: the row carry, the old z[pos + 7] and zc. The
                // total is at most 2^33 − 1, so the new zc after the shift is 0 or 1.
                c = (c ushr 32) + (z[pos + 7].toLong() and 4294967295L) + zc
                z[pos + 7] = c.toInt()
                zc = c ushr 32
                ++pos
            }
            // After row 6, zc is the overflow beyond z[13].
            return zc.toInt()
        }

        // Parses text into a BigDecimal. Any ArithmeticException or NumberFormatException becomes
        // one NumberFormatException that quotes the input. Input under 500 chars goes straight to
        // the BigDecimal constructor; longer input goes to the recursive splitter, with slices of
        // at most one tenth of the length.
        @JvmStatic
        fun parseBigDecimal(value: String): BigDecimal {
            val digits = value.toCharArray()
            val n = digits.size
            val failure: RuntimeException =
                try {
                    // The success path returns from inside the try. Only a caught exception
                    // reaches the code after it, bound to failure.
                    return if (n < 500) {
                        BigDecimal(digits, 0, n)
                    } else {
                        // Example: a 2,000-char input is split until each slice has at most 200
                        // digits before BigDecimal parses it.
                        parseBigDecimalChars(digits, n, n / 10)
                    }
                } catch (
                    e: ArithmeticException,
                ) {
                    e
                } catch (
                    e: NumberFormatException,
                ) {
                    e
                }
            // Exceptions without a message get a generic reason.
            val reason = failure.message ?: "Not a valid number representation"
            // Input of up to 1000 chars is quoted whole. Longer input quotes its first 1000 chars
            // and appends "(truncated, full length is N chars)", for example N = 1200.
            val shown =
                if (n <= 1000) {
                    String(digits, 0, n)
                } else {
                    "${String(digits.copyOfRange(0, 1000))}(truncated, full length is ${digits.size} chars)"
                }
            // The original exception appears only in the message text; it is not attached as a
            // cause.
            throw NumberFormatException(
                "Value \"$shown\" can not be represented as `java.math.BigDecimal`, reason: $reason",
            )
        }

        // One scan records where the sign, decimal point and exponent marker are, and counts
        // fraction digits. The digits are then parsed in slices through parseBigDecimalRange and
        // added together. Example "12.5e3" with minPartSize 50: 1 fraction digit and exponent 3.
        // The integer "12" moves right 3 places (12000) and the fraction "5" moves right 3 − 1 = 2
        // places (500). The sum is 12500, and setScale(1 − 3) gives 1.25E+4.
        @JvmStatic
        fun parseBigDecimalChars(
            digits: CharArray,
            n: Int,
            minPartSize: Int,
        ): BigDecimal {
            var i: Int
            var end = n
            var expPos = -1
            var decPos = -1
            var firstDigitPos = 0
            var signExp = false
            var expSign = false
            var intSign = false
            var firstExpDigitPos = 0
            i = 0
            // The scan checks only the control characters. Digits and any other characters fall to
            // else and are validated later by the BigDecimal constructor inside
            // parseBigDecimalRange.
            while (i < n) {
                when (digits[i]) {
                    '-' -> {
                        // A sign before any exponent marker belongs to the number, and parsing
                        // starts after it; a second such sign throws.
                        if (expPos < 0) {
                            if (intSign) {
                                throw NumberFormatException("Multiple signs in number")
                            }
                            firstDigitPos = i + 1
                            intSign = true
                            // expSign is the negation flag for the whole result. Only a '-' before
                            // the exponent sets it, and negate() applies it at the end.
                            expSign = true
                        } else {
                            // A sign after the exponent marker is only checked for duplicates
                            // here; toInt below parses the exponent substring, sign included.
                            if (signExp) {
                                throw NumberFormatException("Multiple signs in exponent")
                            }
                            signExp = true
                        }
                    }

                    '+' -> {
                        if (expPos < 0) {
                            if (intSign) {
                                throw NumberFormatException("Multiple signs in number")
                            }
                            firstDigitPos = i + 1
                            // '+' moves the start past the sign but leaves the value positive.
                            intSign = true
                        } else {
                            if (signExp) {
                                throw NumberFormatException("Multiple signs in exponent")
                            }
                            signExp = true
                        }
                    }

                    '.' -> {
                        // A second decimal point throws; decPos keeps the index of the first.
                        if (decPos >= 0)
                            throw NumberFormatException("Multiple decimal points")
                        decPos = i
                    }

                    'e', 'E' -> {
                        if (expPos >= 0)
                            throw NumberFormatException("Multiple exponent markers")
                        expPos = i
                    }

                    else -> {
                        // Counts the characters after the decimal point and before any exponent
                        // marker, giving the number of fraction digits. firstExpDigitPos later
                        // holds the final scale.
                        if (decPos >= 0 && expPos == -1)
                            ++firstExpDigitPos
                    }
                }
                ++i
            }

            var scale = 0
            var result: BigDecimal

            if (expPos >= 0) {
                // toInt reads the exponent with its optional sign, so "e-4" gives −4. An empty or
                // non-numeric exponent throws NumberFormatException, which parseBigDecimal wraps
                // again.
                scale = String(digits, expPos + 1, n - expPos - 1).toInt()
                // Final scale = fraction digits − exponent, computed as a Long. A case such as 1
                // fraction digit with exponent Int.MIN_VALUE then falls outside the Int range and
                // is rejected instead of wrapping.
                val longScale = firstExpDigitPos.toLong() - scale.toLong()
                if (longScale > Int.MAX_VALUE || longScale < Int.MIN_VALUE) {
                    throw NumberFormatException("Scale out of range: $longScale while adjusting scale $firstExpDigitPos to exponent $scale")
                }
                firstExpDigitPos = longScale.toInt()
                // Digits stop at the exponent marker; everything from expPos onward has already
                // been consumed.
                end = expPos
            }

            if (decPos >= 0) {
                // The integer part is shifted by the full exponent, while the fraction's shift is
                // reduced by its own length. Each slice thus lands at its true power of ten before
                // the two are added.
                result = parseBigDecimalRange(digits, firstDigitPos, decPos - firstDigitPos, scale, minPartSize)
                ++decPos
                val fractionalPartLen = end - decPos
                result = result.add(parseBigDecimalRange(digits, decPos, fractionalPartLen, scale - fractionalPartLen, minPartSize))
            } else {
                // Without a decimal point, the whole digit run is parsed at the exponent's shift.
                // The run goes from just after any sign to the exponent marker or the end.
                result = parseBigDecimalRange(digits, firstDigitPos, end - firstDigitPos, scale, minPartSize)
            }
            // When the fraction-digit count equals the exponent (both zero included), the scale
            // produced by the additions is kept. Otherwise the result is rescaled to fraction
            // digits − exponent, which holds the value exactly, as in the 12.5e3 trace.
            if (firstExpDigitPos != 0) {
                result = result.setScale(firstExpDigitPos)
            }
            // Negation comes last, after scaling.
            if (expSign) {
                result = result.negate()
            }

            return result
        }

        @JvmStatic
        fun readTableInfo(
            connection: DbConnection,
            tableName: String,
        ): TableInfo {
            // The table name goes inside backticks, SQLite's identifier quoting.
            val columns =
                connection.prepare("PRAGMA table_info(`$tableName`)").use { statement ->
                    if (!statement.step()) {
                        // When table_info returns no rows, for example for a missing table, the
                        // column map is empty.
                        emptyMap<String, TableInfoColumn>()
                    } else {
                        val nameIndex = Statements.columnIndexOf(statement, "name")
                        val typeIndex = Statements.columnIndexOf(statement, "type")
                        val notNullIndex = Statements.columnIndexOf(statement, "notnull")
                        val pkIndex = Statements.columnIndexOf(statement, "pk")
                        val defaultValueIndex = Statements.columnIndexOf(statement, "dflt_value")
                        buildMap<String, TableInfoColumn> {
                            // do-while is used because the step() check above already fetched the
                            // first row.
                            do {
                                val name = statement.getText(nameIndex)
                                val type = statement.getText(typeIndex)
                                val notNull = statement.getLong(notNullIndex) != 0L
                                // SQLite reports pk as 0 for columns outside the primary key, and
                                // as the 1-based position within the key otherwise.
                                val primaryKeyPosition = statement.getLong(pkIndex).toInt()
                                val defaultValue =
                                    if (statement.isNull(defaultValueIndex)) {
                                        null
                                    } else {
                                        statement.getText(defaultValueIndex)
                                    }
                                // A repeated name would overwrite the earlier entry; the map keeps
                                // the last row for each name.
                                put(name, TableInfoColumn(name, type, notNull, primaryKeyPosition, defaultValue, 2))
                            } while (statement.step())
                        }
                    }
                }
            val foreignKeys =
                connection.prepare("PRAGMA foreign_key_list(`$tableName`)").use { statement ->
                    val idIndex = Statements.columnIndexOf(statement, "id")
                    val seqIndex = Statements.columnIndexOf(statement, "seq")
                    val tableIndex = Statements.columnIndexOf(statement, "table")
                    val onDeleteIndex = Statements.columnIndexOf(statement, "on_delete")
                    val onUpdateIndex = Statements.columnIndexOf(statement, "on_update")
                    // The helper walks the statement's rows to collect every column mapping. reset
                    // then rewinds the statement for the per-key pass below.
                    val ordered = SupportKt.readForeignKeyFieldMappings(statement)
                    statement.reset()
                    buildSet<TableInfoForeignKey> {
                        while (statement.step()) {
                            // A multi-column key returns one row per column, and only its seq-0
                            // row creates the TableInfoForeignKey. The from and to columns are
                            // gathered from every mapping with the same id. Example: key id 0 with
                            // rows seq 0 and seq 1 yields one key listing two column pairs.
                            if (statement.getLong(seqIndex) != 0L) {
                                continue
                            }

                            val id = statement.getLong(idIndex).toInt()
                            val fromColumns = ArrayList<String>()
                            val toColumns = ArrayList<String>()
                            // The column pairs keep the order of the helper's result.
                            val matching = ordered.filter { key -> (key as ForeignKeyMapping).id == id }
                            for (key in matching) {
                                val mapping = key as ForeignKeyMapping
                                fromColumns.add(mapping.from)
                                toColumns.add(mapping.to)
                            }
                            add(
                                TableInfoForeignKey(
                                    statement.getText(tableIndex),
                                    statement.getText(onDeleteIndex),
                                    statement.getText(onUpdateIndex),
                                    fromColumns,
                                    toColumns,
                                ),
                            )
                        }
                    }
                }
            val indices =
                connection.prepare("PRAGMA index_list(`$tableName`)").use { statement ->
                    val nameIndex = Statements.columnIndexOf(statement, "name")
                    val originIndex = Statements.columnIndexOf(statement, "origin")
                    val uniqueIndex = Statements.columnIndexOf(statement, "unique")
                    // If any of the three expected columns is missing, the whole index set is null
                    // rather than empty.
                    if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                        null
                    } else {
                        buildSet<TableInfoIndex> {
                            while (statement.step()) {
                                // SQLite's origin "c" marks indices made by CREATE INDEX. Those
                                // backing UNIQUE or PRIMARY KEY constraints (origin "u" or "pk")
                                // are skipped.
                                if ("c" != statement.getText(originIndex)) {
                                    continue
                                }

                                // If one index cannot be read, return@use null drops the whole
                                // set, so indices is null rather than partial.
                                val index =
                                    SupportKt.readIndex(
                                        connection,
                                        statement.getText(nameIndex),
                                        statement.getLong(uniqueIndex) == 1L,
                                    ) ?: return@use null
                                add(index)
                            }
                        }
                    }
                }
            // columns and foreignKeys are non-null here; indices may be null.
            return TableInfo(
                tableName,
                columns,
                foreignKeys,
                indices,
            )
        }

        // squares a 224-bit value held in seven 32-bit limbs into fourteen limbs
        @JvmStatic
        fun IntArray.square(z: IntArray) {
            // Works in three phases. First, the squares x_i² for i ≥ 1 go into z[2..13], halved by
            // a one-bit right shift across the whole run. Next, each cross product x_i·x_j with j
            // < i is added once, column by column, into that halved run; x_0² is handled
            // separately. Finally, each finished word is shifted left by one, taking bit 31 of the
            // word below. Cross terms thus come out doubled and squares restored. z needs 14
            // slots, and all of them are overwritten.
            val x_0 = this[0].toLong() and 4294967295L

            var i = 6
            var k = 14
            var lastProd = 0
            // Runs for i = 6 down to 1, since i is decremented after each read and the loop stops
            // at 0. It writes two limbs per square, from z[13] down to z[2]; x_0² is left for
            // later.
            do {
                val xVal = this[i--].toLong() and 4294967295L
                val p = xVal * xVal
                // Upper limb: bits 33 to 63 of the square. Bit 0 of the previous, higher square's
                // low word is pushed into bit 31, because the right shift of that square's low
                // half dropped it.
                z[--k] = (lastProd shl 31) or (p ushr 33).toInt()
                // Lower limb: bits 1 to 32 of the square, i.e. its low 64 bits halved.
                z[--k] = (p ushr 1).toInt()
                // Kept so that its bit 0 moves into bit 31 of the next lower limb on the following
                // pass; after the loop it carries x_1²'s bit into sum1.
                lastProd = p.toInt()
            } while (i > 0)

            // x_0² is not halved. Its low word goes straight to z[0], its halved upper half enters
            // sum1, and z[1] restores its bit 32 below.
            val p0 = x_0 * x_0
            z[0] = p0.toInt()
            val x_1 = this[1].toLong() and 4294967295L
            val z2 = z[2].toLong() and 4294967295L
            // Column 1 sums x_1·x_0, the halved upper half of x_0², and the bit carried down from
            // x_1²'s low word.
            val sum1 = x_1 * x_0 + ((p0 ushr 33) or ((lastProd shl 31).toLong() and 4294967295L))
            val w1 = sum1.toInt()
            // Bit 0 of z[1] is bit 32 of x_0², the bit the halving dropped; the rest of z[1] is
            // the column word shifted left by one.
            z[1] = ((p0 ushr 32).toInt() and 1) or (w1 shl 1)

            val x_2 = this[2].toLong() and 4294967295L
            val z3 = z[3].toLong() and 4294967295L
            val z4 = z[4]
            // Each sumN passes its high 32 bits to the next column. Names with a letter suffix are
            // partial columns still waiting for more cross products.
            val sum2 = x_2 * x_0 + (z2 + (sum1 ushr 32))
            val w2 = sum2.toInt()
            // Doubling step: this word shifted left by one, with bit 31 of the previous word (w1)
            // moved into bit 0.
            z[2] = (w2 shl 1) or (w1 ushr 31)
            val sum3a = x_2 * x_1 + (sum2 ushr 32) + z3
            // sum4a to sum12a carry through the halved square limbs that have not yet received
            // their cross products.
            val sum4a = (z4.toLong() and 4294967295L) + (sum3a ushr 32)

            val x_3 = this[3].toLong() and 4294967295L
            val sum5a = (z[5].toLong() and 4294967295L) + (sum4a ushr 32)
            val sum6a = (z[6].toLong() and 4294967295L) + (sum5a ushr 32)
            val sum3 = x_3 * x_0 + (sum3a and 4294967295L)
            val w3 = sum3.toInt()
            z[3] = (w2 ushr 31) or (w3 shl 1)
            val sum4b = x_3 * x_1 + (sum3 ushr 32) + (sum4a and 4294967295L)
            val sum5b = x_3 * x_2 + (sum4b ushr 32) + (sum5a and 4294967295L)
            val sum6b = sum6a + (sum5b ushr 32)

            val x_4 = this[4].toLong() and 4294967295L
            val sum7a = (z[7].toLong() and 4294967295L) + (sum6b ushr 32)
            val sum8a = (z[8].toLong() and 4294967295L) + (sum7a ushr 32)
            val sum4 = x_4 * x_0 + (sum4b and 4294967295L)
            val w4 = sum4.toInt()
            z[4] = (w3 ushr 31) or (w4 shl 1)
            val sum5c = x_4 * x_1 + (sum4 ushr 32) + (sum5b and 4294967295L)
            val sum6c = x_4 * x_2 + (sum5c ushr 32) + (sum6b and 4294967295L)
            val sum7b = x_4 * x_3 + (sum6c ushr 32) + (sum7a and 4294967295L)
            val sum8b = sum8a + (sum7b ushr 32)

            val x_5 = this[5].toLong() and 4294967295L
            val sum9a = (z[9].toLong() and 4294967295L) + (sum8b ushr 32)
            val sum10a = (z[10].toLong() and 4294967295L) + (sum9a ushr 32)
            val sum5 = x_5 * x_0 + (sum5c and 4294967295L)
            val w5 = sum5.toInt()
            z[5] = (w4 ushr 31) or (w5 shl 1)
            val sum6d = x_5 * x_1 + (sum5 ushr 32) + (sum6c and 4294967295L)
            val sum7c = x_5 * x_2 + (sum6d ushr 32) + (sum7b and 4294967295L)
            val sum8c = x_5 * x_3 + (sum7c ushr 32) + (sum8b and 4294967295L)
            val sum9b = x_5 * x_4 + (sum8c ushr 32) + (sum9a and 4294967295L)
            val sum10b = sum10a + (sum9b ushr 32)

            val x_6 = this[6].toLong() and 4294967295L
            val sum11a = (z[11].toLong() and 4294967295L) + (sum10b ushr 32)
            val sum12a = (z[12].toLong() and 4294967295L) + (sum11a ushr 32)
            val sum6 = x_6 * x_0 + (sum6d and 4294967295L)
            val w6 = sum6.toInt()
            z[6] = (w5 ushr 31) or (w6 shl 1)
            val sum7 = x_6 * x_1 + (sum6 ushr 32) + (sum7c and 4294967295L)
            val sum8 = x_6 * x_2 + (sum7 ushr 32) + (sum8c and 4294967295L)
            val sum9 = x_6 * x_3 + (sum8 ushr 32) + (sum9b and 4294967295L)
            val sum10 = x_6 * x_4 + (sum9 ushr 32) + (sum10b and 4294967295L)
            val sum11 = x_6 * x_5 + (sum10 ushr 32) + (sum11a and 4294967295L)
            // sum12 holds column 12 after x_6·x_5, the last cross product; its carry goes into
            // z[13] below.
            val sum12 = sum12a + (sum11 ushr 32)

            // Columns 7 to 12 are complete only after the x_6 row, so they are doubled together
            // here.
            val w7 = sum7.toInt()
            z[7] = (w7 shl 1) or (w6 ushr 31)
            val w8 = sum8.toInt()
            z[8] = (w7 ushr 31) or (w8 shl 1)
            val w9 = sum9.toInt()
            z[9] = (w8 ushr 31) or (w9 shl 1)
            val w10 = sum10.toInt()
            z[10] = (w9 ushr 31) or (w10 shl 1)
            val w11 = sum11.toInt()
            z[11] = (w10 ushr 31) or (w11 shl 1)
            val w12 = sum12.toInt()
            z[12] = (w11 ushr 31) or (w12 shl 1)
            // Top limb: the halved high word of x_6² plus the final carry, doubled, with bit 31 of
            // w12 brought up. The square of a 224-bit value is below 2^448, so the fourteen limbs
            // hold it.
            z[13] = ((z[13] + (sum12 ushr 32).toInt()) shl 1) or (w12 ushr 31)
        }

        // Computes z = x − y over seven limbs and returns the borrow: 0 when x ≥ y, and −1 when x
        // < y. In the −1 case z holds x − y + 2^224. Example: x = 0 and y = 1 give 0xFFFFFFFF in
        // every limb and return −1.
        @JvmStatic
        fun subtract(
            x: IntArray,
            y: IntArray,
            z: IntArray,
        ): Int {
            var c = 0L
            c += (x[0].toLong() and 4294967295L) - (y[0].toLong() and 4294967295L)
            z[0] = c.toInt()
            // Signed shr keeps the borrow as −1 or 0, so it is subtracted in the next column; ushr
            // would turn it into a large positive carry.
            c = (c shr 32) + (x[1].toLong() and 4294967295L) - (y[1].toLong() and 4294967295L)
            z[1] = c.toInt()
            c = (c shr 32) + (x[2].toLong() and 4294967295L) - (y[2].toLong() and 4294967295L)
            z[2] = c.toInt()
            c = (c shr 32) + (x[3].toLong() and 4294967295L) - (y[3].toLong() and 4294967295L)
            z[3] = c.toInt()
            c = (c shr 32) + (x[4].toLong() and 4294967295L) - (y[4].toLong() and 4294967295L)
            z[4] = c.toInt()
            c = (c shr 32) + (x[5].toLong() and 4294967295L) - (y[5].toLong() and 4294967295L)
            z[5] = c.toInt()
            c = (c shr 32) + (x[6].toLong() and 4294967295L) - (y[6].toLong() and 4294967295L)
            z[6] = c.toInt()
            // The final shr yields 0 or −1, which callers can use directly as a mask or add to
            // higher limbs.
            return (c shr 32).toInt()
        }

        // Maps a ramp offer to RampOffer. The fee is formatted with the default app locale and
        // style NONE, and the currency comes from the fee asset's symbol. Priority, id and
        // provider name are copied unchanged.
        @JvmStatic
        fun Offer.toDomainModel(): RampOffer {
            val locale = AppLocale.DEFAULT
            val moneyFormatter = MoneyFormatter(locale)
            val offerId = id
            val style = MoneyStyle.NONE
            // format returns a builder, and build() gives the text passed as formattedFees.
            val formattedFees = moneyFormatter.format(fee, style).build()
            val currency = fee.asset().symbol()
            val priority = this.priority
            val providerName = this.providerName
            return RampOffer(priority, offerId, providerName, formattedFees, currency)
        }

        // Builds the request model for a token. The address comes from resolving xoAmount through
        // the token network's addressing. The network id, name and label are copied, and the
        // symbol's text becomes ccy.
        @JvmStatic
        fun Token.toRequestModel(xoAmount: XoSuppliedAmount): TokenWithAmount {
            val ccy = symbol.toString()
            val network = this.network
            val address = network.addressing.resolve(xoAmount).value()
            val xoNetwork = network.name
            val label = network.label
            return TokenWithAmount(network.networkId, address, xoNetwork, label, ccy)
        }

        // Thin wrapper over android.util.Base64.encodeToString, using the same flag set as
        // decodeBase64. Matching flags are needed for a round trip.
        @JvmStatic
        fun encodeBase64(
            flags: Int,
            bytes: ByteArray,
        ): String = Base64.encodeToString(bytes, flags)

        // Parses len digits starting at offset and multiplies them by 10^scale. The range is
        // halved recursively until a piece has at most minSplitDigits digits. Example with
        // minSplitDigits 1: "1234" splits into "12" shifted by 2 (1200) and "34" (34); each half
        // splits again, and the parts sum to 1234.
        @JvmStatic
        fun parseBigDecimalRange(
            digits: CharArray,
            offset: Int,
            len: Int,
            scale: Int,
            minSplitDigits: Int,
        ): BigDecimal =
            if (len > minSplitDigits) {
                val leftLen = len / 2
                // The left half is worth 10^(len − leftLen) more than its digits show, so its
                // shift grows by the right half's length.
                parseBigDecimalRange(digits, offset, leftLen, scale + len - leftLen, minSplitDigits)
                    .add(parseBigDecimalRange(digits, offset + leftLen, len - leftLen, scale, minSplitDigits))
            } else if (len == 0) {
                // An empty slice adds zero, for example the fraction of "5." or the integer part
                // of ".5".
                BigDecimal.ZERO
            } else {
                // A negative scale makes movePointRight move the point left, which is how fraction
                // slices are placed.
                BigDecimal(digits, offset, len).movePointRight(scale)
            }

        // Screen entry for the add-cash amount step. It collects the component's AmountState,
        // builds stable references to the component's handler methods, loads the title string, and
        // passes all of them to AddCashAmountContent.
        @JvmStatic
        fun AddCashAmountScreen(
            component: AddCashOfferSelectionComponent,
            modifier: EmptyModifier?,
            composer: Composer,
            changed: Int,
        ) {
            // Opens a restart group so the runtime can re-run only this function; every path must
            // reach endRestartGroup below. Skip test: an unchanged component contributes 2 (bit
            // 1), and the forced 0x30 sets bit 4. Masked with 0x13, the flags equal 18 only when
            // the component is unchanged and bit 0 of changed is clear; with composer.skipping,
            // the previous output is reused.
            composer.startRestartGroup(1125285754)
            val finalModifier: EmptyModifier?
            if (((changed or (if (composer.changedInstance(component)) 4 else 2) or 0x30) and 0x13) == 18 && composer.skipping) {
                // The skipped path forwards the incoming modifier to the restart object unchanged.
                composer.skipToGroupEnd()
                finalModifier = modifier
            } else {
                finalModifier = EmptyModifier.INSTANCE
                // collectAsState subscribes to component.state, so a new emission invalidates this
                // group and re-runs it with the latest AmountState.
                val state = RuntimeKt.collectAsState(component.state, composer).value as AmountState
                composer.startReplaceGroup(5004770)
                val amountChanged = composer.changedInstance(component)
                var onAmountChange = composer.rememberedValue()
                val empty = ComposerEmpty.EMPTY
                // Each method reference sits in its own replace group. It is rebuilt only on first
                // composition or when the component instance changes, so the content gets the same
                // callback objects across recompositions and can skip.
                if (amountChanged || onAmountChange === empty) {
                    val reference = component::onAmountChange
                    composer.updateRememberedValue(reference)
                    onAmountChange = reference
                }
                composer.end(false)
                composer.startReplaceGroup(5004770)
                val suggestedChanged = composer.changedInstance(component)
                var onAmountChangeSuggested = composer.rememberedValue()
                if (suggestedChanged || onAmountChangeSuggested === empty) {
                    val reference = component::onAmountChangeSuggested
                    composer.updateRememberedValue(reference)
                    onAmountChangeSuggested = reference
                }
                composer.end(false)
                composer.startReplaceGroup(5004770)
                val characterChanged = composer.changedInstance(component)
                var onCharacterClick = composer.rememberedValue()
                if (characterChanged || onCharacterClick === empty) {
                    val reference = component::onCharacterClick
                    composer.updateRememberedValue(reference)
                    onCharacterClick = reference
                }
                composer.end(false)
                composer.startReplaceGroup(5004770)
                val backspaceChanged = composer.changedInstance(component)
                var onBackspaceClick = composer.rememberedValue()
                if (backspaceChanged || onBackspaceClick === empty) {
                    val reference = component::onBackspaceClick
                    composer.updateRememberedValue(reference)
                    onBackspaceClick = reference
                }
                composer.end(false)
                composer.startReplaceGroup(5004770)
                val fetchChanged = composer.changedInstance(component)
                var onFetchOffers = composer.rememberedValue()
                if (fetchChanged || onFetchOffers === empty) {
                    val reference = component::onFetchOffers
                    composer.updateRememberedValue(reference)
                    onFetchOffers = reference
                }
                composer.end(false)
                val title = ResourceUi.stringResource(AddCashStrings.title(), composer, 0)
                composer.startReplaceGroup(5004770)
                val cashbackChanged = composer.changedInstance(component)
                var onCashbackClick = composer.rememberedValue()
                if (cashbackChanged || onCashbackClick === empty) {
                    val reference = component::onCashbackClick
                    composer.updateRememberedValue(reference)
                    onCashbackClick = reference
                }
                composer.end(false)
                composer.startReplaceGroup(5004770)
                val moreChanged = composer.changedInstance(component)
                var onShowMoreOffers = composer.rememberedValue()
                if (moreChanged || onShowMoreOffers === empty) {
                    val reference = component::onShowMoreOffers
                    composer.updateRememberedValue(reference)
                    onShowMoreOffers = reference
                }
                composer.end(false)
                composer.startReplaceGroup(5004770)
                val methodsChanged = composer.changedInstance(component)
                var onShowPaymentMethods = composer.rememberedValue()
                if (methodsChanged || onShowPaymentMethods === empty) {
                    val reference: () -> Unit = component::onShowPaymentMethods
                    composer.updateRememberedValue(reference)
                    onShowPaymentMethods = reference
                }
                val showPaymentMethods = onShowPaymentMethods as Function0<*>
                composer.end(false)
                composer.startReplaceGroup(5004770)
                val backChanged = composer.changedInstance(component)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === empty) {
                    val reference = component::onBack
                    composer.updateRememberedValue(reference)
                    onBack = reference
                }
                composer.end(false)
                composer.startReplaceGroup(5004770)
                val refreshChanged = composer.changedInstance(component)
                var onRefresh = composer.rememberedValue()
                if (refreshChanged || onRefresh === empty) {
                    val reference = component::onRefresh
                    composer.updateRememberedValue(reference)
                    onRefresh = reference
                }
                composer.end(false)
                composer.startReplaceGroup(5004770)
                val offerChanged = composer.changedInstance(component)
                var onOfferClick = composer.rememberedValue()
                if (offerChanged || onOfferClick === empty) {
                    val reference = component::onOfferClick
                    composer.updateRememberedValue(reference)
                    onOfferClick = reference
                }
                composer.end(false)
                composer.startReplaceGroup(5004770)
                val promoChanged = composer.changedInstance(component)
                var reportRampPromoEvent = composer.rememberedValue()
                if (promoChanged || reportRampPromoEvent === empty) {
                    val reference = component::reportRampPromoEvent
                    composer.updateRememberedValue(reference)
                    reportRampPromoEvent = reference
                }
                composer.end(false)
                composer.startReplaceGroup(5004770)
                val enteredChanged = composer.changedInstance(component)
                var reportAmountEnteredEvent = composer.rememberedValue()
                if (enteredChanged || reportAmountEnteredEvent === empty) {
                    val reference = component::reportAmountEnteredEvent
                    composer.updateRememberedValue(reference)
                    reportAmountEnteredEvent = reference
                }
                composer.end(false)
                // The last two arguments are the content's two changed-flag words. 196608
                // (0x30000) fills the modifier slot of the second word, so AddCashAmountContent
                // skips its own modifier comparison.
                AddCashAmountContent(
                    state,
                    onAmountChange as Function1<*, *>,
                    onAmountChangeSuggested as Function1<*, *>,
                    onBackspaceClick as Function0<*>,
                    onCharacterClick as Function1<*, *>,
                    onFetchOffers as Function1<*, *>,
                    title,
                    onCashbackClick as Function1<*, *>,
                    onShowMoreOffers as Function1<*, *>,
                    showPaymentMethods,
                    onBack as Function0<*>,
                    onRefresh as Function0<*>,
                    onOfferClick as Function1<*, *>,
                    reportRampPromoEvent as Function2<*, *, *>,
                    reportAmountEnteredEvent as Function0<*>,
                    composer,
                    0,
                    196608,
                )
            }
            // A non-null scope means the runtime can restart this group. Storing
            // AmountScreenRestart with the same component and flags lets it re-invoke the screen
            // with those arguments.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = AmountScreenRestart(component, changed, 5, finalModifier)
            }
        }

        // Turns seven limbs back into a non-negative BigInteger; it is the inverse of toLimbs for
        // values below 2^224.
        @JvmStatic
        fun IntArray.toBigInteger(): BigInteger {
            // 28 bytes hold exactly 7 × 32 bits. BigInteger(1, bytes) reads them as an unsigned
            // big-endian magnitude.
            val tag = ByteArray(28) // 224 bits
            repeat(7) { i ->
                val value = this[i]
                // Zero limbs are skipped because a new array is already zero-filled.
                if (value != 0) {
                    // Limb i goes to byte offset (6 − i) × 4. Limb 6, the most significant, lands
                    // at offset 0 and limb 0 at offset 24, the big-endian order the constructor
                    // expects.
                    WidgetsKt.intToBigEndian(tag, value, (6 - i) shl 2)
                }
            }
            return BigInteger(1, tag)
        }

        // Renders the amount screen from an AmountState and its callbacks. Six remembered
        // MutableStates (error, processing, name, label, icon, banner) are created once and then
        // rewritten from state.status on each composition. They are passed to AmountBody as
        // objects, not values, so the scaffold body reads their latest contents. The scaffold also
        // gets a title bar with back and an error snackbar host.
        @JvmStatic
        fun AddCashAmountContent(
            state: AmountState,
            onAmountChange: Function1<*, *>,
            onAmountChangeSuggested: Function1<*, *>,
            onBackspaceClick: Function0<*>,
            onCharacterClick: Function1<*, *>,
            onFetchOffers: Function1<*, *>,
            title: String,
            onCashbackClick: Function1<*, *>,
            onShowMoreOffers: Function1<*, *>,
            onShowPaymentMethods: Function0<*>,
            onBack: Function0<*>,
            onRefresh: Function0<*>,
            onNext: Function1<*, *>,
            reportRampPromoEvent: Function2<*, *, *>,
            reportAmountEnteredEvent: Function0<*>,
            composer: Composer,
            changed: Int,
            changed1: Int,
        ) {
            val modifier = EmptyModifier.INSTANCE
            composer.startRestartGroup(2103259697)
            // Each parameter owns a 3-bit slot in dirty: 4 when the composer saw a new value, 2
            // when unchanged. Example: state uses bits 1 to 3, and title uses bits 19 to 21
            // (524288 when unchanged, 1048576 when changed).
            val dirty =
                changed or (if (composer.changed(state)) 4 else 2) or
                    (if (composer.changedInstance(onAmountChange)) 32 else 16) or
                    (if (composer.changedInstance(onAmountChangeSuggested)) 256 else 128) or
                    (if (composer.changedInstance(onBackspaceClick)) 2048 else 1024) or
                    (if (composer.changedInstance(onCharacterClick)) 16384 else 8192) or
                    (if (composer.changedInstance(onFetchOffers)) 131072 else 65536) or
                    (if (composer.changed(title)) 1048576 else 524288) or
                    (if (composer.changedInstance(onCashbackClick)) 8388608 else 4194304) or
                    (if (composer.changedInstance(onShowMoreOffers)) 67108864 else 33554432) or
                    (if (composer.changedInstance(onShowPaymentMethods)) 536870912 else 268435456)
            // The second flag word covers the remaining parameters. A slot is compared only when
            // the caller left its bits zero; otherwise the caller's verdict is kept.
            var dirty1 =
                if ((changed1 and 6) == 0) {
                    changed1 or (if (composer.changedInstance(onBack)) 4 else 2)
                } else {
                    changed1
                }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onRefresh)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onNext)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(reportRampPromoEvent)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(reportAmountEnteredEvent)) 16384 else 8192)
            }
            // modifier is the constant EmptyModifier. 0x180000 is ORed in as a fixed slot value,
            // which passes that slot's part of the skip test below.
            val dirty2 =
                (
                    if ((changed1 and 0x30000) == 0) {
                        dirty1 or (if (composer.changed(modifier)) 131072 else 65536)
                    } else {
                        dirty1
                    }
                ) or 0x180000
            // Skipping needs bit 0 of changed clear and bit 1 of every slot set (unchanged) in
            // both words. 0x12492493 checks bit 0 plus bits 1, 4, …, 28 of dirty and expects
            // 0x12492492; 0x92493 does the same for seven slots of dirty2. Any parameter reported
            // as changed (4) clears its bit and forces recomposition.
            if ((dirty and 0x12492493) == 306783378 && (dirty2 and 0x92493) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // All six holders share one replace group. nextRememberedValue reads slots by
                // position, so their order must stay fixed.
                composer.startReplaceGroup(1849434622)
                var errorHolder = composer.rememberedValue()
                val empty = ComposerEmpty.EMPTY
                // The empty sentinel marks a slot that has never been written, so each state is
                // created only on first composition.
                if (errorHolder === empty) {
                    errorHolder = RuntimeKt.mutableStateOf(null)
                    composer.updateRememberedValue(errorHolder)
                }
                val errorState = errorHolder as MutableState
                var processingHolder = Inlines.nextRememberedValue(1849434622, composer, false)
                if (processingHolder === empty) {
                    processingHolder = RuntimeKt.mutableStateOf(false)
                    composer.updateRememberedValue(processingHolder)
                }
                val processingState = processingHolder as MutableState
                var nameHolder = Inlines.nextRememberedValue(1849434622, composer, false)
                if (nameHolder === empty) {
                    nameHolder = RuntimeKt.mutableStateOf("")
                    composer.updateRememberedValue(nameHolder)
                }
                val nameState = nameHolder as MutableState
                var labelHolder = Inlines.nextRememberedValue(1849434622, composer, false)
                if (labelHolder === empty) {
                    labelHolder = RuntimeKt.mutableStateOf("")
                    composer.updateRememberedValue(labelHolder)
                }
                val labelState = labelHolder as MutableState
                var iconHolder = Inlines.nextRememberedValue(1849434622, composer, false)
                if (iconHolder === empty) {
                    iconHolder = RuntimeKt.mutableStateOf("")
                    composer.updateRememberedValue(iconHolder)
                }
                val iconState = iconHolder as MutableState
                var bannerHolder = Inlines.nextRememberedValue(1849434622, composer, false)
                // The same BannerHidden instance seeds the state here and is reused by the
                // fallback branch below.
                val hidden = BannerHidden.INSTANCE
                if (bannerHolder === empty) {
                    bannerHolder = RuntimeKt.mutableStateOf(hidden)
                    composer.updateRememberedValue(bannerHolder)
                }
                val bannerState = bannerHolder as MutableState
                composer.end(false)
                // status and currentStatus read the same property; the branches below pick one
                // case per composition.
                val status = state.status
                val isReady = status is ReadyState
                val currentStatus = state.status
                // processing is reset from the status on every pass, and the processing branch
                // sets it true again.
                processingState.value = status is ProcessingState
                // Each branch opens its own keyed replace group, so switching status replaces the
                // previous branch's slots instead of reusing them.
                if (isReady) {
                    composer.startReplaceGroup(-1067001815)
                    bannerState.value = BannerReady.INSTANCE
                    val details = (currentStatus as ReadyState).details
                    nameState.value = details.name
                    val displayName = details.displayName
                    // An empty display name falls back to the raw name; for example, name "card"
                    // with displayName "" shows "card".
                    labelState.value = if (displayName.length == 0) nameState.value as String else displayName
                    // The icon follows the current color scheme: lightIcon when the scheme counts
                    // as light, darkIcon otherwise. A theme change swaps the icon on the next
                    // composition.
                    iconState.value =
                        if (HelpersKt.isLight(composer.consume(ColorSchemeLocals.local) as ColorScheme, composer)) {
                            details.lightIcon
                        } else {
                            details.darkIcon
                        }
                    composer.end(false)
                } else if (status is FailedResult) {
                    composer.startReplaceGroup(-1066507551)
                    // A failure shows the unavailable banner and also sets errorState, which
                    // drives the snackbar host below.
                    val message = ResourceUi.stringResource(AddCashStrings.unavailable.value as StringResource, composer, 0)
                    bannerState.value = BannerError(message)
                    val cause = (currentStatus as FailedResult).error
                    // errorMessageOf receives the failure cause and a generic fallback string
                    // resource.
                    errorState.value = UiKt.errorMessageOf(cause, CommonStrings.genericError.value as StringResource)
                    composer.end(false)
                } else if (status is ProcessingState) {
                    // The processing branch leaves the banner and the other states as earlier
                    // compositions left them.
                    composer.startReplaceGroup(-1066197830)
                    composer.end(false)
                    processingState.value = true
                } else {
                    // Any other status hides the banner; name, label, icon and error keep whatever
                    // earlier compositions wrote.
                    composer.startReplaceGroup(-1066124887)
                    composer.end(false)
                    bannerState.value = hidden
                }
                val background = (composer.consume(AppTheme.localColors) as AppColors).background
                val error = errorState.value
                // The dismiss and shown callbacks are remembered without keys, so they are created
                // on first composition only.
                composer.startReplaceGroup(1849434622)
                var dismissHolder = composer.rememberedValue()
                if (dismissHolder === empty) {
                    dismissHolder = DismissAction(0)
                    composer.updateRememberedValue(dismissHolder)
                }
                val onDismiss = dismissHolder as Function0<*>
                var shownHolder = Inlines.nextRememberedValue(1849434622, composer, false)
                if (shownHolder === empty) {
                    shownHolder = ShownCallback(25)
                    composer.updateRememberedValue(shownHolder)
                }
                val onShown = shownHolder as Function1<*, *>
                composer.end(false)
                // The snackbar host is driven by the current errorState value.
                val hostState = SnackbarKt.rememberErrorHostState(error, onDismiss, onShown, composer, 440)
                val paddedModifier = LayoutUi.safeDrawingPadding(modifier)
                val contentColor = AppTheme.contentColorFor(background, composer)
                // The scaffold body lambda is remembered under a fixed key, and AmountBody
                // captures every callback and state holder.
                ScaffoldKt.scaffold(
                    paddedModifier,
                    ComposableLambdas.remember(-30914315, composer, TitleTopBar(title, onBack, 1)),
                    null,
                    ComposableLambdas.remember(1351226871, composer, SnackbarSlot(hostState, 3)),
                    null,
                    0,
                    background,
                    contentColor,
                    null,
                    ComposableLambdas.remember(
                        404788544,
                        composer,
                        AmountBody(
                            background,
                            state,
                            onCashbackClick,
                            onNext,
                            reportRampPromoEvent,
                            onFetchOffers,
                            onShowMoreOffers,
                            processingState,
                            onShowPaymentMethods,
                            onRefresh,
                            labelState,
                            iconState,
                            bannerState,
                            onAmountChange,
                            onAmountChangeSuggested,
                            onCharacterClick,
                            onBackspaceClick,
                            reportAmountEnteredEvent,
                            nameState,
                        ),
                    ),
                    composer,
                    805309488,
                    308,
                )
            }
            // The restart object stores the original changed and changed1, not the computed dirty
            // words, so a re-run redoes every comparison.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block =
                    AmountContentRestart(
                        state,
                        onAmountChange,
                        onAmountChangeSuggested,
                        onBackspaceClick,
                        onCharacterClick,
                        onFetchOffers,
                        title,
                        onCashbackClick,
                        onShowMoreOffers,
                        onShowPaymentMethods,
                        onBack,
                        onRefresh,
                        onNext,
                        reportRampPromoEvent,
                        reportAmountEnteredEvent,
                        changed,
                        changed1,
                    )
            }
        }

        // Wraps this call in a DelegatedCall that shares the call's client and the headers of its
        // current response. The body is read from the given content through ChannelContent.
        @JvmStatic
        fun HttpCall.wrapWithContent(content: io.ktor.utils.io.p_2): DelegatedCall {
            val client = this.client
            val headers = response().headers()
            val body = ChannelContent(content, 19)
            return DelegatedCall(client, body, this, headers)
        }

        // Draws an instructions block as a column. It holds a divider spacer, a row with the
        // instructions icon and a heading in the primary colour, and then the markup text with
        // clickable links. Layout nodes are emitted directly through the composer.
        @JvmStatic
        fun InstructionsSection(
            instructions: Markup,
            onLinkClick: Function1<*, *>,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(1028282486)
            // Slot 0 is instructions (4 changed, 2 unchanged) and slot 1 is onLinkClick (32 or
            // 16); modifier is not compared here.
            val dirty =
                changed or (if (composer.changed(instructions)) 4 else 2) or
                    (if (composer.changedInstance(onLinkClick)) 32 else 16)
            // 0x93 checks bit 0, bit 1 of slot 0, bit 4 of slot 1 and bit 7 of slot 2, and 146
            // (0x92) needs bits 1, 4 and 7. Bit 7 can only come from the caller's changed, since
            // the modifier is not compared.
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Measure policy for a column arranged from the top with children aligned to the
                // start.
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignments.start, composer, 0)
                val hash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap()
                val materialized = ComposedModifierKt.materialize(composer, modifier)
                val constructor = UiNodeOps.constructor
                // Emits a layout node: created when first inserting, reused otherwise. It then
                // gets its measure policy, composition locals, key hash and modifier, and
                // composer.end(true) further down closes it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                RuntimeKt.updateNode(composer, columnPolicy, setMeasurePolicy)
                val setCompositionLocals = UiNodeOps.setCompositionLocals
                RuntimeKt.updateNode(composer, locals, setCompositionLocals)
                val setCompositeKeyHash = UiNodeOps.setCompositeKeyHash
                // The key hash is written only when inserting or when the stored hash differs.
                if (composer.inserting || composer.rememberedValue() != hash) {
                    Inlines.updateCompositeKeyHash(hash, composer, hash, setCompositeKeyHash)
                }
                val setModifier = UiNodeOps.setModifier
                RuntimeKt.updateNode(composer, materialized, setModifier)
                val companion = EmptyModifier.INSTANCE
                val fillWidth = androidx.compose.foundation.layout.d_2.a
                val padded = androidx.compose.foundation.layout.a_2.o(fillWidth, 0.0f, 24f, 1)
                val colors = ColorSchemeLocals.local
                // The first child is a spacer given the scheme's outlineVariant colour and a
                // rectangle shape, drawn as a divider above the heading.
                LayoutUi.spacer(
                    composer,
                    androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.a_2.b(
                            padded,
                            (composer.consume(colors) as ColorScheme).outlineVariant,
                            BasicShapes.rectangle,
                        ),
                        1f,
                    ),
                )
                val centerVertically = Alignments.centerVertically
                // A second node holds the row, centred vertically; the first end(true) below
                // closes it.
                val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap()
                val rowModifier = ComposedModifierKt.materialize(composer, fillWidth)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                RuntimeKt.updateNode(composer, rowPolicy, setMeasurePolicy)
                RuntimeKt.updateNode(composer, rowLocals, setCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    Inlines.updateCompositeKeyHash(rowHash, composer, rowHash, setCompositeKeyHash)
                }
                RuntimeKt.updateNode(composer, rowModifier, setModifier)
                IconKt.icon(
                    PainterKt.painterResource(InviteDrawables.instructions.value as DrawableResource, composer, 0),
                    null,
                    null,
                    (composer.consume(colors) as ColorScheme).primary,
                    composer,
                    48,
                    4,
                )
                LayoutUi.spacer(composer, androidx.compose.foundation.layout.d_2.n(companion, 8f))
                val heading = ResourceUi.stringResource(InviteStrings.instructionsTitle.value as StringResource, composer, 0)
                val headingStyle = TextStyles.emphasized(composer.consume(TypographyLocals.local) as Typography)
                TextKt.text(
                    heading, fillWidth, (composer.consume(colors) as ColorScheme).primary, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, null, headingStyle, composer, 48, 0, 65528,
                )
                // Closes the row node; the spacer and markup that follow belong to the outer
                // column.
                composer.end(true)
                LayoutUi.spacer(composer, androidx.compose.foundation.layout.d_2.c(companion, 16f))
                // Remaps flags for render, whose second parameter is null. instructions keeps slot
                // 0 (dirty and 0xe), and onLinkClick moves from slot 1 to slot 2 through shl 3, so
                // an unchanged 16 becomes 128.
                MarkupText.render(instructions, null, onLinkClick, composer, (dirty and 0xe) or ((dirty shl 3) and 0x380), 2)
                // Closes the column node opened at the top.
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = InstructionsRestart(instructions, onLinkClick, modifier, changed, 2)
            }
        }

        // Shows the invite screen only while component.visible emits true. It then collects the
        // invite link and instructions, remembers the back and link callbacks and a share action,
        // and passes them to InviteContent.
        @JvmStatic
        fun InviteScreen(
            component: InviteComponent,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(1575362427)
            val finalModifier: Modifier?
            if ((((if (composer.changedInstance(component)) 4 else 2) or changed or 0x30) and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                finalModifier = modifier
            } else {
                finalModifier = EmptyModifier.INSTANCE
                // A null or false visibility counts as hidden. The group closes early with a
                // restart object stored, so the next visibility emission can bring the screen
                // back.
                if (RuntimeKt.collectAsState(component.visible, composer).value as Boolean? != true) {
                    // endRestartGroup has to run before returning, because the group opened above
                    // cannot be left open.
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.block = InviteScreenRestart(component, changed, 16)
                        return
                    }
                    return
                }
                // The two flows are collected only after the visibility check passes, so a hidden
                // screen does not subscribe to them.
                val inviteLink = RuntimeKt.collectAsState(component.inviteLink, composer)
                val instructions = RuntimeKt.collectAsState(component.instructions, composer)
                composer.startReplaceGroup(-1219140874)
                // UrlConsumer is built from the current Context inside its own replace group on
                // every composition.
                val urlConsumer = UrlConsumer(composer.consume(AndroidCompositionLocals_androidKt.b) as Context)
                composer.end(false)
                val sharer = composer.consume(RootLocals.sharer) as Sharer
                composer.startReplaceGroup(5004770)
                val backChanged = composer.changedInstance(component)
                var back = composer.rememberedValue()
                val empty = ComposerEmpty.EMPTY
                if (backChanged || back === empty) {
                    val reference = component::onBack
                    composer.updateRememberedValue(reference)
                    back = reference
                }
                composer.end(false)
                val link = inviteLink.value as String
                // Null instructions are rendered as MarkupDefaults.EMPTY.
                val loadedInstructions = instructions.value as Markup?
                val shownInstructions = loadedInstructions ?: MarkupDefaults.EMPTY
                composer.startReplaceGroup(5004770)
                val linkChanged = composer.changedInstance(component)
                var linkClick = composer.rememberedValue()
                if (linkChanged || linkClick === empty) {
                    val reference = component::onLinkClick
                    composer.updateRememberedValue(reference)
                    linkClick = reference
                }
                composer.end(false)
                val onBack = back as Function0<*>
                composer.startReplaceGroup(-1746271574)
                // The share action is rebuilt when the sharer, the URL consumer instance or the
                // inviteLink State object changes. It receives the State object, not the current
                // string.
                val invalid =
                    composer.changedInstance(sharer) or composer.changedInstance(urlConsumer) or composer.changed(inviteLink)
                var share = composer.rememberedValue()
                if (invalid || share === empty) {
                    share = ShareInviteAction(sharer, urlConsumer, inviteLink, 13)
                    composer.updateRememberedValue(share)
                }
                val onShareClick = share as Function0<*>
                composer.end(false)
                // 196608 (0x30000) fills InviteContent's modifier slot, so it skips comparing its
                // constant modifier.
                InviteContent(onBack, onShareClick, linkClick as Function1<*, *>, link, shownInstructions, composer, 196608)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ScreenRestart(component, changed, 25, finalModifier)
            }
        }

        // Lays out the invite screen as a scaffold. A navigation top bar calls onBack, and the
        // body holds the link, the share action and the instructions with link clicks; no snackbar
        // host is supplied.
        @JvmStatic
        fun InviteContent(
            onBack: Function0<*>,
            onShareClick: Function0<*>,
            onLinkClick: Function1<*, *>,
            inviteLink: String,
            instructions: Markup,
            composer: Composer,
            changed: Int,
        ) {
            val modifier = EmptyModifier.INSTANCE
            composer.startRestartGroup(-228337314)
            // Each slot is compared only when the caller left its bits zero; otherwise the
            // caller's value is kept.
            var dirty =
                if ((changed and 6) == 0) {
                    (if (composer.changedInstance(onBack)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onShareClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onLinkClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(inviteLink)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // Bit 0x8000 in changed makes instructions use an identity comparison
                // (changedInstance) instead of equality.
                val instructionsChanged =
                    if ((0x8000 and changed) == 0) composer.changed(instructions) else composer.changedInstance(instructions)
                dirty = dirty or (if (instructionsChanged) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 131072 else 65536)
            }
            // 0x12493 covers bit 0 and the unchanged bit of slots 0 to 5; 74898 (0x12492) requires
            // all six slots unchanged.
            if ((0x12493 and dirty) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val insets = InsetDefaults.none(composer)
                // ((dirty shr 15) and 0xe) moves the modifier slot (bits 16 to 18) into the
                // scaffold's slot 0, so an unchanged 65536 becomes 2.
                ScaffoldKt.scaffold(
                    modifier,
                    ComposableLambdas.remember(-961339358, composer, NavigationTopBar(4, onBack)),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    insets,
                    ComposableLambdas.remember(46084205, composer, InviteBody(inviteLink, onShareClick, instructions, onLinkClick)),
                    composer,
                    ((dirty shr 15) and 0xe) or 0x30000030,
                    252,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = InviteContentRestart(onBack, onShareClick, onLinkClick, inviteLink, instructions, changed)
            }
        }

        // Entry for the KYC rejected screen. It collects KycRejectedState, prepares a toaster, a
        // toast presenter and the retry-failed message, and remembers the navigation callbacks. It
        // also builds a retry action that captures the component.
        @JvmStatic
        fun KycRejectedScreen(
            component: KycRejectedComponent,
            modifier: EmptyModifier?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(688765924)
            val finalModifier: EmptyModifier?
            if ((((if (composer.changedInstance(component)) 4 else 2) or changed or 0x30) and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                finalModifier = modifier
            } else {
                finalModifier = EmptyModifier.INSTANCE
                // The state flow is collected as a State; its value is read once below for this
                // composition.
                val uiState = RuntimeKt.collectAsState(component.state, composer)
                val toaster = ToastKt.rememberToaster(composer)
                val message = ResourceUi.stringResource(KycStrings.retryFailed.value as StringResource, composer, 0)
                val presenter = UiKt.rememberToastPresenter(composer)
                val state = uiState.value as KycRejectedState
                composer.startReplaceGroup(5004770)
                // The callbacks are keyed on the navigation object, not the component, so they are
                // rebuilt only when navigation changes.
                val navigation = component.navigation
                val settingsChanged = composer.changedInstance(navigation)
                var settings = composer.rememberedValue()
                val empty = ComposerEmpty.EMPTY
                if (settingsChanged || settings === empty) {
                    settings = navigation::onSettingsClick
                    composer.updateRememberedValue(settings)
                }
                composer.end(false)
                composer.startReplaceGroup(5004770)
                val learnMoreChanged = composer.changedInstance(navigation)
                var learnMore = composer.rememberedValue()
                if (learnMoreChanged || learnMore === empty) {
                    val reference = navigation::onLearnMoreClick
                    composer.updateRememberedValue(reference)
                    learnMore = reference
                }
                composer.end(false)
                composer.startReplaceGroup(5004770)
                val reachOutChanged = composer.changedInstance(navigation)
                var reachOut = composer.rememberedValue()
                if (reachOutChanged || reachOut === empty) {
                    val reference = navigation::onReachOutClick
                    composer.updateRememberedValue(reference)
                    reachOut = reference
                }
                composer.end(false)
                composer.startReplaceGroup(5004770)
                val backChanged = composer.changedInstance(navigation)
                var back = composer.rememberedValue()
                if (backChanged || back === empty) {
                    back = navigation::onBack
                    composer.updateRememberedValue(back)
                }
                composer.end(false)
                // The settings callback is passed as onUpdatePhoneNumber, so updating the phone
                // number goes through the navigation's settings handler.
                val onUpdatePhoneNumber = settings as Function0<*>
                val onLearnMore = learnMore as Function0<*>
                composer.startReplaceGroup(-1224400529)
                // The retry action is rebuilt when the presenter, toaster, message text or
                // component changes. Using or rather than || makes every comparison call run,
                // keeping the composer's slot reads in step.
                val invalid =
                    composer.changedInstance(presenter) or composer.changedInstance(toaster) or composer.changed(message) or
                        composer.changedInstance(component)
                var retry = composer.rememberedValue()
                if (invalid || retry === empty) {
                    retry = RetryAction(toaster, message, presenter, component, 5)
                    composer.updateRememberedValue(retry)
                }
                val onTryAgain = retry as Function0<*>
                composer.end(false)
                // 1572864 (0x180000) fills KycRejectedContent's modifier slot, so it skips
                // comparing its constant modifier.
                KycRejectedContent(
                    state,
                    onUpdatePhoneNumber,
                    onLearnMore,
                    onTryAgain,
                    reachOut as Function0<*>,
                    back as Function0<*>,
                    composer,
                    1572864,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ScreenRestart(component, changed, 2, finalModifier)
            }
        }

        // Lays out the rejection screen as a scaffold with a back top bar. KycRejectedBody builds
        // the body from the state and the four action callbacks.
        @JvmStatic
        fun KycRejectedContent(
            state: KycRejectedState,
            onUpdatePhoneNumber: Function0<*>,
            onLearnMore: Function0<*>,
            onTryAgain: Function0<*>,
            onReachOut: Function0<*>,
            onBack: Function0<*>,
            composer: Composer,
            changed: Int,
        ) {
            val modifier = EmptyModifier.INSTANCE
            composer.startRestartGroup(2013860679)
            var dirty =
                if ((changed and 6) == 0) {
                    // Bit 8 in changed makes state use changedInstance instead of equality.
                    val stateChanged = if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)
                    (if (stateChanged) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onUpdatePhoneNumber)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onLearnMore)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onTryAgain)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onReachOut)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onBack)) 131072 else 65536)
            }
            // dirty1 adds the modifier slot at bits 19 to 21 (524288 when unchanged, 1048576 when
            // changed).
            val dirty1 =
                if ((0x180000 and changed) == 0) dirty or (if (composer.changed(modifier)) 1048576 else 524288) else dirty
            // 0x92493 checks bit 0 and the unchanged bit of slots 0 to 6; 599186 (0x92492) means
            // all seven are unchanged.
            if ((0x92493 and dirty1) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val insets = InsetDefaults.none(composer)
                // ((dirty1 shr 18) and 0xe) moves the modifier slot into the scaffold's slot 0, so
                // an unchanged 524288 becomes 2.
                ScaffoldKt.scaffold(
                    modifier,
                    ComposableLambdas.remember(-1566154229, composer, BackTopBar(21, onBack)),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    insets,
                    ComposableLambdas.remember(
                        -373659562,
                        composer,
                        KycRejectedBody(state, onUpdatePhoneNumber, onLearnMore, onTryAgain, onReachOut, 3),
                    ),
                    composer,
                    ((dirty1 shr 18) and 0xe) or 0x30000030,
                    252,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block =
                    KycRejectedContentRestart(state, onUpdatePhoneNumber, onLearnMore, onTryAgain, onReachOut, onBack, changed)
            }
        }

        // Shows the rejection details in a horizontally centred column. From top to bottom: a
        // title, a rounded white box with the rejection image and an avatar from info.image, the
        // description, and the update-phone link. A weighted spacer then separates them from the
        // reach-out button.
        @JvmStatic
        fun RejectionDetails(
            info: RejectionInfo,
            onUpdatePhoneNumber: Function0<*>,
            onReachOut: Function0<*>,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(254787016)
            // Four slots: info, onUpdatePhoneNumber, onReachOut and modifier. 0x493 with 1170
            // (0x492) requires all four unchanged (bits 1, 4, 7, 10) and bit 0 clear.
            val dirty =
                changed or (if (composer.changed(info)) 4 else 2) or
                    (if (composer.changedInstance(onUpdatePhoneNumber)) 32 else 16) or
                    (if (composer.changedInstance(onReachOut)) 256 else 128) or
                    (if (composer.changed(modifier)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Navigation-bar insets are applied to the column modifier first; horizontal 24
                // and vertical 16 are then passed to a_2.n.
                val filled =
                    ResourceUi.windowInsetsPadding(
                        modifier.then(androidx.compose.foundation.layout.d_2.c),
                        ResourceUi.navigationBarsInsets(composer),
                    )
                val vertical = 16f
                val horizontal = 24f
                val padded = androidx.compose.foundation.layout.a_2.n(filled, horizontal, vertical)
                val centerHorizontally = Alignments.centerHorizontally
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, centerHorizontally, composer, 48)
                val hash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap()
                val materialized = ComposedModifierKt.materialize(composer, padded)
                val constructor = UiNodeOps.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                RuntimeKt.updateNode(composer, columnPolicy, setMeasurePolicy)
                val setCompositionLocals = UiNodeOps.setCompositionLocals
                RuntimeKt.updateNode(composer, locals, setCompositionLocals)
                val setCompositeKeyHash = UiNodeOps.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    Inlines.updateCompositeKeyHash(hash, composer, hash, setCompositeKeyHash)
                }
                val setModifier = UiNodeOps.setModifier
                RuntimeKt.updateNode(composer, materialized, setModifier)
                TextKt.text(
                    ResourceUi.stringResource(CommonStrings.rejectedTitle.value as StringResource, composer, 0),
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(TypographyLocals.local) as Typography).bodyLarge, composer, 0, 0, 65534,
                )
                val companion = EmptyModifier.INSTANCE
                LayoutUi.spacer(composer, androidx.compose.foundation.layout.d_2.c(companion, horizontal))
                val corner = 32f
                val cornerSize = DpCornerSize(corner)
                // The box is clipped to a rounded shape with 32 on every corner, then given
                // ColorValue.white with BasicShapes.rectangle.
                val boxModifier =
                    androidx.compose.foundation.a_2.b(
                        UiKt.clip(companion, RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize)),
                        ColorValue.white,
                        BasicShapes.rectangle,
                    )
                // Centre alignment stacks the image and the avatar in the middle of the box.
                val boxPolicy = BoxKt.boxMeasurePolicy(Alignments.center, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap()
                val boxMaterialized = ComposedModifierKt.materialize(composer, boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                RuntimeKt.updateNode(composer, boxPolicy, setMeasurePolicy)
                RuntimeKt.updateNode(composer, boxLocals, setCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    Inlines.updateCompositeKeyHash(boxHash, composer, boxHash, setCompositeKeyHash)
                }
                RuntimeKt.updateNode(composer, boxMaterialized, setModifier)
                val imageModifier = androidx.compose.foundation.layout.d_2.j(companion, 208f)
                WidgetsKt.image(
                    PainterKt.painterResource(KycDrawables.rejected.value as DrawableResource, composer, 0),
                    null, imageModifier, null, null, 0.0f, null, composer, 432, 120,
                )
                // The avatar is emitted after the image, so it is layered above it.
                UiKt.avatar(info.image, 160f, null, composer, 48, 4)
                // Closes the box; the remaining children belong to the column.
                composer.end(true)
                LayoutUi.spacer(composer, androidx.compose.foundation.layout.d_2.c(companion, corner))
                SupportKt.bodyText(info.description, null, null, false, composer, 0, 14)
                LayoutUi.spacer(composer, androidx.compose.foundation.layout.d_2.c(companion, vertical))
                // (dirty shr 3) and 0xe moves onUpdatePhoneNumber from slot 1 to the link's slot
                // 0, so an unchanged 16 becomes 2.
                UpdatePhoneNumberLink(onUpdatePhoneNumber, composer, (dirty shr 3) and 0xe)
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // The weighted spacer takes the column's leftover space, placing the button after
                // it.
                LayoutUi.spacer(composer, Weights.weight(1.0f, true))
                // (dirty shr 6) and 0xe moves onReachOut from slot 2 into slot 0 of the button's
                // flags.
                ReachOutButtonKt.reachOutButton((dirty shr 6) and 0xe, composer, null, onReachOut)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = RejectionDetailsRestart(info, onUpdatePhoneNumber, onReachOut, modifier, changed, 7)
            }
        }

        // Renders the template text with the "__REACH_OUT_TO_US__" marker replaced by the link
        // resource. The link span gets the primary colour, semi-bold weight and an annotation, and
        // clicks go through AnnotationClickHandler together with onReachOut.
        @JvmStatic
        fun ReachOutText(
            changed: Int,
            composer: Composer,
            modifier: EmptyModifier?,
            onReachOut: Function0<*>,
        ) {
            composer.startRestartGroup(-1275627508)
            // Slot 0 is forced to 6, so it is not compared; only onReachOut in slot 1 is checked.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onReachOut)) 32 else 16)
            }
            val finalModifier: EmptyModifier?
            if ((dirty and 0x13) == 18 && composer.skipping) {
                // The skip test passes when bit 4 is set (onReachOut unchanged, 16) and bit 0 is
                // clear; the forced 6 supplies bit 1 of the target 18.
                composer.skipToGroupEnd()
                finalModifier = modifier
            } else {
                finalModifier = EmptyModifier.INSTANCE
                val template = ResourceUi.stringResource(ReachOutStrings.template.value as StringResource, composer, 0)
                val link = ResourceUi.stringResource(ReachOutStrings.link.value as StringResource, composer, 0)
                // After substitution the marker is gone, so the link is located below by its own
                // text.
                val text = template.replace("__REACH_OUT_TO_US__", link)
                composer.startReplaceGroup(-1812343088)
                val builder = AnnotatedStringBuilder()
                builder.pushParagraphStyle(ParagraphStyle(3, null, 510))
                builder.append(text)
                // Only the first occurrence of the link text is styled. Example: with text
                // "Contact us today" and link "us", start is 8 and end is 10.
                val start = text.indexOf(link)
                val end = link.length + start
                val weight = FontWeight.SemiBold
                val colors = ColorSchemeLocals.local
                val primary = (composer.consume(colors) as ColorScheme).primary
                // The span style sets the primary colour and SemiBold weight over [start, end).
                builder.addStyle(
                    SpanStyle(primary, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530),
                    start,
                    end,
                )
                // The annotation uses the marker string as both tag and item over the link span,
                // so a lookup at a click offset inside that range finds it.
                builder.addAnnotation("__REACH_OUT_TO_US__", start, end, "__REACH_OUT_TO_US__")
                val annotated = builder.toAnnotatedString()
                composer.end(false)
                val style =
                    TextStyle.copyWith(
                        (composer.consume(TypographyLocals.local) as Typography).bodyLarge,
                        (composer.consume(colors) as ColorScheme).onBackground,
                        0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214,
                    )
                composer.startReplaceGroup(-1633490746)
                // The handler is rebuilt when onReachOut changed (slot 1 equals 32) or the
                // annotated text differs.
                val invalid = ((dirty and 0x70) == 32) or composer.changed(annotated)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === ComposerEmpty.EMPTY) {
                    onClick = AnnotationClickHandler(annotated, onReachOut, 1)
                    composer.updateRememberedValue(onClick)
                }
                val clickHandler = onClick as Function1<*, *>
                composer.end(false)
                // (dirty shl 3) and 0x70 turns the forced 6 into 48 in clickableText's slot 1,
                // where finalModifier is passed.
                TextLinks.clickableText(annotated, finalModifier, style, clickHandler, composer, (dirty shl 3) and 0x70, 0)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ReachOutTextRestart(finalModifier, changed, 2, onReachOut)
            }
        }

        // Shows a column containing a summary card on the errorContainer surface, a title, and
        // details formatted from first and second, followed by a button that calls onClick.
        @JvmStatic
        fun VerificationSummary(
            first: String,
            second: String,
            onClick: Function0<*>,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-2010462232)
            val dirty =
                changed or (if (composer.changed(first)) 4 else 2) or (if (composer.changed(second)) 32 else 16) or
                    (if (composer.changedInstance(onClick)) 256 else 128) or (if (composer.changed(modifier)) 2048 else 1024)
            // Slots are first, second, onClick and modifier. Skipping needs all four unchanged
            // (0x492) and bit 0 clear.
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val gap = 16f
                val spaced = Arrangement.spacedBy(gap)
                val side = 24f
                val padded = androidx.compose.foundation.layout.a_2.p(modifier, side, 8f, side, side)
                val start = Alignments.start
                val columnPolicy = ColumnKt.columnMeasurePolicy(spaced, start, composer, 6)
                val hash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap()
                val materialized = ComposedModifierKt.materialize(composer, padded)
                val constructor = UiNodeOps.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                RuntimeKt.updateNode(composer, columnPolicy, setMeasurePolicy)
                val setCompositionLocals = UiNodeOps.setCompositionLocals
                RuntimeKt.updateNode(composer, locals, setCompositionLocals)
                val setCompositeKeyHash = UiNodeOps.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    Inlines.updateCompositeKeyHash(hash, composer, hash, setCompositeKeyHash)
                }
                val setModifier = UiNodeOps.setModifier
                RuntimeKt.updateNode(composer, materialized, setModifier)
                val colors = ColorSchemeLocals.local
                val containerColor = (composer.consume(colors) as ColorScheme).errorContainer
                val shapes = ShapeLocals.local
                val large = (composer.consume(shapes) as Shapes).large
                val companion = EmptyModifier.INSTANCE
                val fillWidth = androidx.compose.foundation.layout.d_2.a
                // The surface takes the large shape and the errorContainer colour; its content is
                // the fixed KycSlots.summaryIcon lambda.
                SurfaceKt.surface(fillWidth, large, containerColor, 0L, 0.0f, 0.0f, KycSlots.summaryIcon, composer, 12582918, 120)
                // The inner column repeats the 16 spacing for the title and the details.
                val innerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(gap), start, composer, 6)
                val innerHash = composer.compoundKeyHash
                val innerLocals = composer.currentCompositionLocalMap()
                val innerModifier = ComposedModifierKt.materialize(composer, companion)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                RuntimeKt.updateNode(composer, innerPolicy, setMeasurePolicy)
                RuntimeKt.updateNode(composer, innerLocals, setCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != innerHash) {
                    Inlines.updateCompositeKeyHash(innerHash, composer, innerHash, setCompositeKeyHash)
                }
                RuntimeKt.updateNode(composer, innerModifier, setModifier)
                val title = ResourceUi.stringResource(ReachOutStrings.summaryTitle.value as StringResource, composer, 0)
                val typography = TypographyLocals.local
                TextKt.text(
                    title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(typography) as Typography).bodyLarge, composer, 0, 0, 65534,
                )
                // first and second fill the summaryDetails format string in that order.
                val details =
                    ResourceUi.formattedStringResource(
                        ReachOutStrings.summaryDetails.value as StringResource,
                        arrayOf<Any?>(first, second),
                        composer,
                    )
                val bodyMedium = (composer.consume(typography) as Typography).bodyMedium
                TextKt.text(
                    details, null, (composer.consume(colors) as ColorScheme).onSurfaceVariant, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, bodyMedium, composer, 0, 0, 65530,
                )
                composer.end(true)
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // The weighted spacer sits between the text column and the button in the outer
                // column.
                LayoutUi.spacer(composer, Weights.weight(1.0f, true))
                val buttonShape = (composer.consume(shapes) as Shapes).large
                // The button colours use the current ContentColorLocals value. onClick's slot 2 is
                // shifted into the button's slot 0.
                ButtonKt.button(
                    onClick,
                    fillWidth,
                    false,
                    buttonShape,
                    ButtonDefaults.buttonColors(0L, (composer.consume(ContentColorLocals.local) as ColorValue).value, composer, 13),
                    null,
                    ButtonKit.contentPadding(composer),
                    KycSlots.summaryButtonLabel,
                    composer,
                    ((dirty shr 6) and 0xe) or 0x30000030,
                    356,
                )
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SummaryRestart(first, second, onClick, modifier, changed, 1)
            }
        }

        // Shows the update-phone card: an errorContainer surface, the reach-out text, and a
        // primary button that calls onUpdate.
        @JvmStatic
        fun UpdatePhonePrompt(
            onUpdate: Function0<*>,
            onReachOut: Function0<*>,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(2066703674)
            val dirty =
                changed or (if (composer.changedInstance(onUpdate)) 4 else 2) or
                    (if (composer.changedInstance(onReachOut)) 32 else 16) or (if (composer.changed(modifier)) 256 else 128)
            // 0x93 with 146 requires onUpdate, onReachOut and modifier all unchanged (bits 1, 4
            // and 7) and bit 0 clear.
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val side = 24f
                val padded = androidx.compose.foundation.layout.a_2.p(modifier, side, 8f, side, side)
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignments.start, composer, 0)
                val hash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap()
                val materialized = ComposedModifierKt.materialize(composer, padded)
                val constructor = UiNodeOps.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                RuntimeKt.updateNode(composer, columnPolicy, UiNodeOps.setMeasurePolicy)
                RuntimeKt.updateNode(composer, locals, UiNodeOps.setCompositionLocals)
                val setCompositeKeyHash = UiNodeOps.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    Inlines.updateCompositeKeyHash(hash, composer, hash, setCompositeKeyHash)
                }
                RuntimeKt.updateNode(composer, materialized, UiNodeOps.setModifier)
                val containerColor = (composer.consume(ColorSchemeLocals.local) as ColorScheme).errorContainer
                val large = (composer.consume(ShapeLocals.local) as Shapes).large
                val companion = EmptyModifier.INSTANCE
                val fillWidth = androidx.compose.foundation.layout.d_2.a
                SurfaceKt.surface(fillWidth, large, containerColor, 0L, 0.0f, 0.0f, KycSlots.cardIcon, composer, 12582918, 120)
                LayoutUi.spacer(composer, androidx.compose.foundation.layout.d_2.c(companion, 16f))
                // dirty and 0x70 passes onReachOut's slot 1 through unchanged, matching the slot
                // ReachOutText uses for its callback; modifier is null.
                ReachOutText(dirty and 0x70, composer, null, onReachOut)
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                LayoutUi.spacer(composer, Weights.weight(1.0f, true))
                // (dirty and 0xe) forwards onUpdate's slot 0 as the button's onClick slot.
                ButtonKit.primaryButton(
                    onUpdate, fillWidth, false, null, null, null, null, null, null, KycSlots.cardButtonLabel, composer,
                    (dirty and 0xe) or 0x30000030, 508,
                )
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = UpdatePhonePromptRestart(onUpdate, onReachOut, modifier, changed, 0)
            }
        }

        // Shows a status card: a primaryContainer surface whose content StatusCardContent builds
        // from status, with a title below it.
        @JvmStatic
        fun StatusCard(
            status: StatusInfo,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-967964613)
            // Skips when status and modifier both compare unchanged: 2 and 16, masked with 0x13,
            // give 18.
            if (((changed or (if (composer.changed(status)) 4 else 2) or (if (composer.changed(modifier)) 32 else 16)) and 0x13) == 18 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                val side = 24f
                val top = 16f
                val padded = androidx.compose.foundation.layout.a_2.p(modifier, side, top, side, side)
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignments.start, composer, 0)
                val hash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap()
                val materialized = ComposedModifierKt.materialize(composer, padded)
                val constructor = UiNodeOps.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                RuntimeKt.updateNode(composer, columnPolicy, UiNodeOps.setMeasurePolicy)
                RuntimeKt.updateNode(composer, locals, UiNodeOps.setCompositionLocals)
                val setCompositeKeyHash = UiNodeOps.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    Inlines.updateCompositeKeyHash(hash, composer, hash, setCompositeKeyHash)
                }
                RuntimeKt.updateNode(composer, materialized, UiNodeOps.setModifier)
                val colors = ColorSchemeLocals.local
                val container = (composer.consume(colors) as ColorScheme).primaryContainer
                val large = (composer.consume(ShapeLocals.local) as Shapes).large
                val companion = EmptyModifier.INSTANCE
                // The surface content lambda is remembered under a fixed key and captures status.
                SurfaceKt.surface(
                    androidx.compose.foundation.layout.d_2.a, large, container, 0L, 0.0f, 0.0f,
                    ComposableLambdas.remember(-644720758, composer, StatusCardContent(status, 6)), composer, 12582918, 120,
                )
                LayoutUi.spacer(composer, androidx.compose.foundation.layout.d_2.c(companion, top))
                val title = ResourceUi.stringResource(ReachOutStrings.statusTitle.value as StringResource, composer, 0)
                val bodyLarge = (composer.consume(TypographyLocals.local) as Typography).bodyLarge
                TextKt.text(
                    title, null, (composer.consume(colors) as ColorScheme).onBackground, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, null, bodyLarge, composer, 0, 0, 65530,
                )
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // StatusCard reuses the shared ScreenRestart type, passing status where the
                // screens pass a component.
                scope.block = ScreenRestart(status, changed, 3, modifier)
            }
        }

        // Root of the UI. It applies the system-bar effect, shows the child stack with an
        // animation selector, and overlays the bottom sheet chosen by the sheet slot's
        // configuration. It also launches an effect that handles toast events.
        @JvmStatic
        fun RootContent(
            component: DefaultRootComponent,
            modifier: EmptyModifier?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1823754481)
            val finalModifier: EmptyModifier?
            if ((((if (composer.changedInstance(component)) 4 else 2) or changed or 0x30) and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                finalModifier = modifier
            } else {
                finalModifier = EmptyModifier.INSTANCE
                // systemBarsEffect runs on every composition of the root that is not skipped.
                ThemeKt.systemBarsEffect(null, composer, 0, 1)
                val stack = component.childStack
                val backHandler = component.context.backHandler()
                composer.startReplaceGroup(5004770)
                val backChanged = composer.changedInstance(component)
                var goBack = composer.rememberedValue()
                val empty = ComposerEmpty.EMPTY
                if (backChanged || goBack === empty) {
                    val reference = component::goBack
                    composer.updateRememberedValue(reference)
                    goBack = reference
                }
                composer.end(false)
                val onBack = goBack as Function0<*>
                val shouldAnimate = StackPredicate(17)
                val useCrossFade = StackPredicate(18)
                val selector = AnimationSelector(shouldAnimate, useCrossFade, 0)
                ChildStackKt.childStack(
                    stack, null, StackAnimation(selector),
                    ComposableLambdas.remember(-209774190, composer, RootChildContent(component)), composer, 3072, 2,
                )
                // subscribeAsState re-runs this function when the sheet slot changes; a null child
                // means no sheet.
                val slotChild = StateKt.subscribeAsState(component.sheetSlot, composer, 0).value.child
                val config: SheetConfig? =
                    if (slotChild != null) {
                        slotChild.configuration as SheetConfig
                    } else {
                        null
                    }
                // At most one sheet is shown per composition. Each sheet type has its own replace
                // group, so switching types discards the previous sheet's slots.
                if (config is ConfirmSwapConfig) {
                    composer.startReplaceGroup(-281311235)
                    ConfirmSwapSheet.show(config.component, null, composer, 0)
                    composer.end(false)
                } else if (config is CallaLinConfig) {
                    composer.startReplaceGroup(-281308230)
                    CashLinkSheet.show(config.component, null, composer, 8)
                    composer.end(false)
                } else if (config is WithdrawSheetConfig) {
                    composer.startReplaceGroup(-130507014)
                    WidgetsKt.withdrawSheet(config.component, null, composer, 8)
                    composer.end(false)
                } else if (config is DepositSheetConfig) {
                    composer.startReplaceGroup(-130348263)
                    DepositSheet.show(config.component, null, composer, 8)
                    composer.end(false)
                } else {
                    // A non-null configuration of any other type throws; null goes to the empty
                    // group below.
                    if (config != null) {
                        throw Outlines.noWhenBranchMatched(-281313744, composer, false)
                    }
                    // The empty group keeps the group structure consistent when no sheet is open.
                    composer.startReplaceGroup(-130244847)
                    composer.end(false)
                }
                val toast = RuntimeKt.collectAsState(component.toast, composer)
                val messenger = ChildStackKt.rememberMessenger(composer)
                val value = toast.value as ToastEvent?
                composer.startReplaceGroup(-1746271574)
                // The effect block is rebuilt when the toast State, the messenger or the component
                // changes.
                val invalid = composer.changed(toast) or composer.changedInstance(messenger) or composer.changedInstance(component)
                var effect = composer.rememberedValue()
                if (invalid || effect === empty) {
                    effect = ToastEffect(messenger, component, toast, null)
                    composer.updateRememberedValue(effect)
                }
                val block = effect as Function2<*, *, *>
                composer.end(false)
                // launchedEffect is keyed on the current toast value, so a new toast event
                // restarts the block, while an equal value keeps the running one.
                RuntimeKt.launchedEffect(composer, value, block)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ScreenRestart(component, changed, 9, finalModifier)
            }
        }

        // Shows the send flow's child stack with a fade animation and the shared SendContent child
        // content.
        @JvmStatic
        fun SendScreen(
            component: SendComponent,
            modifier: EmptyModifier?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(2145166493)
            // finalModifier starts as the incoming modifier and changes only when the body runs,
            // so a skipped pass forwards the original to the restart object.
            var finalModifier = modifier
            if ((((if (composer.changedInstance(component)) 4 else 2) or changed or 0x30) and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val companion = EmptyModifier.INSTANCE
                val animation = StackAnimations.fade()
                val content = SendContent.content
                ChildStackKt.childStack(component.stack, companion, animation, content, composer, 3120, 0)
                finalModifier = companion
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ScreenRestart(component, changed, 19, finalModifier)
            }
        }

        // Shows body text followed by an action in the primary colour and semi-bold, tagged with
        // the annotation "updatePhoneNumber". Clicks go to AnnotationClickHandler together with
        // onClick.
        @JvmStatic
        fun UpdatePhoneNumberLink(
            onClick: Function0<*>,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-380472524)
            // onClick occupies slot 0 and is compared only when the caller left bits 1 and 2 zero.
            val dirty =
                if ((changed and 6) == 0) {
                    (if (composer.changedInstance(onClick)) 4 else 2) or changed
                } else {
                    changed
                }
            // Skips when onClick is unchanged (2) and bit 0 is clear.
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val lead = ResourceUi.stringResource(CommonStrings.updatePhonePrompt.value as StringResource, composer, 0)
                val action = ResourceUi.stringResource(PhoneStrings.updatePhoneNumber.value as StringResource, composer, 0)
                composer.startReplaceGroup(-561864833)
                val builder = AnnotatedStringBuilder()
                // The lead text is appended before any style is pushed, so only the action text is
                // styled.
                builder.append(lead)
                val colors = ColorSchemeLocals.local
                val styleIndex =
                    builder.pushStyle(
                        SpanStyle(
                            (composer.consume(colors) as ColorScheme).primary, 0L, FontWeight.SemiBold, null, null, null, null,
                            0L, null, null, null, 0L, null, null, 65530,
                        ),
                    )
                // The nested try/finally blocks pop the annotation and then the style even if
                // append throws, keeping the builder's stacks balanced.
                try {
                    val annotationIndex = builder.pushAnnotation("updatePhoneNumber", "updatePhoneNumber")
                    try {
                        builder.append(action)
                    } finally {
                        builder.pop(annotationIndex)
                    }
                } finally {
                    builder.pop(styleIndex)
                }
                val annotated = builder.toAnnotatedString()
                composer.end(false)
                val style =
                    TextStyle.copyWith(
                        (composer.consume(TypographyLocals.local) as Typography).bodySmall,
                        (composer.consume(colors) as ColorScheme).onSurface,
                        0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214,
                    )
                composer.startReplaceGroup(-1746271574)
                // (dirty and 0xe) == 4 means onClick changed, which forces a new handler.
                val invalid = ((dirty and 0xe) == 4) or composer.changed(annotated)
                var handler = composer.rememberedValue()
                if (invalid || handler === ComposerEmpty.EMPTY) {
                    handler = AnnotationClickHandler(annotated, onClick, 0)
                    composer.updateRememberedValue(handler)
                }
                val clickHandler = handler as Function1<*, *>
                composer.end(false)
                TextLinks.clickableText(annotated, null, style, clickHandler, composer, 0, 2)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = UpdatePhoneLinkRestart(changed, 1, onClick)
            }
        }

        // Maps eye index 0 to 3 to its fixed EyeConfig. Index 0 is the only one with both flags
        // true, and any other index throws IllegalStateException naming the number.
        @JvmStatic
        fun getParams(eye: Int): EyeConfig =
            when (eye) {
                0 -> EyeConfig(47, true, true)
                1 -> EyeConfig(155, false, false)
                2 -> EyeConfig(229, false, false)
                3 -> EyeConfig(242, false, false)
                else -> throw IllegalStateException("Incorrect eye number: $eye")
            }

        // Computes z = x + y over seven limbs and returns the carry out of limb 6, which is 0 or
        // 1. Example: x[0] = 0xFFFFFFFF and y[0] = 1 give z[0] = 0 and carry 1 into z[1]. z may be
        // the same array as x or y, since each limb is read before it is written.
        @JvmStatic
        fun add(
            x: IntArray,
            y: IntArray,
            z: IntArray,
        ): Int {
            var c = 0L
            // Unsigned masking keeps each column sum at most 2^33 − 1, so ushr yields a carry of 0
            // or 1.
            c += (x[0].toLong() and 4294967295L) + (y[0].toLong() and 4294967295L)
            z[0] = c.toInt()
            c = (c ushr 32) + (x[1].toLong() and 4294967295L) + (y[1].toLong() and 4294967295L)
            z[1] = c.toInt()
            c = (c ushr 32) + (x[2].toLong() and 4294967295L) + (y[2].toLong() and 4294967295L)
            z[2] = c.toInt()
            c = (c ushr 32) + (x[3].toLong() and 4294967295L) + (y[3].toLong() and 4294967295L)
            z[3] = c.toInt()
            c = (c ushr 32) + (x[4].toLong() and 4294967295L) + (y[4].toLong() and 4294967295L)
            z[4] = c.toInt()
            c = (c ushr 32) + (x[5].toLong() and 4294967295L) + (y[5].toLong() and 4294967295L)
            z[5] = c.toInt()
            c = (c ushr 32) + (x[6].toLong() and 4294967295L) + (y[6].toLong() and 4294967295L)
            z[6] = c.toInt()
            return (c ushr 32).toInt()
        }

        // z = x + y + z
        @JvmStatic
        fun addThree(
            x: IntArray,
            y: IntArray,
            z: IntArray,
        ): Int {
            // With three addends a column can reach 3 × (2^32 − 1) + 2 = 3·2^32 − 1, so the carry,
            // and the returned value, ranges from 0 to 2.
            var c = 0L
            c += (x[0].toLong() and 4294967295L) + (y[0].toLong() and 4294967295L) + (z[0].toLong() and 4294967295L)
            z[0] = c.toInt()
            c = (c ushr 32) + (x[1].toLong() and 4294967295L) + (y[1].toLong() and 4294967295L) + (z[1].toLong() and 4294967295L)
            z[1] = c.toInt()
            c = (c ushr 32) + (x[2].toLong() and 4294967295L) + (y[2].toLong() and 4294967295L) + (z[2].toLong() and 4294967295L)
            z[2] = c.toInt()
            c = (c ushr 32) + (x[3].toLong() and 4294967295L) + (y[3].toLong() and 4294967295L) + (z[3].toLong() and 4294967295L)
            z[3] = c.toInt()
            c = (c ushr 32) + (x[4].toLong() and 4294967295L) + (y[4].toLong() and 4294967295L) + (z[4].toLong() and 4294967295L)
            z[4] = c.toInt()
            c = (c ushr 32) + (x[5].toLong() and 4294967295L) + (y[5].toLong() and 4294967295L) + (z[5].toLong() and 4294967295L)
            z[5] = c.toInt()
            c = (c ushr 32) + (x[6].toLong() and 4294967295L) + (y[6].toLong() and 4294967295L) + (z[6].toLong() and 4294967295L)
            z[6] = c.toInt()
            return (c ushr 32).toInt()
        }

        // Passes this task, wrapped in a FutureBody, to HelpersKt.getFuture.
        @JvmStatic
        fun Task.toFuture() = HelpersKt.getFuture(FutureBody(this, 27))

        // Creates the shared NumberUtil lazily under a lock on its class, then returns a new
        // PhoneNumbers wrapper around it on each call. Creation needs a metadata loader; without
        // one it throws IllegalArgumentException and leaves instance null, so a later call tries
        // again.
        @JvmStatic
        fun getInstance(): PhoneNumbers {
            val lock = NumberUtil::class.java
            val instance: NumberUtil
            // The lock covers both the null check and the read, so two threads cannot both create
            // an instance.
            synchronized(lock) {
                if (NumberUtil.instance == null) {
                    val dependencies = MetadataDependencies.INSTANCE
                    val loader =
                        dependencies.loader
                            ?: throw IllegalArgumentException("metadataLoader could not be null.")
                    val sourceFactory = dependencies.sourceFactory
                    val parser = dependencies.parser
                    val source = MetadataSource(sourceFactory, loader, parser)
                    val regions = TextLinks.createMap()
                    // regions comes from TextLinks.createMap() and is passed to NumberUtil along
                    // with the metadata source.
                    val created = NumberUtil(source, regions)
                    synchronized(lock) {
                        NumberUtil.instance = created
                    }
                }
                // instance is read inside the lock, whether it was just created or created by an
                // earlier call.
                instance = NumberUtil.instance
            }
            return PhoneNumbers(instance)
        }

        // Throws NullPointerException("at index i") for the first null among the first count
        // elements. A count above the array length throws ArrayIndexOutOfBoundsException, and a
        // count of 0 or less checks nothing.
        @JvmStatic
        fun checkElementsNotNull(
            count: Int,
            elements: Array<Any?>,
        ) {
            for (i in 0 until count) {
                if (elements[i] == null) {
                    throw NullPointerException("at index $i")
                }
            }
        }

        // Returns a remembered Boolean state and launches an InteractionCollector against source.
        // The collector is rebuilt when source changes.
        @JvmStatic
        fun collectInteractionState(
            source: InteractionSource,
            composer: Composer,
            changed: Int,
        ): MutableState {
            // The state holder is created on first composition only and survives recompositions.
            var holder = composer.rememberedValue()
            val empty = ComposerEmpty.EMPTY
            if (holder === empty) {
                holder = RuntimeKt.mutableStateOf(false)
                composer.updateRememberedValue(holder)
            }
            val state = holder as MutableState
            // Cases by bits 1 to 3 of changed. 0 (unknown): 0 xor 6 = 6 > 4, so the composer
            // compares source. 4 (changed): the second test makes it invalid. 2 (unchanged): 2 xor
            // 6 = 4 is not above 4 and 2 and 6 is not 4, so the existing collector is kept.
            val invalid = (((changed and 0xe) xor 6) > 4 && composer.changed(source)) || (changed and 6) == 4
            // This reads the next remembered slot, separate from the state holder above.
            var collector = composer.rememberedValue()
            if (invalid || collector === empty) {
                collector = InteractionCollector(source, state, null)
                composer.updateRememberedValue(collector)
            }
            // The effect is keyed on source, so a new source cancels the old collection and starts
            // one with the current collector.
            RuntimeKt.launchedEffect(composer, source, collector as Function2<*, *, *>)
            return state
        }

        // Copies the seven limbs of x into z starting at z[offset]; z needs at least offset + 7
        // slots.
        @JvmStatic
        fun copyAt(
            offset: Int,
            x: IntArray,
            z: IntArray,
        ) {
            z[offset] = x[0]
            z[offset + 1] = x[1]
            z[offset + 2] = x[2]
            z[offset + 3] = x[3]
            z[offset + 4] = x[4]
            z[offset + 5] = x[5]
            z[offset + 6] = x[6]
        }

        // Copies the receiver's seven limbs into value, overwriting its first seven elements; the
        // copy runs from receiver to argument.
        @JvmStatic
        fun IntArray.copy(value: IntArray) {
            value[0] = this[0]
            value[1] = this[1]
            value[2] = this[2]
            value[3] = this[3]
            value[4] = this[4]
            value[5] = this[5]
            value[6] = this[6]
        }

        // Takes a monotonic time mark now and passes it, boxed in an ObjectRef, to TimedBlock
        // together with the block; the block itself is not run here.
        @JvmStatic
        fun measured(block: Function0<*>): TimedBlock {
            val start = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
            start.element = MonotonicClock.markNow()
            return TimedBlock(11, start, block)
        }

        // Compares seven limbs from most to least significant and returns false at the first
        // difference; elements past index 6 are ignored.
        @JvmStatic
        fun equals(
            x: IntArray,
            y: IntArray,
        ): Boolean {
            for (i in 6 downTo 0) {
                if (x[i] != y[i]) {
                    return false
                }
            }
            return true
        }
    }
}
