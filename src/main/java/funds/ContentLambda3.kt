/*
 * Implements one two-argument function object whose behavior is chosen by an integer index fixed
 * at construction, so a single class serves many separate callbacks, each holding one captured
 * value. Indices 0, 8 and 16 compare the sizes of two lists and notify the captured object when
 * the first list is at least as long as the second. Every other index treats the arguments as a
 * composer and a Number, and emits UI through the program's helpers: top bars, buttons, text,
 * icons and layout nodes. Each branch casts the captured value to the one type it expects, so
 * whoever builds an instance must pair the index with a matching object. Layout branches all
 * follow the same order of composer calls: open a node, apply the policy, locals, key hash and
 * modifier, emit the children, then close the node.
 */
package funds

import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.callbacks.TextChangeCallback
import app.cards.InfoCards
import app.prilevo.CallaLinRedeemComponent
import app.components.Buttons
import app.components.CallaLinScreens
import app.components.TopBars
import app.composition.ComposableFunction3
import app.confirm.ConfirmContents
import app.countdown.CountdownFormatter
import app.countdown.CountdownState
import app.countdown.RunningCountdown
import app.dimens.Dimens
import app.edit.EditContents
import app.features.FeatureDrawables
import app.fields.InputField
import app.fields.TextInputField
import app.format.StringFormats
import app.icons.CommonDrawables
import app.images.ImageItem
import app.info.InfoItem
import app.lists.BulletPoints
import app.navigation.NavigationScreen
import app.pocket.PocketContents
import app.pocket.PocketDragInfo
import app.resources.CommonStrings
import app.resources.ListStrings
import app.resources.OfferStrings
import app.resources.OnboardingStrings
import app.resources.PluralStrings
import app.resources.ScreenStrings
import app.resources.TitleStrings
import app.screens.ScreenComponent
import app.state.ActiveState
import app.status.StatusDrawables
import app.strings.PluralText
import app.text.Label
import app.text.StyledText
import app.theme.AppColorLocals
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.AppTypographyLocals
import app.timer.TimerDrawables
import app.typography.TypographyStyles
import app.util2.ButtonContents
import app.util2.ScrollState
import app.widgets.InfoRows
import app.style.k_2
import kotlin.reflect.KFunction

/**
 * Holds the captured value and the branch index as public JVM fields that never change after
 * construction. The primary constructor accepts any value for any index and checks nothing. A
 * wrong pairing shows up only when invoke reaches the cast: as a ClassCastException, or as a
 * NullPointerException when null reaches a cast to a non-null type.
 */
class ContentLambda3(
    @JvmField val `$captured`: Any?,
    @JvmField val `$index`: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * This constructor fixes the index at 19, whose body casts $captured to
     * CallaLinRedeemComponent, so the two always match.
     */
    constructor(`$this`: CallaLinRedeemComponent) : this(`$this`, 19)

    /**
     * Backs index 25. It casts the captured value to Label and passes its text to StyledText.Text,
     * together with the d_2.a modifier, k_2(6) and fixed trailing integers. Before that it applies
     * the same guard on o1 as the composer branches in invoke.
     */
    private fun renderContent(
        o: Any?,
        o1: Any?,
    ) {
        val composer = o as X.o_2
        // The Number in o1 is masked with 3. A value of 2, or 6 since 6 and 3 = 2, leads to the
        // composer.y() check, and only when that also returns true is composer.O() called instead
        // of emitting. Values such as 1, 3 or 7 go straight to emitting.
        if (((o1 as Number).toInt() and 3) == 2 && composer.y()) {
            composer.O()
        } else {
            StyledText.Text(
                (`$captured` as Label).text, androidx.compose.foundation.layout.d_2.a, 0L, 0L, null, 0L, k_2(6), 0L, 0,
                false, 0, 0, null, composer, 48, 0, 130556,
            )
        }
    }

    /**
     * Dispatches on the index, and o and o1 mean different things per branch. For 0, 8 and 16 they
     * are two Lists. For every other index they are a composer and a Number, and this includes
     * index 25 and any unlisted index, which falls to the InfoItem branch. No branch catches the
     * cast exceptions.
     */
    override fun invoke(
        o: Any?,
        o1: Any?,
    ) {
        // These four values are read once per call, before dispatch. emptyValue is compared by
        // identity with what composer.I() returns, to decide whether a cached value must be
        // created. baseModifier is the start of every size and padding chain below.
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val emptyValue = X.k_2.a
        val baseModifier = j0.m_2.b
        val captured = `$captured`
        when (`$index`) {
            0 -> {
                // Only the sizes decide, never the contents. New 3 against old 2 notifies, and new
                // 1 against old 2 does not. Equal sizes such as 2 and 2 also notify, because the
                // test is >=.
                val newStack = o as List<*>
                val oldStack = o1 as List<*>
                // Only react when a screen was pushed, not popped
                if (newStack.size >= oldStack.size) {
                    (captured as DiscoverEventCompanion).onStackPushed()
                }
            }
            1 -> {
                val composer = o as X.o_2
                // Same o1 and 3 == 2 guard as in renderContent; every composer branch below starts
                // with it.
                if (((o1 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // The policy, key hash, locals and materialized modifier are gathered before
                    // composer.Y() and applied after the node is created or reused. Later layout
                    // branches repeat this exact sequence, each with its own policy and modifier.
                    val rowPolicy = A.y0_2.a(A.k_2.g(Dimens.rowSpacing), j0.c_2.D, composer, 48)
                    val keyHash = composer.P_2
                    val locals = composer.n()
                    val materialized = j0.a_2.c(composer, baseModifier)
                    val nodeFactory = I0.j.b
                    composer.Y()
                    // Emit the layout node, creating it on first composition
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, rowPolicy, I0.j.f)
                    X.b_2.B(composer, locals, I0.j.e)
                    val setKeyHash = I0.j.g
                    // The key hash is written when composer.O is set, or when composer.I() returns
                    // something other than keyHash. A reused node whose hash is unchanged skips
                    // the write.
                    if (composer.O || composer.I() != keyHash) {
                        f1.a_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The materialized modifier is applied last, after the policy, locals and key
                    // hash.
                    X.b_2.B(composer, materialized, I0.j.d)
                    // The headline comes from OfferStrings.offerHeadline. It is drawn with the
                    // body style and the primary text color, read through the app's typography and
                    // color locals.
                    val headline = Cb.i_2.M(OfferStrings.offerHeadline.value as Od.K_2, composer, 0)
                    val typographyLocal = AppTypographyLocals.LocalAppTypography
                    val bodyStyle = (composer.l(typographyLocal) as AppTypography).body
                    val colorsLocal = AppColorLocals.LocalAppColors
                    StyledText.Text(
                        headline, null, (composer.l(colorsLocal) as AppColors).textPrimary, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, bodyStyle, composer, 0, 0, 65530,
                    )
                    // logoSize is derived from 20 through the object read with J0.A0_2.h and goes
                    // to OfferLogoContent together with the header. The placeholder size given to
                    // T0.G_2 comes from two separate Z3.d_2.T(20) values.
                    val logoSize = (composer.l(J0.A0_2.h) as g1.c_2).L(Z3.d_2.T(20))
                    val builder = T0.d_2()
                    // The same "offerLogo" key is used here and in the Pair below. That key is the
                    // only link between this placeholder and logoContent in the map passed to
                    // AnnotatedText, so renaming one without the other breaks the link.
                    J.g0_2.p(builder, "offerLogo")
                    val header = captured as OfferHeader
                    // The title is appended after the logo key, so in the built text the logo
                    // comes before the title.
                    builder.f(header.title)
                    val annotated = builder.l()
                    val logoContent = J.b0_2(
                        T0.G_2(Z3.d_2.T(20), Z3.d_2.T(20)),
                        f0.e.e(-1582363530, composer, OfferLogoContent(header, logoSize)),
                    )
                    val pairs = arrayOf(Pair("offerLogo", logoContent))
                    // The map is built by copying the pairs array into a builder and finishing it,
                    // so it holds exactly one entry.
                    val mapBuilder = Dc.d_2(Od.y_2.A())
                    kotlin.collections.S_2.j(mapBuilder, pairs)
                    val inlineContent = mapBuilder.a()
                    val captionStyle = (composer.l(typographyLocal) as AppTypography).caption
                    // The caption style and the secondary color set this line apart from the
                    // headline above it, which uses the body style and the primary color.
                    StyledText.AnnotatedText(
                        annotated, null, (composer.l(colorsLocal) as AppColors).textSecondary, 0L, 0L, 0L, 0, false,
                        0, 0, inlineContent, null, captionStyle, composer, 0, 0, 98298,
                    )
                    // Closes the row opened by composer.Y(); the headline and the annotated line
                    // are its two children.
                    composer.q(true)
                }
            }
            2 -> {
                val composer = o as X.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    val arrangement = A.k_2.g(16f)
                    // The captured value must be a u.A0_2. Cb.i_2.P combines it with boxScope.b()
                    // before any padding is added.
                    val scrolled = Cb.i_2.P(boxScope.b(), captured as u.A0_2)
                    val horizontalPadding = 24f
                    // The four padding values are 24, 40, 24 and 8, with horizontalPadding in the
                    // first and third positions.
                    val padded = androidx.compose.foundation.layout.a_2.p(
                        scrolled, horizontalPadding, 40f, horizontalPadding, 8f,
                    )
                    val start = j0.c_2.F
                    // The outer column has 16 units of spacing and the j0.c_2.F alignment; start
                    // is reused by the inner column.
                    val columnPolicy = A.y_2.a(arrangement, start, composer, 6)
                    val keyHash = composer.P_2
                    val locals = composer.n()
                    val materialized = j0.a_2.c(composer, padded)
                    val nodeFactory = I0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    val setPolicy = I0.j.f
                    X.b_2.B(composer, columnPolicy, setPolicy)
                    val setLocals = I0.j.e
                    X.b_2.B(composer, locals, setLocals)
                    val setKeyHash = I0.j.g
                    if (composer.O || composer.I() != keyHash) {
                        f1.a_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = I0.j.d
                    X.b_2.B(composer, materialized, setModifier)
                    InfoRows.HeaderImage(androidx.compose.foundation.layout.d_2.a, composer, 6)
                    T.o2_2.b(
                        Cb.i_2.M(OnboardingStrings.title.value as Od.K_2, composer, 0), null, 0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                    )
                    // The inner column reuses the outer nodeFactory and setters. It gets its own
                    // key hash, its own locals and the plain baseModifier, with 12 units of
                    // spacing between its two icon rows.
                    val innerPolicy = A.y_2.a(A.k_2.g(12f), start, composer, 6)
                    val innerKeyHash = composer.P_2
                    val innerLocals = composer.n()
                    val innerMaterialized = j0.a_2.c(composer, baseModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, innerPolicy, setPolicy)
                    X.b_2.B(composer, innerLocals, setLocals)
                    if (composer.O || composer.I() != innerKeyHash) {
                        f1.a_2.t(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    X.b_2.B(composer, innerMaterialized, setModifier)
                    // Each row pairs a drawable with an onboarding string, bullet icon first and
                    // feature icon second.
                    val bulletIcon = CommonDrawables.bulletIcon.value as Od.e
                    InfoRows.IconRow(bulletIcon, OnboardingStrings.firstFeature.value as Od.K_2, null, composer, 0)
                    val featureIcon = FeatureDrawables.featureIcon.value as Od.e
                    InfoRows.IconRow(featureIcon, OnboardingStrings.secondFeature.value as Od.K_2, null, composer, 0)
                    // The first close ends the inner column and the second ends the outer one.
                    // Each composer.Y() in this branch has exactly one matching composer.q(true).
                    composer.q(true)
                    composer.q(true)
                }
            }
            3 -> {
                val composer = o as X.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // The captured value must be a no-argument function and becomes the top bar's
                    // callback. No title is given, and the trailing integers are 0 and 111.
                    TopBars.TopBar(null, 0L, false, null, captured as () -> Unit, null, null, composer, 0, 111)
                }
            }
            4 -> {
                val composer = o as X.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // Each side of this test opens composer.U with its own key and closes with
                    // composer.q(false) before leaving.
                    val isActive = (captured as ActiveState).isActive
                    if (isActive) {
                        composer.U(-11828595)
                        val icon = Od.m_2.a(StatusDrawables.activeIcon.value as Od.e, composer, 0)
                        val description = Cb.i_2.M(CommonStrings.iconDescription.value as Od.K_2, composer, 0)
                        val iconSize = Dimens.iconSize
                        T.k0_2.a(
                            icon, description, androidx.compose.foundation.layout.d_2.j(baseModifier, iconSize), 0L,
                            composer, 0, 8,
                        )
                        // When active, a second image is drawn after the described icon, at the
                        // same iconSize, with no description and tinted with q0.s_2.g.
                        val badge = Od.m_2.a(StatusDrawables.activeBadge.value as Od.e, composer, 0)
                        val tint = q0.s_2.g
                        T.k0_2.a(
                            badge, null, androidx.compose.foundation.layout.d_2.j(baseModifier, iconSize), tint,
                            composer, 3120, 0,
                        )
                        composer.q(false)
                    } else {
                        composer.U(-11217399)
                        // When inactive, only the described inactive icon is drawn, at
                        // Dimens.iconSize.
                        val icon = Od.m_2.a(StatusDrawables.inactiveIcon.value as Od.e, composer, 0)
                        T.k0_2.a(
                            icon, Cb.i_2.M(CommonStrings.iconDescription.value as Od.K_2, composer, 0),
                            androidx.compose.foundation.layout.d_2.j(baseModifier, Dimens.iconSize), 0L, composer, 0, 8,
                        )
                        composer.q(false)
                    }
                }
            }
            5 -> {
                val composer = o as X.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // The modifier starts from d_2.a, passes through A.c_2.n and then gets 24 from
                    // a_2.m. Index 10 uses the same chain, and index 14 skips the A.c_2.n step.
                    val modifier = androidx.compose.foundation.layout.a_2.m(
                        A.c_2.n(androidx.compose.foundation.layout.d_2.a), 24f,
                    )
                    val content = ConfirmContents.buttonLabel
                    // The captured no-argument function is the button's first argument; the label
                    // comes from ConfirmContents.buttonLabel.
                    Buttons.PrimaryButton(
                        captured as () -> Unit, modifier, false, null, null, null, null, null, null, content, composer,
                        805306368, 508,
                    )
                }
            }
            6 -> {
                val composer = o as X.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // spacing serves both as the row padding and as the argument of d_2.n for the
                    // element placed between the icon and the text column.
                    val spacing = 16f
                    val padded = androidx.compose.foundation.layout.a_2.m(baseModifier, spacing)
                    val centerVertically = j0.c_2.D
                    val rowPolicy = A.y0_2.a(A.k_2.a, centerVertically, composer, 48)
                    val keyHash = composer.P_2
                    val locals = composer.n()
                    val materialized = j0.a_2.c(composer, padded)
                    val nodeFactory = I0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    val setPolicy = I0.j.f
                    X.b_2.B(composer, rowPolicy, setPolicy)
                    val setLocals = I0.j.e
                    X.b_2.B(composer, locals, setLocals)
                    val setKeyHash = I0.j.g
                    if (composer.O || composer.I() != keyHash) {
                        f1.a_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = I0.j.d
                    X.b_2.B(composer, materialized, setModifier)
                    val timerIcon = Od.m_2.a(TimerDrawables.timerIcon.value as Od.e, composer, 0)
                    // The icon tint is the a field of the object read with T.O_2.a, and the icon
                    // is sized 40 from baseModifier.
                    val iconTint = (composer.l(T.O_2.a) as T.M_2).a
                    T.k0_2.a(
                        timerIcon, null, androidx.compose.foundation.layout.d_2.j(baseModifier, 40f), iconTint, composer,
                        432, 0,
                    )
                    A.c_2.d(composer, androidx.compose.foundation.layout.d_2.n(baseModifier, spacing))
                    // The text column is nested inside the row and reuses the row's nodeFactory
                    // and setters with its own key hash and locals.
                    val columnPolicy = A.y_2.a(A.k_2.c, j0.c_2.F, composer, 0)
                    val columnKeyHash = composer.P_2
                    val columnLocals = composer.n()
                    val columnMaterialized = j0.a_2.c(composer, baseModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, columnPolicy, setPolicy)
                    X.b_2.B(composer, columnLocals, setLocals)
                    if (composer.O || composer.I() != columnKeyHash) {
                        f1.a_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    X.b_2.B(composer, columnMaterialized, setModifier)
                    // The header always appears, whether or not a countdown is running.
                    val header = Cb.i_2.M(ScreenStrings.timerHeader.value as Od.K_2, composer, 0)
                    val typographyLocal = T.J2_2.a
                    val headerStyle = (composer.l(typographyLocal) as T.I2_2).i
                    T.o2_2.b(
                        header, null, 0L, 0L, X0.m_2.v, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer,
                        196608, 0, 65502,
                    )
                    // The captured value must be a CountdownState. Only RunningCountdown carries
                    // an end time; any other state takes the else branch.
                    val state = captured as CountdownState
                    if (state is RunningCountdown) {
                        composer.U(1366790695)
                        composer.U(1849434622)
                        var remembered = composer.I()
                        if (remembered === emptyValue) {
                            remembered = CountdownFormatter()
                            composer.f0(remembered)
                        }
                        val formatter = remembered as CountdownFormatter
                        composer.q(false)
                        // Integer division truncates: 125999 ms left gives 125 seconds. An end
                        // time already passed gives zero or a negative number, which takes the
                        // under-a-minute text. The value reflects System.currentTimeMillis() at
                        // the moment this branch runs, and nothing here schedules another run.
                        val secondsLeft = (state.endTimeMillis - System.currentTimeMillis()) / 1000
                        val remainingText: String
                        if (secondsLeft < 60L) {
                            remainingText = StringFormats.format(
                                CommonStrings.lessThanMinute.value as Od.K_2, kotlin.collections.I_2.a,
                            ).resolve()
                        } else {
                            // Round up to the next whole minute
                            val minutes = secondsLeft / 60 + 1L
                            // For 125 seconds, minutes is 125 / 60 + 1 = 3. That value is used
                            // both as the count and as the single format argument.
                            val plural = PluralStrings.minutesLeft.value as Od.o_2
                            val arguments = kotlin.collections.y_2.c(minutes)
                            // minutes.toInt() is the count that picks the plural form, while the
                            // Long value itself sits in the argument list.
                            remainingText = PluralText(plural, minutes.toInt(), arguments).resolve()
                        }
                        val remainingStyle = (composer.l(typographyLocal) as T.I2_2).f
                        T.o2_2.b(
                            remainingText, null, 0L, 0L, X0.m_2.w, 0L, null, 0L, 0, false, 0, 0, null, remainingStyle,
                            composer, 196608, 0, 65502,
                        )
                        // Closes the composer.U(1366790695) group; the nested 1849434622 group was
                        // already closed after the cached value was read.
                        composer.q(false)
                    } else {
                        // Without a running countdown, the column shows the header followed by the
                        // element from T.j1_2.a, centered horizontally with j0.c_2.G.
                        composer.U(1367284060)
                        val centerHorizontally = j0.c_2.G
                        T.j1_2.a(HorizontalAlignElement(centerHorizontally), 0L, 0.0f, 0L, 0, composer, 0, 30)
                        composer.q(false)
                    }
                    // Closes the text column first and then the outer row.
                    composer.q(true)
                    composer.q(true)
                }
            }
            7 -> {
                val composer = o as X.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // A padded column with Dimens.contentSpacing between items; the header is its
                    // first child.
                    val arrangement = A.k_2.g(Dimens.contentSpacing)
                    val padded = androidx.compose.foundation.layout.a_2.m(baseModifier, Dimens.contentPadding)
                    val columnPolicy = A.y_2.a(arrangement, j0.c_2.F, composer, 0)
                    val keyHash = composer.P_2
                    val locals = composer.n()
                    val materialized = j0.a_2.c(composer, padded)
                    val nodeFactory = I0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, columnPolicy, I0.j.f)
                    X.b_2.B(composer, locals, I0.j.e)
                    val setKeyHash = I0.j.g
                    if (composer.O || composer.I() != keyHash) {
                        f1.a_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    X.b_2.B(composer, materialized, I0.j.d)
                    T.o2_2.b(
                        Cb.i_2.M(ListStrings.listHeader.value as Od.K_2, composer, 0), null, 0L, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null, TypographyStyles.sectionTitle(composer.l(T.J2_2.a) as T.I2_2), composer,
                        0, 0, 65534,
                    )
                    // The loop sits in its own composer.U group. Each element of the captured
                    // Ac.b_2 is cast to String, so a non-string element throws. An empty
                    // collection leaves only the header.
                    composer.U(381639464)
                    val iterator = (captured as Ac.b_2).iterator()
                    while (iterator.hasNext()) {
                        BulletPoints.BulletPoint(iterator.next() as String, composer, 0)
                    }
                    composer.q(false)
                    // Closes the column opened by composer.Y() in this branch.
                    composer.q(true)
                }
            }
            8 -> {
                val newStack = o as List<*>
                val oldStack = o1 as List<*>
                // Same size rule as index 0, including the equal-size case, but here the receiver
                // is a ScrollState.
                if (newStack.size >= oldStack.size) {
                    (captured as ScrollState).onScreenPushed()
                }
            }
            9 -> {
                val composer = o as X.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // Unlike index 3, this passes a title from TitleStrings.detailsTitle, and the
                    // trailing integer changes to 103.
                    TopBars.TopBar(
                        null, 0L, false, Cb.i_2.M(TitleStrings.detailsTitle.value as Od.K_2, composer, 0),
                        captured as () -> Unit, null, null, composer, 0, 103,
                    )
                }
            }
            10 -> {
                val composer = o as X.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // Same modifier chain as index 5; only the label differs, coming from
                    // ButtonContents.
                    val modifier = androidx.compose.foundation.layout.a_2.m(
                        A.c_2.n(androidx.compose.foundation.layout.d_2.a), 24f,
                    )
                    val content = ButtonContents.buttonLabel
                    Buttons.PrimaryButton(
                        captured as () -> Unit, modifier, false, null, null, null, null, null, null, content, composer,
                        805306368, 508,
                    )
                }
            }
            11 -> {
                val composer = o as X.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // A request object is built from the Context read through
                    // AndroidCompositionLocals_androidKt.b. Its c field must be set to the
                    // captured ImageItem's image before request.a() produces the value passed to
                    // T2.r_2.a.
                    val request = g3.d_2(composer.l(AndroidCompositionLocals_androidKt.b) as Context)
                    request.c = (captured as ImageItem).image
                    T2.r_2.a(
                        request.a(), androidx.compose.foundation.layout.d_2.j(baseModifier, Dimens.iconSize), composer,
                        1769520, 0, 1944,
                    )
                }
            }
            12 -> {
                val composer = o as X.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    val title = Cb.i_2.M(TitleStrings.overviewTitle.value as Od.K_2, composer, 0)
                    // The back handler is cached. It is rebuilt when composer.j(screen) returns
                    // true or when the slot holds emptyValue, so a different screen object gets a
                    // reference bound to itself.
                    composer.U(5004770)
                    val screen = captured as ScreenComponent
                    val changed = composer.j(screen)
                    var remembered = composer.I()
                    if (changed || remembered === emptyValue) {
                        remembered = screen::onBackClick
                        composer.f0(remembered)
                    }
                    // The bound reference screen::onBackClick is kept as a KFunction and cast to
                    // () -> Unit for TopBar. That cast holds only while onBackClick takes no
                    // parameters.
                    val onBack = remembered as KFunction<*>
                    composer.q(false)
                    TopBars.TopBar(null, 0L, false, title, onBack as () -> Unit, null, null, composer, 0, 103)
                }
            }
            13 -> {
                val composer = o as X.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // Only one padding value is nonzero: 4, in the third of the four positions.
                    // The trailing 11 is passed along with them.
                    val padded = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.d_2.a, 0.0f, 0.0f, 4f, 0.0f, 11,
                    )
                    val title = Cb.i_2.M(TitleStrings.editTitle.value as Od.K_2, composer, 0)
                    val actions = EditContents.topBarActions
                    // This is the only top bar here that receives a modifier and an actions slot,
                    // EditContents.topBarActions. Its trailing integers are 196614 and 70.
                    TopBars.TopBar(
                        padded, 0L, false, title, captured as () -> Unit, actions, null, composer, 196614, 70,
                    )
                }
            }
            14 -> {
                val composer = o as X.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // The modifier is 24 applied directly to d_2.a, and the button's trailing
                    // integer differs from the one used by indices 5 and 10.
                    val modifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.a, 24f,
                    )
                    val content = EditContents.saveButtonLabel
                    Buttons.PrimaryButton(
                        captured as () -> Unit, modifier, false, null, null, null, null, null, null, content, composer,
                        805306416, 508,
                    )
                }
            }
            15 -> {
                val composer = o as X.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // The captured value must be an Od.K_2. It is resolved through Cb.i_2.M, and
                    // the result is the first argument of Z3.d_2.k.
                    Z3.d_2.k(Cb.i_2.M(captured as Od.K_2, composer, 0), null, composer, 0, 2)
                }
            }
            16 -> {
                val newStack = o as List<*>
                val oldStack = o1 as List<*>
                // Same size rule as index 0; the call is forwarded to the controller reached
                // through the screen's host.
                if (newStack.size >= oldStack.size) {
                    (captured as NavigationScreen).host.controller.onNavigatedForward()
                }
            }
            17 -> {
                val composer = o as X.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // The text state is created once, from initialText, when the slot holds
                    // emptyValue. Later runs keep the stored state, so a changed initialText does
                    // not reset it.
                    composer.U(1849434622)
                    var remembered = composer.I()
                    // The captured value is cast to InputField here and to TextInputField below,
                    // so it must actually be a TextInputField.
                    val field = captured as InputField
                    if (remembered === emptyValue) {
                        remembered = X.b_2.w((field as TextInputField).initialText)
                        composer.f0(remembered)
                    }
                    val textState: X.U0_2 = remembered as X.W_2
                    composer.q(false)
                    // The displayed value is read from textState on every run of this branch.
                    val value = textState.value as String
                    val style = (composer.l(T.J2_2.a) as T.I2_2).k
                    composer.U(-1633490746)
                    // The change callback is rebuilt when composer.h(field) returns true or when
                    // the slot is empty. It captures the field and the same textState instance,
                    // with 19 as its first argument.
                    val changed = composer.h(field)
                    var callback = composer.I()
                    if (changed || callback === emptyValue) {
                        callback = TextChangeCallback(19, field, textState)
                        composer.f0(callback)
                    }
                    val onChange = callback as Function1<*, *>
                    composer.q(false)
                    T.o2_2.b(
                        value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, onChange, style, composer, 0, 3072,
                        24574,
                    )
                }
            }
            18 -> {
                val composer = o as X.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // A box 24 in size whose policy aligns content with j0.c_2.e.
                    val center = j0.c_2.e
                    val sized = androidx.compose.foundation.layout.d_2.j(baseModifier, 24f)
                    val boxPolicy = A.r_2.d(center, false)
                    val keyHash = composer.P_2
                    val locals = composer.n()
                    val materialized = j0.a_2.c(composer, sized)
                    val nodeFactory = I0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, boxPolicy, I0.j.f)
                    X.b_2.B(composer, locals, I0.j.e)
                    val setKeyHash = I0.j.g
                    if (composer.O || composer.I() != keyHash) {
                        f1.a_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    X.b_2.B(composer, materialized, I0.j.d)
                    (captured as ComposableFunction3).invoke(boxScope, composer, 6)
                    // The captured ComposableFunction3 is invoked with boxScope, the composer and
                    // 6 just before this close, so its output lands inside the box.
                    composer.q(true)
                }
            }
            19 -> {
                val composer = o as X.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // The secondary constructor always produces this index. RedeemContent receives
                    // the captured component and 0.
                    CallaLinScreens.RedeemContent(captured as CallaLinRedeemComponent, composer, 0)
                }
            }
            20 -> {
                val composer = o as X.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // Indices 20, 21 and 22 run identical code, with the same title and trailing
                    // integers. They differ only in the callback each instance captures.
                    TopBars.TopBar(
                        null, 0L, false, Cb.i_2.M(ScreenStrings.screenTitle.value as Od.K_2, composer, 0),
                        captured as () -> Unit, null, null, composer, 0, 103,
                    )
                }
            }
            21 -> {
                val composer = o as X.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    TopBars.TopBar(
                        null, 0L, false, Cb.i_2.M(ScreenStrings.screenTitle.value as Od.K_2, composer, 0),
                        captured as () -> Unit, null, null, composer, 0, 103,
                    )
                }
            }
            22 -> {
                val composer = o as X.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    TopBars.TopBar(
                        null, 0L, false, Cb.i_2.M(ScreenStrings.screenTitle.value as Od.K_2, composer, 0),
                        captured as () -> Unit, null, null, composer, 0, 103,
                    )
                }
            }
            23 -> {
                val composer = o as X.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // A box aligned with j0.c_2.a on the plain baseModifier.
                    val boxPolicy = A.r_2.d(j0.c_2.a, false)
                    val keyHash = composer.P_2
                    val locals = composer.n()
                    val materialized = j0.a_2.c(composer, baseModifier)
                    val nodeFactory = I0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, boxPolicy, I0.j.f)
                    X.b_2.B(composer, locals, I0.j.e)
                    val setKeyHash = I0.j.g
                    if (composer.O || composer.I() != keyHash) {
                        f1.a_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    X.b_2.B(composer, materialized, I0.j.d)
                    val content = PocketContents.dragInfoContent
                    // The captured PocketDragInfo is the first argument, with the label "Pocket
                    // drag info" and PocketContents.dragInfoContent as the content. The call runs
                    // inside the box before composer.q(true).
                    androidx.compose.animation.a_2.a(
                        captured as PocketDragInfo, null, null, null, "Pocket drag info", null, content, composer,
                        1597440,
                    )
                    composer.q(true)
                }
            }
            24 -> {
                val composer = o as X.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // Same shape as index 9, with the title taken from TitleStrings.summaryTitle.
                    TopBars.TopBar(
                        null, 0L, false, Cb.i_2.M(TitleStrings.summaryTitle.value as Od.K_2, composer, 0),
                        captured as () -> Unit, null, null, composer, 0, 103,
                    )
                }
            }
            25 -> renderContent(o, o1)
            else -> {
                // Any index outside 0 through 25 lands here and expects an InfoItem. Its image,
                // title and subtitle go to InfoCards.InfoCard.
                val composer = o as X.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    val item = captured as InfoItem
                    val subtitle = item.subtitle
                    InfoCards.InfoCard(item.image, item.title, subtitle, null, composer, 0)
                }
            }
        }
    }
}
