// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.discover

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange

import app.account.AccountState
import app.account.AccountSummaryState
import app.account.BackupState
import app.account.DevicesState
import app.account.LimitsState
import app.account.SecurityState
import app.badges.ProfileBadge
import app.banners.LanguageBanner
import app.cards.CardListState
import app.common.ProfileCard
import app.common.RecipientCard
import app.core.AccountContent
import app.core.ThemeContent
import app.details.SecurityDetails
import app.fields.AmountField
import app.footers.AboutFooter
import app.forms.NoteForm
import app.headers.HomeHeader
import app.home.HomeBalanceState
import app.home.HomeHeaderState
import app.input.AmountState
import app.input.KeypadState
import app.input.NoteState
import app.input.RecipientState
import app.input.ReviewState
import app.labels.LabelPair
import app.labels.SettingsHeader
import app.lists.ProfileLinksList
import app.lists.TransferList
import app.panels.DiscoverPanel
import app.panels.KeypadPanel
import app.panels.ProfileEditPanel
import app.pickers.OptionPicker
import app.profile.ProfileBadgeState
import app.profile.ProfileEditState
import app.profile.ProfileHeaderState
import app.profile.ProfileLinksState
import app.rows.HomeBalanceRow
import app.rows.SupportRow
import app.sections.BackupSection
import app.sections.CardListSection
import app.sections.DevicesSection
import app.sections.LimitsSection
import app.selection.SelectionState
import app.settings.AboutState
import app.settings.LanguageState
import app.settings.NotificationsState
import app.settings.SettingsHeaderState
import app.settings.ThemeState
import app.summary.AccountSummary
import app.support.SupportState
import app.tiles.ReviewTile
import app.toggles.NotificationsToggle
import app.transfer.TransferState

import kotlin.jvm.internal.Ref

// Runs one of several captured two-argument actions, selected by caseId.
class SwitchBiCallback(
    val caseId: Int,
    val arg1: Any?,
    val arg2: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Dispatches only on caseId. A caseId that does not match the types captured in arg1, arg2 and
     * the call arguments fails with ClassCastException at the first cast, when invoke runs rather
     * than when the object is built. p2 is read only by cases 20 and 21. For every other case the
     * second call argument is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Cases 1 to 19 and 24 to 28, as well as the else branch, share one shape: arg1 is the
        // state, arg2 the Modifier and p1 the Composer. Each of these cases passes its own
        // constant through updateChangedFlags.
        when (caseId) {
            // The updateChangedFlags constants differ between cases, for example 9 here and 1 in
            // case 2. Keep each constant with its own case when moving or adding branches.
            0 -> DiscoverPanel(arg1 as DiscoverState, arg2 as j0.p_2, p1 as Composer, updateChangedFlags(9))
            1 -> CardListSection(arg1 as CardListState, arg2 as Modifier, p1 as Composer, updateChangedFlags(9))
            2 -> HomeHeader(arg1 as HomeHeaderState, arg2 as Modifier, p1 as Composer, updateChangedFlags(1))
            3 -> HomeBalanceRow(arg1 as HomeBalanceState, arg2 as Modifier, p1 as Composer, updateChangedFlags(1))
            4 -> AmountField(arg1 as AmountState, arg2 as Modifier, p1 as Composer, updateChangedFlags(1))
            5 -> NoteForm(arg1 as NoteState, arg2 as Modifier, p1 as Composer, updateChangedFlags(1))
            6 -> RecipientCard(arg1 as RecipientState, arg2 as Modifier, p1 as Composer, updateChangedFlags(1))
            7 -> KeypadPanel(arg1 as KeypadState, arg2 as Modifier, p1 as Composer, updateChangedFlags(9))
            8 -> ReviewTile(arg1 as ReviewState, arg2 as Modifier, p1 as Composer, updateChangedFlags(1))
            9 -> TransferList(arg1 as TransferState, arg2 as Modifier, p1 as Composer, updateChangedFlags(9))
            10 -> AccountSummary(arg1 as AccountSummaryState, arg2 as Modifier, p1 as Composer, updateChangedFlags(1))
            11 -> AccountContent(arg1 as AccountState, arg2 as Modifier, p1 as Composer, updateChangedFlags(1))
            12 -> SecurityDetails(arg1 as SecurityState, arg2 as Modifier, p1 as Composer, updateChangedFlags(1))
            13 -> LimitsSection(arg1 as LimitsState, arg2 as Modifier, p1 as Composer, updateChangedFlags(1))
            14 -> DevicesSection(arg1 as DevicesState, arg2 as Modifier, p1 as Composer, updateChangedFlags(1))
            15 -> BackupSection(arg1 as BackupState, arg2 as Modifier, p1 as Composer, updateChangedFlags(9))
            16 -> ProfileCard(arg1 as ProfileHeaderState, arg2 as Modifier, p1 as Composer, updateChangedFlags(1))
            17 -> ProfileBadge(arg1 as ProfileBadgeState, arg2 as Modifier, p1 as Composer, updateChangedFlags(1))
            18 -> ProfileEditPanel(arg1 as ProfileEditState, arg2 as Modifier, p1 as Composer, updateChangedFlags(1))
            19 -> ProfileLinksList(arg1 as ProfileLinksState, arg2 as Modifier, p1 as Composer, updateChangedFlags(1))
            20 -> {
                // Both call arguments arrive as Float, height first and velocity second. After the
                // call on arg1, the shared FloatRef is overwritten with the same height. Whoever
                // holds that Ref then reads the last height passed in, for example 120f after an
                // invoke with (120f, 3f).
                val newHeight = p1 as Float
                val velocity = p2 as Float
                (arg1 as M3.K_2).a(newHeight, velocity)
                (arg2 as Ref.FloatRef).element = newHeight
            }
            21 -> {
                // The raw pointer change goes to the VelocityTracker first. The drag Offset is
                // then wrapped and offered with trySend, which does not suspend. If the nullable
                // member on arg2 is null, nothing is sent, but the tracker has still recorded the
                // change.
                val change = p1 as PointerInputChange
                val dragAmount = p2 as Offset
                (arg1 as VelocityTracker).addPointerInputChange(change)
                (arg2 as M3.k_2).N?.trySend(M3.m_2(dragAmount))
            }
            22 -> {
                // Unlike the other composable cases, arg1 here is the callback and arg2 is the
                // state. This case also passes its own flags constant.
                val selection = arg2 as SelectionState
                OptionPicker(arg1 as (Any?) -> Unit, selection, p1 as Composer, updateChangedFlags(49))
            }
            // Both captured values are strings passed straight through, and no Modifier is
            // involved.
            23 -> LabelPair(arg1 as String, arg2 as String, p1 as Composer, updateChangedFlags(1))
            24 -> SettingsHeader(arg1 as SettingsHeaderState, arg2 as Modifier, p1 as Composer, updateChangedFlags(1))
            25 -> SupportRow(arg1 as SupportState, arg2 as Modifier, p1 as Composer, updateChangedFlags(1))
            26 -> NotificationsToggle(arg1 as NotificationsState, arg2 as Modifier, p1 as Composer, updateChangedFlags(1))
            27 -> LanguageBanner(arg1 as LanguageState, arg2 as Modifier, p1 as Composer, updateChangedFlags(9))
            // Any caseId not matched by a branch falls through to the AboutFooter branch that
            // follows this one. That includes negative values and values above 28.
            28 -> ThemeContent(arg1 as ThemeState, arg2 as Modifier, p1 as Composer, updateChangedFlags(7))
            else -> AboutFooter(arg1 as AboutState, arg2 as Modifier, p1 as Composer, updateChangedFlags(1))
        }
        // The results of the called functions are discarded. invoke always returns Unit, so a
        // caller of this Function2 cannot see what a branch produced.
        return Unit
    }

    // flags is accepted but not used.
    constructor(arg1: Any?, flags: Int, caseId: Int, arg2: Any?) : this(caseId, arg1, arg2)
}
