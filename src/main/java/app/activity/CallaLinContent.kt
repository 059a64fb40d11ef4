/*
 * Draws the calla-lin UI in three modes chosen by kind, and reads kind-specific data from primary
 * and secondary. Kind 0 draws an avatar for a CallaLinItem: either the default icon, or a styled
 * avatar with an initial and a badge. Kind 1 maps a UiState to a loading, error, done or redeem
 * view, and wires the component's redeemCallaLin as the redeem action. Any other kind draws a
 * numbered text row, taking its number from a list of positions and its text from a label
 * collection.
 */
package app.activity

import app.avatar.AvatarSize
import app.avatar.AvatarStyle
import cash.history.CallaLinItem
import app.cash.history.Granular
import app.prilevo.CallaLinRedeemComponent
import app.prilevo.DoneState
import app.prilevo.ErrorState
import app.prilevo.LoadingState
import app.prilevo.RedeemFailed
import app.prilevo.RedeemState
import app.prilevo.Redeemable
import app.prilevo.Redeeming
import app.prilevo.UiState
import app.components.Avatars
import app.components.CallaLinViews
import app.errors.WhenErrors
import app.icons.AppIcons
import app.icons.defaultAvatar
import app.ui.util2.UiHelpers
import kotlin.reflect.KFunction

/**
 * Kind 0 expects a CallaLinItem in primary and a fallback String in secondary. Kind 1 expects a
 * CallaLinRedeemComponent and a RedeemState. Other kinds expect a List of numbers and an Ac.b_2.
 */
class CallaLinContent(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Fixes kind at 1, with the component in primary and the redeem state in secondary.
     */
    constructor(component: CallaLinRedeemComponent, redeemState: RedeemState) : this(1, component, redeemState)

    override fun invoke(v1: Any?, v2: Any?, v3: Any?, v4: Any?): Any? {
        when (kind) {
            0 -> {
                val size = v1 as AvatarSize
                val badge = v2 as BadgeSpec
                val composer = v3 as X.o_2
                val changed = (v4 as Number).toInt()
                // The size's ordinal fills bits 6 with 4 or 2 only when changed leaves those bits
                // clear.
                var flags = if (changed and 6 == 0) {
                    (if (composer.f(size.ordinal)) 4 else 2) or changed
                } else {
                    changed
                }
                if (changed and 0x30 == 0) {
                    // The 0x40 bit of changed decides whether h or j checks the badge. The result
                    // adds 32 or 16.
                    val badgeChanged = if (changed and 0x40 == 0) composer.h(badge) else composer.j(badge)
                    flags = flags or (if (badgeChanged) 32 else 16)
                }
                // Nothing to redraw when the arguments are unchanged
                if (flags and 0x93 == 146 && composer.y()) {
                    composer.O()
                } else {
                    val item = primary as CallaLinItem
                    // An item with showsIcon draws the default avatar and ignores contact and
                    // recipient.
                    if (item.showsIcon) {
                        composer.U(764303791)
                        // The last argument keeps the size bits shifted into 0x70 and adds 8. For
                        // example, flags=4 gives (32 and 0x70) or 8 = 40.
                        UiHelpers.avatarImage(
                            w0.b_2.c(AppIcons.defaultAvatar, composer),
                            size,
                            composer,
                            flags shl 3 and 0x70 or 8
                        )
                        composer.q(false)
                    } else {
                        composer.U(764519861)
                        val granular: Granular? = item.contact
                        // The label comes from the contact identifier first, then the recipient
                        // address, then the secondary String. For example, with no contact and
                        // recipient address "x", the label is "x".
                        val label: String =
                            if (granular != null) {
                                granular.identifier
                            } else {
                                val recipient = item.recipient
                                if (recipient != null) recipient.address else secondary as String
                            }
                        val style = AvatarStyle.forKey(label)
                        // The initial is computed from the contact's name only when a contact
                        // exists; otherwise null is passed.
                        val initial = if (granular != null) kotlin.text.z_2.D(granular.name) else null
                        // The flags argument is the shifted size bits or 0x30180. For example,
                        // flags=2 gives 16 or 0x30180 = 0x30190.
                        Avatars.avatar(
                            style,
                            size,
                            androidx.compose.foundation.layout.d_2.c,
                            null,
                            initial,
                            f0.e.e(882235130, composer, BadgeContent(badge, 0)),
                            composer,
                            flags shl 3 and 0x70 or 0x30180,
                            8
                        )
                        composer.q(false)
                    }
                }
            }
            1 -> {
                v1 as s.g_2
                val uiState = v2 as UiState
                val composer = v3 as X.o_2
                (v4 as Number).toInt()
                // The states are checked in this order: LoadingState by equality, then ErrorState,
                // DoneState and Redeemable. Any other UiState reaches the throw below.
                if (uiState == LoadingState) {
                    composer.U(-1600878777)
                    CallaLinViews.loadingContent(0, composer)
                    composer.q(false)
                } else {
                    val isError = uiState is ErrorState
                    val component = primary as CallaLinRedeemComponent
                    // The error and done views both show the same summary amount.
                    val summary = component.summary
                    if (isError) {
                        composer.U(1912435248)
                        CallaLinViews.errorContent(summary.amount, composer, 0)
                        composer.q(false)
                    } else if (uiState is DoneState) {
                        composer.U(1912609871)
                        CallaLinViews.doneContent(summary.amount, composer, 0)
                        composer.q(false)
                    } else {
                        // A UiState that matches none of the four cases ends composition with the
                        // error from WhenErrors.unexpectedBranch.
                        if (uiState !is Redeemable) {
                            throw WhenErrors.unexpectedBranch(-1600879723, composer, false)
                        }
                        composer.U(1912794228)
                        composer.U(5004770)
                        val componentChanged = composer.j(component)
                        var remembered = composer.I()
                        // Caches the redeemCallaLin reference and rebuilds it only when the
                        // component changes or nothing is cached yet.
                        if (componentChanged || remembered === X.k_2.a) {
                            val reference = component::redeemCallaLin
                            composer.f0(reference)
                            remembered = reference
                        }
                        val onRedeem = remembered as KFunction<*>
                        composer.q(false)
                        // isRedeeming and isFailed are separate flags, and both are false for any
                        // other RedeemState.
                        val redeemState = secondary as RedeemState
                        val isRedeeming = redeemState is Redeeming
                        val isFailed = redeemState is RedeemFailed
                        val code = uiState.code
                        // The stored function reference is passed on as a () -> Unit, together
                        // with the code from the Redeemable state.
                        CallaLinViews.redeemContent(onRedeem as () -> Unit, code, isRedeeming, isFailed, composer, 0)
                        composer.q(false)
                    }
                }
            }
            else -> {
                v1 as D.l_2
                val index = (v2 as Number).toInt()
                val composer = v3 as X.o_2
                val changed = (v4 as Number).toInt()
                // Only bits 0x30 are derived here, from the index check: 32 or 16 when changed
                // leaves them clear.
                val flags = if (changed and 0x30 == 0) {
                    changed or (if (composer.f(index)) 32 else 16)
                } else {
                    changed
                }
                // Here the skip test uses mask 0x91 against 144, unlike the 0x93 and 146 used in
                // kind 0.
                if (flags and 0x91 == 144 && composer.y()) {
                    composer.O()
                } else {
                    val positions = primary as List<*>
                    // The number shown is the stored position plus one, while the label lookup
                    // uses the stored position itself. For example, positions=[2,0] at index 0
                    // gives the text "3. " followed by labels.get(2).
                    val rowIndex = (positions[index] as Number).toInt() + 1
                    val position = (positions[index] as Number).toInt()
                    val labels = secondary as Ac.b_2
                    val text = "$rowIndex. " + (labels.get(position) as String)
                    val textStyle = (composer.l(T.J2_2.a) as T.I2_2).j
                    // The text uses field j of the T.I2_2 style. It is drawn over field r of T.M_2
                    // with I.g_2.a, and padded with 16f and 12f through layout.a_2.n.
                    T.o2_2.b(
                        text,
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.d_2.a,
                                (composer.l(T.O_2.a) as T.M_2).r,
                                I.g_2.a
                            ),
                            16f,
                            12f
                        ),
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, textStyle, composer, 0, 0, 65532
                    )
                }
            }
        }
        return Unit
    }
}
