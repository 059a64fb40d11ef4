package app.util

import android.database.SQLException
import android.graphics.Paint
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.widget.TextView
import java.io.Serializable
import java.math.BigDecimal
import java.math.BigInteger
import java.nio.charset.Charset
import java.util.Arrays
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.collections.CollectionsKt

abstract class ParcelAndComposeHelpers {
    companion object {
        // Builds the confetti parties from the theme colours and remembers the resulting state.
        @JvmStatic
        fun rememberPartyState(composer: X.o_2): app.session.PartyState {
            composer.U(-155191132)
            val colorScheme = T.O_2.a
            val colors = listOf(
                q0.s_2((composer.l(colorScheme) as T.M_2).e),
                q0.s_2((composer.l(colorScheme) as T.M_2).h),
                q0.s_2((composer.l(colorScheme) as T.M_2).j),
            )
            val argbColors = colors.map { q0.N_2.H(it.a) }
            val position = md.e(md.f_2(0.0, 0.0), md.f_2(1.0, 0.0))
            val unit = kotlin.time.DurationUnit.MILLISECONDS
            val emitterConfig = nd.c_2()
            // The emitter runs for 1500 milliseconds.
            emitterConfig.a = yc.b_2.f(app.ui2.PaymentMethodsUi.toDuration(1500L, unit))
            emitterConfig.b = 1.0f / 700
            val parties = arrayOf(md.b_2(argbColors, position, emitterConfig))
            composer.U(-332315936)
            val effectsConfig = composer.l(app.velmerix.ui.EffectsLocals.localEffectsConfig) as B7.EffectsConfig
            val density = (composer.l(J0.A0_2.h) as g1.c_2).b()
            composer.U(1849434622)
            var state = composer.I()
            // The state is built once for this call site. Later changes to theme colours, effects
            // config or density do not reach the stored state.
            if (state === X.k_2.a) {
                state = app.session.PartyState(kotlin.collections.v_2.c(parties), effectsConfig, density)
                composer.f0(state)
            }
            val partyState = state as app.session.PartyState
            // These three q(false) calls match the three U(...) calls above. Keep the counts equal
            // when adding or removing either.
            composer.q(false)
            composer.q(false)
            composer.q(false)
            return partyState
        }

        @JvmStatic
        fun discardUpTo(source: Zc.i_2, byteCount: Long): Long {
            source.a(byteCount)
            // Returns the count actually discarded, which is less than byteCount when fewer bytes
            // are buffered.
            val min = Math.min(byteCount, bufferedSize(source))
            source.e().w(min)
            return min
        }

        @JvmStatic
        fun resumeWithErrorAndRethrow(continuation: kotlin.coroutines.Continuation<Any?>, error: Throwable): Nothing {
            var cause = error
            // Gc.O_2 is replaced by its field a before reporting, so the continuation and the
            // caller get the same throwable.
            if (cause is Gc.O_2) {
                cause = cause.a
            }
            continuation.resumeWith(wc.x_2.y(cause))
            // Throws after resuming, so the caller never continues normally. The return type is
            // Nothing.
            throw cause
        }

        @JvmStatic
        fun encodeToByteArray(serializer: kotlinx.serialization.KSerializer<Any?>, value: Any?): ByteArray {
            val encoder = id.c_2()
            encoder.p(serializer, value)
            val sink = encoder.b as rd.h_2
            return sink.j0(sink.b)
        }

        @JvmStatic
        fun bufferedSize(source: Zc.i_2): Long {
            return source.e().c
        }

        @JvmStatic
        fun getTextMetricsParams(textView: m.Z_2): x1.a_2 {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 28) {
                return x1.a_2(C1.k_2.o(textView))
            }
            // TextPaint(Paint) copies the paint, so the returned params do not follow later
            // changes to the view's paint.
            val paint = TextPaint(textView.paint)
            var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = textView.breakStrategy
            val hyphenationFrequency = textView.hyphenationFrequency
            // Password fields always use LTR, whatever textDirection says.
            if (textView.transformationMethod is PasswordTransformationMethod) {
                heuristic = TextDirectionHeuristics.LTR
            } else if (sdk >= 28 && (textView.inputType and 0xf) == 3) {
                val directionality = Character.getDirectionality(
                    C1.k_2.c(DecimalFormatSymbols.getInstance(textView.textLocale))[0].codePointAt(0)
                )
                heuristic = if (directionality.toInt() != 1 && directionality.toInt() != 2) {
                    TextDirectionHeuristics.LTR
                } else {
                    TextDirectionHeuristics.RTL
                }
            } else {
                val isRtl = textView.layoutDirection == 1
                // These are the View TEXT_DIRECTION values: 2 ANY_RTL, 3 LTR, 4 RTL, 5 LOCALE, 6
                // FIRST_STRONG_LTR (keeps the default), 7 FIRST_STRONG_RTL. Anything else follows
                // the layout direction, where 1 means RTL.
                when (textView.textDirection) {
                    2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
                    3 -> heuristic = TextDirectionHeuristics.LTR
                    4 -> heuristic = TextDirectionHeuristics.RTL
                    5 -> heuristic = TextDirectionHeuristics.LOCALE
                    6 -> {}
                    7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else -> if (isRtl) {
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    }
                }
            }
            return x1.a_2(paint, heuristic, breakStrategy, hyphenationFrequency)
        }

        @JvmStatic
        suspend fun getPluralString(
            resource: Od.o_2,
            quantity: Int,
            reader: Od.B_2,
            environment: Od.u_2,
        ): String {
            val item = Od.Q.a(Od.x_2.a(resource, environment), reader) as Od.I_2
            val language = environment.a
            val region = environment.b
            var languageKey: String? = language.a
            // Example: language "pt" with region "BR" tries "pt_BR" first, then "pt", and then the
            // default rule list held in Pd.k_2.c.
            val regionKey = languageKey + "_" + region.a
            val ruleIndices = Pd.a_2.a as Map<*, *>
            if (ruleIndices.containsKey(regionKey)) {
                languageKey = regionKey
            } else if (!ruleIndices.containsKey(languageKey)) {
                languageKey = null
            }
            val ruleList = if (languageKey == null) {
                Pd.k_2.c
            } else {
                val index = (ruleIndices[languageKey]!! as Number).toInt()
                val cache = Pd.k_2.b
                Gc.H_2.j(Od.c_2(cache, index, Pd.j(index, null), null))
            } as Pd.k_2
            // The first rule for which rule.b.N(quantity) holds decides the category, so rule
            // order matters.
            for (rule in ruleList.a) {
                if (rule.b.N(quantity)) {
                    val category = rule.a
                    val text = item.a[category] as String?
                    if (text == null) {
                        return item.a[Pd.b_2.OTHER] as String?
                            ?: throw IllegalStateException(
                                "Quantity string ID=`" + resource.c + "` does not have the pluralization " +
                                    category + " for quantity " + quantity + "!"
                            )
                    }
                    return text
                }
            }
            // Reached only when no rule accepts the quantity.
            throw NoSuchElementException("Array contains no element matching the predicate.")
        }

        @JvmStatic
        suspend fun getPluralStringFormatted(
            resource: Od.o_2,
            quantity: Int,
            args: ArrayList<*>,
            reader: Od.B_2,
            environment: Od.u_2,
        ): String {
            val text = getPluralString(resource, quantity, reader, environment)
            // The quantity only selects the form. Substituted values come from args alone, so the
            // quantity must be in args for the text to show it.
            return Od.Q.a.replace(text, C3.g_2(args, 11))
        }

        @JvmStatic
        fun memoize(delegate: A5.l_2): A5.l_2 {
            // Values that are already A5.n_2 or A5.m_2 are returned as given. Serializable
            // delegates go into A5.m_2 and others into A5.n_2, so repeated calls never stack
            // wrappers.
            if (delegate !is A5.n_2) {
                if (delegate is A5.m_2) {
                    return delegate
                }
                if (delegate is Serializable) {
                    return A5.m_2(delegate)
                }
                val supplier = A5.n_2()
                supplier.a = delegate
                return supplier
            }
            return delegate
        }

        // Splits an amount text into prefix, spacing, number, spacing and suffix.
        @JvmStatic
        fun parseAmountParts(s: String): F8.AmountParts {
            // The prefix ends at the first whitespace or digit. "-12" gives prefix "-", and "12"
            // gives an empty prefix.
            val prefix = s.takeWhile { !it.isWhitespace() && !it.isDigit() }
            val afterPrefix = s.substring(prefix.length)
            val leadingSpace = afterPrefix.takeWhile { it.isWhitespace() }
            val afterLeadingSpace = afterPrefix.substring(leadingSpace.length)
            // Example: "$ 1,234.50 USD" splits into "$", " ", "1,234.50", " ", "USD". A grouping
            // space ends the number, so "1 000" gives number "1" and suffix "000".
            val number = afterLeadingSpace.takeWhile { it.isDigit() || it == '.' || it == ',' }
            val afterNumber = afterLeadingSpace.substring(number.length)
            val trailingSpace = afterNumber.takeWhile { it.isWhitespace() }
            val suffix = afterNumber.substring(trailingSpace.length)
            // The five parts always concatenate back to s.
            return F8.AmountParts(prefix, leadingSpace, number, trailingSpace, suffix)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun sumValues(value: Any, other: Any): Any {
            // Normalizing first sends Int 2 plus Long 3 through the Long branch to get Long 5.
            // Float 1.5 plus Int 2 becomes Double 3.5.
            val left = normalizeNumber(value)
            val right = normalizeNumber(other)
            // This is checked before the numeric branches. The result is a Float NaN, not a
            // Double.
            if (left is Number && right is Ia.UndefinedValue || left is Ia.UndefinedValue && right is Number) {
                return Float.NaN
            }
            // Two Longs stay Long and wrap on overflow, as Kotlin arithmetic does. This branch
            // must precede the general Number branch, which would route large values through
            // Double.
            if (left is Long && right is Long) {
                return right + left
            }
            if (left is Number && right is Number) {
                return right.toDouble() + left.toDouble()
            }
            if (left is List<*> && right is List<*>) {
                // Only up to the shorter length. Extra elements are dropped, and every element
                // used must be a Number. A new list is returned and both inputs stay unchanged.
                val size = Math.min(left.size, right.size)
                val sums = ArrayList<Double>(size)
                for (i in 0 until size) {
                    val leftValue = (left[i] as Number).toDouble()
                    sums.add((right[i] as Number).toDouble() + leftValue)
                }
                return sums
            }
            if (left is List<*> && right is Number) {
                // A mutable list is changed in place and returned, with the number added to its
                // first element. An empty list throws IndexOutOfBoundsException.
                if (left is MutableList<*>) {
                    val list = left as MutableList<Any?>
                    val first = (list[0] as Number).toDouble()
                    list[0] = right.toDouble() + first
                    return left
                }
                // Otherwise a copy is returned with the number added to its first element.
                val first = (CollectionsKt.K(left) as Number).toDouble()
                val copy = left.toMutableList()
                copy[0] = right.toDouble() + first
                return copy
            }
            if (left is Number && right is List<*>) {
                if (right is MutableList<*>) {
                    val list = right as MutableList<Any?>
                    val first = (list[0] as Number).toDouble()
                    list[0] = left.toDouble() + first
                    return right
                }
                val leftValue = left.toDouble()
                val copy = right.toMutableList()
                copy[0] = (CollectionsKt.K(right) as Number).toDouble() + leftValue
                return copy
            }
            // A CharSequence on the left is concatenated with the string form of any right value.
            // Every other combination throws.
            if (left !is CharSequence) {
                throw IllegalStateException("Cant calculate the sum of $left and $right")
            }
            return "" + left + right
        }

        @JvmStatic
        fun CallaLinScreen(component: app.prilevo.CallaLinComponent, modifier: j0.m_2, composer: X.o_2, changed: Int) {
            var resultModifier = modifier
            composer.W(1676094502)
            // component contributes 4 or 2 in bits 1–3, and modifier's slot is fixed at 0x30. The
            // body is skipped only when the masked value is 18 (bit 0 clear, bits 1 and 4 set) and
            // y() is true. The body always uses j0.m_2.b.
            if ((((if (composer.j(component)) 4 else 2) or changed or 0x30) and 0x13) == 18 && composer.y()) {
                composer.O()
            } else {
                resultModifier = j0.m_2.b
                c3.g_2.h(
                    component.childStack.a,
                    null,
                    f0.e.e(-1896377553, composer, D9.ContentLambda(component)),
                    composer,
                    384,
                    2,
                )
            }
            val scope = composer.s()
            if (scope != null) {
                // The lambda gets the original changed and the modifier actually used, so a
                // restart takes the same path.
                scope.d = app.screen.ComponentRestartLambda(component, changed, 3, resultModifier)
            }
        }

        @JvmStatic
        fun CallaLinDialog(component: app.prilevo.CallaLinComponent, composer: X.o_2, changed: Int) {
            val modifier = j0.m_2.b
            composer.W(-678451815)
            val dirty = (if (composer.j(component)) 4 else 2) or changed
            if ((((if (composer.h(modifier)) 32 else 16) or dirty) and 0x13) == 18 && composer.y()) {
                composer.O()
            } else {
                val uiState = X.b_2.o(component.uiState, composer)
                val step = (uiState.value as app.prilevo.CallaLinUiState).step
                val data = (uiState.value as app.prilevo.CallaLinUiState).data
                composer.U(-1633490746)
                val invalid = composer.j(data) or composer.j(component)
                var effect = composer.I()
                // The effect is rebuilt whenever data or component changes, then passed with data
                // to X.b_2.g.
                if (invalid || effect === X.k_2.a) {
                    effect = app.prilevo.CallaLinEffect(data, component, null)
                    composer.f0(effect)
                }
                composer.q(false)
                X.b_2.g(composer, data, effect as Function2<*, *, *>)
                androidx.compose.animation.a_2.a(
                    step,
                    null,
                    null,
                    null,
                    "CallaLinDialogAnimation",
                    null,
                    f0.e.e(-2057529487, composer, app.activity.CallaLinDialogContent(component, data)),
                    composer,
                    1597440,
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = Bb.IndexedRestartLambda(component, changed, 19)
            }
        }

        @JvmStatic
        fun OnboardingTopBar(onBack: O9.BackHandler, onNext: Da.NextHandler, composer: X.o_2, changed: Int) {
            val modifier = j0.m_2.b
            composer.W(-299766840)
            // A slot is computed only when the caller left it zero. Otherwise the caller's bits
            // are used as given.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.j(onBack)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.j(onNext)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(modifier)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.y()) {
                composer.O()
            } else {
                // ((dirty shr 6) and 0xe) moves modifier's slot from bits 7–9 down to bits 1–3,
                // the callee's first slot.
                T.s1_2.a(
                    modifier,
                    f0.e.e(906405260, composer, D9.ContentLambda(onBack, 13)),
                    f0.e.e(-541601587, composer, D9.ContentLambda(onNext, 14)),
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    A0.c_2.H(composer),
                    app.belvatra.OnboardingSingletons.topBarContent,
                    composer,
                    ((dirty shr 6) and 0xe) or 0x300001b0,
                    248,
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = G9.TopBarRestartLambda(onBack, onNext, changed)
            }
        }

        @JvmStatic
        fun OnboardingScreen(component: app.belvatra.OnboardingComponent, modifier: j0.m_2, composer: X.o_2, changed: Int) {
            var resultModifier = modifier
            composer.W(-2024990526)
            if ((((if (composer.j(component)) 4 else 2) or changed or 0x30) and 0x13) == 18 && composer.y()) {
                composer.O()
            } else {
                resultModifier = j0.m_2.b
                val actions = component.actions
                OnboardingTopBar(actions.onBack, actions.onNext, composer, 384)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = U7.ComponentRestartLambda(component, changed, 20, resultModifier)
            }
        }

        @JvmStatic
        fun DismissibleNoticeCard(onDismiss: D9.DismissCallback, composer: X.o_2, changed: Int) {
            val modifier = j0.m_2.b
            composer.W(1178583223)
            val dirty = (if (composer.j(onDismiss)) 4 else 2) or changed
            if ((((if (composer.h(modifier)) 32 else 16) or dirty) and 0x13) == 18 && composer.y()) {
                composer.O()
            } else {
                T.V1_2.a(
                    null,
                    (composer.l(T.w1_2.a) as T.v1_2).e,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    f0.e.e(-828380868, composer, app.prilevo.DismissCardContent(onDismiss, 0)),
                    composer,
                    12582912,
                    125,
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = app.prilevo.DismissCardRestartLambda(onDismiss, changed, 1)
            }
        }

        @JvmStatic
        fun DismissibleInfoCard(onDismiss: D9.DismissCallback, composer: X.o_2, changed: Int) {
            val modifier = j0.m_2.b
            composer.W(-750991751)
            val dirty = (if (composer.j(onDismiss)) 4 else 2) or changed
            if ((((if (composer.h(modifier)) 32 else 16) or dirty) and 0x13) == 18 && composer.y()) {
                composer.O()
            } else {
                T.V1_2.a(
                    null,
                    (composer.l(T.w1_2.a) as T.v1_2).e,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    f0.e.e(-677185196, composer, app.prilevo.DismissCardContent(onDismiss, 1)),
                    composer,
                    12582912,
                    125,
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = app.prilevo.DismissCardRestartLambda(onDismiss, changed, 0)
            }
        }

        @JvmStatic
        fun IconLabelRow(modifier: j0.p_2, composer: X.o_2, changed: Int) {
            composer.W(108506676)
            val resultModifier: j0.p_2
            if (((changed or 6) and 3) == 2 && composer.y()) {
                composer.O()
                resultModifier = modifier
            } else {
                val defaultModifier = j0.m_2.b
                val rowPolicy = A.y0_2.a(A.k_2.a, j0.c_2.D, composer, 48)
                val compositeKey = composer.P_2
                val localMap = composer.n()
                val materialized = j0.a_2.c(composer, defaultModifier)
                val constructor = I0.j.b
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.i0()
                }
                X.b_2.B(composer, rowPolicy, I0.j.f)
                X.b_2.B(composer, localMap, I0.j.e)
                val setCompositeKey = I0.j.g
                // The composite key is written only when inserting or when the stored value
                // differs.
                if (composer.O || composer.I() != compositeKey) {
                    f1.a_2.t(compositeKey, composer, compositeKey, setCompositeKey)
                }
                X.b_2.B(composer, materialized, I0.j.d)
                val painter = Od.m_2.a(drawableresources.DrawableResources.rowIcon.value as Od.e, composer, 0)
                val colorScheme = T.O_2.a
                T.k0_2.a(painter, null, null, (composer.l(colorScheme) as T.M_2).a, composer, 48, 4)
                A.c_2.d(composer, androidx.compose.foundation.layout.d_2.n(defaultModifier, 8f))
                val label = Cb.ResourceComposables.stringResource(
                    Z8.GeneralStrings.rowLabel.value as Od.K_2,
                    composer,
                    0,
                )
                val fillMaxWidth = androidx.compose.foundation.layout.d_2.a
                val textStyle = app.slot.TypographyStyles.bodyStyle(composer.l(T.J2_2.a) as T.I2_2)
                T.o2_2.b(
                    label,
                    fillMaxWidth,
                    (composer.l(colorScheme) as T.M_2).a,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    48,
                    0,
                    65528,
                )
                composer.q(true)
                resultModifier = defaultModifier
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = D9.ModifierRestartLambda(resultModifier, changed, 12)
            }
        }

        @JvmStatic
        @Throws(Fb.g_2::class)
        suspend fun receiveDeserialized(
            session: io.ktor.websocket.w_2,
            typeInfo: Ob.a_2,
            converter: Gb.k_2,
            @Suppress("UNUSED_PARAMETER") charset: Charset,
        ): Any? {
            val frame = session.q().f() as io.ktor.websocket.p_2
            // Only two frame types pass this check. The non-text one still fails below with
            // "Unsupported format".
            val isSupported = frame is io.ktor.websocket.o_2 || frame is io.ktor.websocket.k_2
            val frameType = frame.a
            if (!isSupported) {
                throw Fb.g_2("Converter doesn't support frame type " + frameType.name, frame)
            }
            val isText = frame is io.ktor.websocket.o_2
            if (!isText && frame !is io.ktor.websocket.k_2) {
                throw Fb.g_2("Unsupported frame " + frameType.name, false)
            }
            val format = converter.a
            // The serializer lookup runs before non-text frames are rejected, so a lookup failure
            // surfaces first for them.
            val serializer = p3.c_2.h0(format.b, typeInfo)
            if (!isText) {
                throw Fb.g_2("Unsupported format " + format + " for " + frameType.name, frame)
            }
            val textFrame = frame as io.ktor.websocket.o_2
            // Text is always decoded as UTF-8, and the charset argument is not consulted.
            // Int.MAX_VALUE leaves the frame's own length as the only limit.
            val decoder = Charsets.UTF_8.newDecoder()
            val buffer = Zc.a_2()
            O3.h0_2.X(buffer, textFrame.b)
            val result = format.b(serializer as kotlinx.serialization.KSerializer<Any?>, p3.c_2.H(decoder, buffer, Int.MAX_VALUE))
            // A value passing the class check is returned. A non-null value of another type
            // throws, naming both types.
            if ((typeInfo.a as kotlin.jvm.internal.i_2).h(result)) {
                return result
            }
            if (result != null) {
                throw Fb.g_2(
                    "Can't deserialize value: expected value of type " + (typeInfo.a as kotlin.jvm.internal.i_2).g() +
                        ", got " + kotlin.jvm.internal.J_2.a(result.javaClass).g(),
                    frame,
                )
            }
            val type: kotlin.jvm.internal.T_2? = typeInfo.b
            // null is returned only when typeInfo.b is non-null and d() holds for it. Otherwise a
            // null result throws.
            if (type == null || !type.d()) {
                throw Fb.g_2("Frame has null content", frame)
            }
            return null
        }

        @JvmStatic
        fun InfoItemsList(modifier: j0.m_2, composer: X.o_2, changed: Int) {
            var resultModifier = modifier
            composer.W(-1737472798)
            if (((changed or 6) and 3) == 2 && composer.y()) {
                composer.O()
            } else {
                val defaultModifier = j0.m_2.b
                val firstTitle = Cb.ResourceComposables.stringResource(Z8.GeneralStrings.firstInfoTitle.value as Od.K_2, composer, 0)
                val firstBody = Cb.ResourceComposables.stringResource(Z8.GeneralStrings.firstInfoBody.value as Od.K_2, composer, 0)
                val firstItem = app.phone.ui.InfoItem(firstTitle, firstBody)
                val secondTitle = Cb.ResourceComposables.stringResource(Z8.SecondaryStrings.secondInfoTitle.value as Od.K_2, composer, 0)
                val secondBody = Cb.ResourceComposables.stringResource(Z8.GeneralStrings.secondInfoBody.value as Od.K_2, composer, 0)
                val secondItem = app.phone.ui.InfoItem(secondTitle, secondBody)
                val thirdTitle = Cb.ResourceComposables.stringResource(Z8.GeneralStrings.thirdInfoTitle.value as Od.K_2, composer, 0)
                val thirdBody = Cb.ResourceComposables.stringResource(Z8.GeneralStrings.thirdInfoBody.value as Od.K_2, composer, 0)
                val thirdItem = app.phone.ui.InfoItem(thirdTitle, thirdBody)
                val items = arrayOf(firstItem, secondItem, thirdItem)
                app.ui.util3.InfoListUi.InfoItemList(R8.f0_2.K(items), defaultModifier, null, composer, 48, 4)
                resultModifier = defaultModifier
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = app.belvatra.ModifierRestartLambda(resultModifier, changed, 0)
            }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun rememberSaveable(
            inputs: Array<Any?>,
            saver: N2.l_2?,
            init: Function0<*>,
            composer: X.o_2,
            changed: Int,
            defaults: Int,
        ): Any? {
            // Bit 2 of defaults selects g0.m_2.a in place of the saver argument.
            val actualSaver = (if ((defaults and 2) != 0) g0.m_2.a else saver) as N2.l_2
            // The key is the composite key in base 36, so the same call position restores the same
            // registry entry.
            val key = composer.P_2.toString(36)
            val registry = composer.l(g0.k_2.a) as g0.i_2?
            var holder = composer.I()
            val empty = X.k_2.a
            if (holder === empty) {
                val restoredRaw = registry?.c(key)
                val restored = if (restoredRaw != null) {
                    (actualSaver.c as Function1<Any?, Any?>).invoke(restoredRaw)
                } else {
                    null
                }
                // init runs when the registry holds nothing for the key or when the restore
                // function yields null.
                val initial = restored ?: init.invoke()
                val newHolder = g0.b_2(actualSaver, registry, key, initial, inputs)
                composer.f0(newHolder)
                holder = newHolder
            }
            val saveableHolder = holder as g0.b_2
            var value: Any? = null
            // Arrays.equals compares inputs element by element. Changing any input discards the
            // stored value and calls init again, and a stored null does the same.
            if (Arrays.equals(inputs, saveableHolder.e)) {
                value = saveableHolder.d
            }
            if (value == null) {
                value = init.invoke()
            }
            // The effect is rebuilt when the holder, registry, key, value or inputs change. The
            // saver is compared only when bits 4–6 of changed are 0 or have bit 6 set.
            val invalid = composer.j(saveableHolder) or
                (((changed and 0x70) xor 0x30) > 32 && composer.j(actualSaver)) or
                composer.j(registry) or composer.h(key) or composer.j(value) or composer.j(inputs)
            var effect = composer.I()
            if (invalid || effect === empty) {
                effect = g0.a_2(saveableHolder, actualSaver, registry, key, value, inputs)
                composer.f0(effect)
            }
            X.b_2.k(effect as Function0<*>, composer)
            return value
        }

        @JvmStatic
        fun LoadingContent(changed: Int, composer: X.o_2) {
            composer.W(1902722753)
            if (changed == 0 && composer.y()) {
                composer.O()
            } else {
                val modifier = j0.m_2.b
                val paddedModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.a, 24f)
                val columnPolicy = A.y_2.a(A.k_2.e, j0.c_2.G, composer, 54)
                val compositeKey = composer.P_2
                val localMap = composer.n()
                val materialized = j0.a_2.c(composer, paddedModifier)
                val constructor = I0.j.b
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.i0()
                }
                X.b_2.B(composer, columnPolicy, I0.j.f)
                X.b_2.B(composer, localMap, I0.j.e)
                val setCompositeKey = I0.j.g
                if (composer.O || composer.I() != compositeKey) {
                    f1.a_2.t(compositeKey, composer, compositeKey, setCompositeKey)
                }
                X.b_2.B(composer, materialized, I0.j.d)
                T.j1_2.a(
                    androidx.compose.foundation.layout.d_2.j(modifier, 80f),
                    (composer.l(T.O_2.a) as T.M_2).b,
                    5f,
                    0L,
                    0,
                    composer,
                    390,
                    24,
                )
                composer.q(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = X7.IntRestartLambda(changed, 24)
            }
        }

        @JvmStatic
        suspend fun sendSerialized(
            session: io.ktor.websocket.w_2,
            value: hd.A_2,
            typeInfo: Ob.a_2,
            converter: Gb.k_2,
        ) {
            val format = converter.a
            val module = format.b
            // If lookup from typeInfo throws cd.h_2, the serializer is obtained from the value and
            // the module instead.
            val serializer = try {
                p3.c_2.h0(module, typeInfo)
            } catch (e: cd.h_2) {
                p3.c_2.U(value, module)
            }
            val text = format.c(serializer as kotlinx.serialization.KSerializer<Any?>, value)
            // The text is encoded as UTF-8 and sent as one frame of type io.ktor.websocket.o_2.
            val bytes = b_2.X(text, Charsets.UTF_8)
            val frame = io.ktor.websocket.o_2(bytes, 0)
            session.u0().m(frame as io.ktor.websocket.p_2)
        }

        @JvmStatic
        fun ClickableCard(
            onClick: Function0<*>,
            modifier: j0.p_2,
            enabled: Boolean,
            shape: I.f_2,
            containerColor: Long,
            contentColor: Long,
            border: u.v_2?,
            interactionSource: y.j?,
            content: f0.d_2,
            composer: X.o_2,
            changed: Int,
            defaults: Int,
        ) {
            composer.U(77381080)
            var container = containerColor
            if ((defaults and 0x10) != 0) {
                container = q0.s_2.f
            }
            // The container is resolved first, so a defaulted content colour is derived from the
            // final container. Bits: 0x10 container, 0x20 content colour, 0x40 border, 0x80
            // interaction source.
            val resolvedContentColor = if ((defaults and 0x20) != 0) A9.ColorUtils.contentColorFor(container, composer) else contentColor
            val resolvedBorder = if ((defaults and 0x40) != 0) null else border
            val resolvedInteractionSource = if ((defaults and 0x80) != 0) null else interactionSource
            X.b_2.a(
                O.a_2.c(resolvedContentColor, A9.ContentColorLocals.localContentColor),
                f0.e.e(
                    500756760,
                    composer,
                    app.ui2.ClickableCardContent(
                        modifier,
                        resolvedBorder,
                        shape,
                        container,
                        resolvedInteractionSource,
                        enabled,
                        onClick,
                        content,
                    ),
                ),
                composer,
                56,
            )
            composer.q(false)
        }

        @JvmStatic
        fun ColoredCard(
            modifier: j0.p_2,
            shape: I.f_2,
            containerColor: Long,
            contentColor: Long,
            content: f0.d_2,
            composer: X.o_2,
            changed: Int,
            defaults: Int,
        ) {
            var resultModifier = modifier
            var resultShape: q0.S_2 = shape
            var container = containerColor
            composer.U(237688555)
            // Bits of defaults: 1 modifier, 2 shape, 4 container, 8 content colour derived from
            // the resolved container.
            if ((defaults and 1) != 0) {
                resultModifier = j0.m_2.b
            }
            if ((defaults and 2) != 0) {
                resultShape = q0.N_2.a
            }
            if ((defaults and 4) != 0) {
                container = q0.s_2.f
            }
            X.b_2.a(
                O.a_2.c(
                    if ((defaults and 8) != 0) A9.ColorUtils.contentColorFor(container, composer) else contentColor,
                    A9.ContentColorLocals.localContentColor,
                ),
                f0.e.e(-1525601365, composer, app.phone.ui.ColoredCardContent(resultModifier, resultShape, container, content)),
                composer,
                56,
            )
            composer.q(false)
        }

        @JvmStatic
        fun PromotionCard(
            title: String,
            index: Int,
            description: String,
            onClose: Function0<*>,
            containerColor: Long,
            enabled: Boolean,
            modifier: j0.p_2,
            accentColor: Long,
            contentColor: Long,
            buttonColor: Long,
            buttonContentColor: Long,
            buttonText: String?,
            onClick: Function0<*>?,
            showClose: Boolean,
            shape: I.f_2?,
            illustration: f0.d_2,
            composer: X.o_2,
            changed: Int,
            defaults: Int,
        ) {
            var accent = accentColor
            var resolvedContentColor = contentColor
            var resolvedButtonColor = buttonColor
            var resolvedButtonContentColor = buttonContentColor
            composer.W(-1965695477)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(index)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(description)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.j(onClose)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(containerColor)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.i(enabled)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.h(modifier)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composer.g(accent)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                // contentColor's slot is always given 0x2000000, because the colour is recomputed
                // whenever defaults are applied.
                dirty = dirty or 0x2000000
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if ((defaults and 0x200) == 0 && composer.g(resolvedButtonColor)) 536870912 else 268435456)
            }
            // 0x2000 and 0x30000 fix two slots of dirty1 regardless of the arguments.
            val dirty1 = 0x2000 or (0x30000 or
                (if ((defaults and 0x400) == 0 && composer.g(resolvedButtonContentColor)) 4 else 2) or
                (if (composer.h(buttonText)) 32 else 16) or
                (if (composer.j(onClick)) 256 else 128) or
                (if (composer.i(showClose)) 2048 else 1024))
            val resultShape: I.f_2?
            if ((0x12492493 and dirty) == 306783378 && (dirty1 and 0x12493) == 74898 && composer.y()) {
                composer.O()
                resultShape = shape
            } else {
                composer.Q()
                val dirtyAfterDefaults: Int
                // When bit 0 of changed is set and x() is false, the passed values are kept. Only
                // the flag bits of defaulted slots are cleared.
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.O()
                    if ((defaults and 0x80) != 0) {
                        // 0xfe3fffff clears bits 22–24, accent's slot, once accent comes from
                        // defaults.
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    dirtyAfterDefaults = if ((defaults and 0x200) != 0) {
                        // 0x81ffffff clears bits 25–30, the contentColor and buttonColor slots.
                        // 0xf1ffffff clears only bits 25–27.
                        dirty and 0x81ffffff.toInt()
                    } else {
                        dirty and 0xf1ffffff.toInt()
                    }
                    resultShape = shape
                } else {
                    if ((defaults and 0x80) != 0) {
                        accent = (composer.l(T.O_2.a) as T.M_2).q
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    // In this branch contentColor is always derived from containerColor, and shape
                    // is always taken from T.w1_2.a.
                    resolvedContentColor = A9.ColorUtils.contentColorFor(containerColor, composer)
                    var flags = dirty and 0xf1ffffff.toInt()
                    if ((defaults and 0x200) != 0) {
                        resolvedButtonColor = (composer.l(T.O_2.a) as T.M_2).f
                        flags = dirty and 0x81ffffff.toInt()
                    }
                    dirtyAfterDefaults = flags
                    if ((defaults and 0x400) != 0) {
                        resolvedButtonContentColor = A9.ColorUtils.contentColorFor(resolvedButtonColor, composer)
                    }
                    resultShape = (composer.l(T.w1_2.a) as T.v1_2).e
                }
                composer.r()
                // (dirtyAfterDefaults shr 6) and 0x380 moves containerColor's slot from bits 13–15
                // to bits 7–9, the callee's third slot. The tag embeds index, so each index yields
                // a distinct tag.
                T.V1_2.a(
                    androidx.compose.ui.platform.a_2.a(
                        androidx.compose.foundation.a_2.e(i5.h_2.I(modifier, resultShape), enabled, null, onClick, 6),
                        "surface_promotion_card_$index",
                    ),
                    resultShape,
                    containerColor,
                    resolvedContentColor,
                    0.0f,
                    0.0f,
                    f0.e.e(
                        1541747302,
                        composer,
                        W9.PromotionCardContent(
                            illustration,
                            onClose,
                            showClose,
                            title,
                            accent,
                            description,
                            resolvedButtonColor,
                            resolvedButtonContentColor,
                            index,
                            onClick,
                            buttonText,
                        ),
                    ),
                    composer,
                    0xc00000 or ((dirtyAfterDefaults shr 6) and 0x380),
                    112,
                )
            }
            val scope = composer.s()
            if (scope != null) {
                // The restart lambda receives the resolved colours and shape, together with the
                // original changed and defaults.
                scope.d = W9.PromotionCardRestartLambda(
                    title,
                    index,
                    description,
                    onClose,
                    containerColor,
                    enabled,
                    modifier,
                    accent,
                    resolvedContentColor,
                    resolvedButtonColor,
                    resolvedButtonContentColor,
                    buttonText,
                    onClick,
                    showClose,
                    resultShape,
                    illustration,
                    changed,
                    defaults,
                )
            }
        }

        @JvmStatic
        fun AmountCard(
            onClick: Function0<*>,
            amount: String,
            isLoading: Boolean,
            isHidden: Boolean,
            composer: X.o_2,
            changed: Int,
        ) {
            val modifier = j0.m_2.b
            composer.W(417617153)
            val dirty = changed or (if (composer.j(onClick)) 4 else 2) or (if (composer.h(amount)) 32 else 16) or
                (if (composer.i(isLoading)) 256 else 128) or (if (composer.i(isHidden)) 2048 else 1024)
            // 0x2493 keeps bit 0 and the low bit of five slots. 9362 is 0x2492, with bit 0 clear.
            if ((((if (composer.h(modifier)) 16384 else 8192) or dirty) and 0x2493) == 9362 && composer.y()) {
                composer.O()
            } else {
                T.V1_2.a(
                    null,
                    (composer.l(T.w1_2.a) as T.v1_2).e,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    f0.e.e(1694178246, composer, Z9.AmountCardContent(amount, isLoading, isHidden, onClick)),
                    composer,
                    12582912,
                    125,
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = app.prilevo.AmountCardRestartLambda(onClick, amount, isLoading, isHidden, changed)
            }
        }

        @JvmStatic
        fun ActionButton(changed: Int, composer: X.o_2, modifier: j0.m_2, onClick: Function0<*>) {
            var resultModifier = modifier
            composer.W(387924694)
            val dirty = (if (composer.j(onClick)) 4 else 2) or changed or 0x30
            if ((dirty and 0x13) == 18 && composer.y()) {
                composer.O()
            } else {
                val defaultModifier = j0.m_2.b
                // (dirty and 0xe) passes onClick's slot through unchanged as the callee's first
                // slot.
                T.l1_2.f(
                    onClick,
                    defaultModifier,
                    false,
                    null,
                    app.phone.ui.ActionButtonSingletons.label,
                    composer,
                    (dirty and 0xe) or 0x30030,
                    28,
                )
                resultModifier = defaultModifier
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = I9.ActionButtonRestartLambda(onClick, resultModifier, changed, 2)
            }
        }

        @JvmStatic
        fun startCoroutineCancellable(completion: kotlin.coroutines.Continuation<Any?>, owner: Gc.a_2) {
            // Any throwable from interception or start is handed to owner and rethrown.
            try {
                val intercepted = fc.h_2.b(completion)
                Lc.a_2.g(intercepted, Unit)
            } catch (e: Throwable) {
                resumeWithErrorAndRethrow(owner, e)
            }
        }

        @JvmStatic
        fun PaymentMethodsScreen(
            component: I9.PaymentMethodsComponent,
            modifier: j0.m_2,
            embedded: Boolean,
            composer: X.o_2,
            changed: Int,
        ) {
            composer.W(1344997180)
            val resultModifier: j0.m_2
            if (((changed or (if (composer.j(component)) 4 else 2) or 0x30 or (if (composer.i(embedded)) 256 else 128)) and 0x93) == 146 &&
                composer.y()
            ) {
                composer.O()
                resultModifier = modifier
            } else {
                resultModifier = j0.m_2.b
                val uiState = X.b_2.o(component.uiState, composer)
                val empty = X.k_2.a
                if (embedded) {
                    composer.U(1061357798)
                    val state = uiState.value as D9.PaymentMethodsState
                    composer.U(5004770)
                    val backInvalid = composer.j(component)
                    var onBack = composer.I()
                    // Each method reference is rebuilt only when component changes, so the list
                    // receives the same callback object across passes.
                    if (backInvalid || onBack === empty) {
                        onBack = component::onBack
                        composer.f0(onBack)
                    }
                    composer.q(false)
                    composer.U(5004770)
                    val clickInvalid = composer.j(component)
                    var onPaymentMethodClick = composer.I()
                    if (clickInvalid || onPaymentMethodClick === empty) {
                        onPaymentMethodClick = component::onPaymentMethodClick
                        composer.f0(onPaymentMethodClick)
                    }
                    composer.q(false)
                    composer.U(5004770)
                    val errorShownInvalid = composer.j(component)
                    var onErrorShown = composer.I()
                    if (errorShownInvalid || onErrorShown === empty) {
                        onErrorShown = component::onErrorShown
                        composer.f0(onErrorShown)
                    }
                    composer.q(false)
                    composer.U(5004770)
                    val errorDetailsInvalid = composer.j(component)
                    var onErrorDetailsClick = composer.I()
                    if (errorDetailsInvalid || onErrorDetailsClick === empty) {
                        onErrorDetailsClick = component::onErrorDetailsClick
                        composer.f0(onErrorDetailsClick)
                    }
                    composer.q(false)
                    app.ui2.PaymentMethodsUi.PaymentMethodsList(
                        state,
                        onBack as Function0<*>,
                        onPaymentMethodClick as Function1<*, *>,
                        onErrorShown as Function0<*>,
                        onErrorDetailsClick as Function1<*, *>,
                        null,
                        composer,
                        196608,
                    )
                    composer.q(false)
                } else {
                    composer.U(1061715538)
                    val title = Cb.ResourceComposables.stringResource(
                        Z8.PaymentMethodStrings.paymentMethodsTitle.value as Od.K_2,
                        composer,
                        0,
                    )
                    val state = uiState.value as D9.PaymentMethodsState
                    composer.U(5004770)
                    val backInvalid = composer.j(component)
                    var onBack = composer.I()
                    if (backInvalid || onBack === empty) {
                        onBack = component::onBack
                        composer.f0(onBack)
                    }
                    composer.q(false)
                    composer.U(5004770)
                    val clickInvalid = composer.j(component)
                    var onPaymentMethodClick = composer.I()
                    if (clickInvalid || onPaymentMethodClick === empty) {
                        onPaymentMethodClick = component::onPaymentMethodClick
                        composer.f0(onPaymentMethodClick)
                    }
                    composer.q(false)
                    composer.U(5004770)
                    val errorShownInvalid = composer.j(component)
                    var onErrorShown = composer.I()
                    if (errorShownInvalid || onErrorShown === empty) {
                        onErrorShown = component::onErrorShown
                        composer.f0(onErrorShown)
                    }
                    composer.q(false)
                    composer.U(5004770)
                    val errorDetailsInvalid = composer.j(component)
                    var onErrorDetailsClick = composer.I()
                    if (errorDetailsInvalid || onErrorDetailsClick === empty) {
                        onErrorDetailsClick = component::onErrorDetailsClick
                        composer.f0(onErrorDetailsClick)
                    }
                    composer.q(false)
                    composer.U(1849434622)
                    var rememberedCallback = composer.I()
                    // No key is checked, so this callback is created once and kept.
                    if (rememberedCallback === empty) {
                        rememberedCallback = F8.CallbackLambdas(25)
                        composer.f0(rememberedCallback)
                    }
                    composer.q(false)
                    app.ui2.PaymentMethodsUi.PaymentMethodsPage(
                        title,
                        state,
                        onBack as Function0<*>,
                        onPaymentMethodClick as Function1<*, *>,
                        rememberedCallback as Function1<*, *>,
                        onErrorShown as Function0<*>,
                        onErrorDetailsClick as Function1<*, *>,
                        composer,
                        12607488,
                    )
                    composer.q(false)
                }
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = E9.PaymentMethodsRestartLambda(component, resultModifier, embedded, changed, 1)
            }
        }

        @JvmStatic
        fun startCoroutineCancellableWithReceiver(block: Function2<*, *, *>, receiver: Gc.a_2, completion: Gc.a_2) {
            // A failure while building, intercepting or starting the coroutine goes to completion
            // and is then rethrown.
            try {
                val intercepted = fc.h_2.b(fc.h_2.a(receiver, completion, block))
                Lc.a_2.g(intercepted, Unit)
            } catch (e: Throwable) {
                resumeWithErrorAndRethrow(completion, e)
            }
        }

        // Pool size: one less than the available processors, kept between 2 and 4.
        @JvmStatic
        fun createExecutor(daemon: Boolean): ExecutorService {
            val threadFactory = E2.c_2(daemon)
            // Examples: 8 processors give min(7, 4) = 4. 2 processors give 1, which is raised to
            // 2. A single processor also gives 2.
            return Executors.newFixedThreadPool(
                Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)),
                threadFactory,
            )
        }

        @JvmStatic
        fun checkScrollableContainerConstraints(constraints: Long, orientation: w.m0_2) {
            if (orientation == w.m0_2.Vertical) {
                // A maximum of Int.MAX_VALUE marks an unbounded axis. Only the maximum along the
                // scroll axis is checked.
                if (g1.a_2.g(constraints) == Int.MAX_VALUE) {
                    z.a_2.c("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                }
            } else if (g1.a_2.h(constraints) == Int.MAX_VALUE) {
                z.a_2.c("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            }
        }

        @JvmStatic
        fun createEnabledInstance(source: C3.e, defaults: Int): o3.a_2 {
            // Bit 2 of defaults gives 0; otherwise 1.
            val flag = if ((defaults and 2) != 0) 0 else 1
            val instance = o3.a_2(source, false, flag)
            val property = o3.a_2.e[0]
            instance.d.q(true, property)
            instance.d()
            return instance
        }

        @JvmStatic
        fun unwrapCustomSelectionActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
            // Unwraps on API 26 and above, so a callback wrapped on 26–27 comes back as the one
            // originally passed.
            return if (callback is C1.l_2 && Build.VERSION.SDK_INT >= 26) callback.a else callback
        }

        @JvmStatic
        fun wrapCustomSelectionActionModeCallback(callback: ActionMode.Callback?, textView: TextView): ActionMode.Callback? {
            val sdk = Build.VERSION.SDK_INT
            // Wraps only on API 26–27. An already wrapped callback is not wrapped twice, and null
            // passes through.
            if (sdk >= 26 && sdk <= 27 && callback !is C1.l_2 && callback != null) {
                return C1.l_2(callback, textView)
            }
            return callback
        }

    }
}
