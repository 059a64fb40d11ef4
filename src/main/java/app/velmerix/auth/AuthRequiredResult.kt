/*
 * Runs one of many small two-argument actions, picked by an integer kind and using two captured
 * values. Kinds 0 and 1 fill a URL builder with a base URL plus an encoded id. Kind 5 compares
 * country items. Every other kind calls a composable with the captured state and second value, the
 * received Composer and fixed change flags. Callers must pair each kind with captured values of
 * the types its branch casts to, or a ClassCastException is thrown.
 */
package app.velmerix.auth

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.velmerix.alerts.ErrorState
import app.velmerix.alerts.NoticeState
import app.velmerix.cards.BackupCard
import app.velmerix.cards.RecipientCard
import app.velmerix.common.CountryItemComparator
import app.velmerix.components.AccountSection
import app.velmerix.components.AmountPanel
import app.velmerix.components.BannerCard
import app.velmerix.components.FinishPanel
import app.velmerix.components.HeaderCard
import app.velmerix.contacts.ContactListState
import app.velmerix.country.CountryItem
import app.velmerix.country.CountryPickerState
import app.velmerix.dialogs.ErrorDialog
import app.velmerix.dialogs.PinConfirmDialog
import app.velmerix.forms.AmountForm
import app.velmerix.history.HistoryList
import app.velmerix.home.ActivityListState
import app.velmerix.home.BannerCardState
import app.velmerix.home.HeaderCardState
import app.velmerix.legal.PrivacyState
import app.velmerix.legal.TermsState
import app.velmerix.notices.NoticeBanner
import app.velmerix.onboarding.CodeEntryScreen
import app.velmerix.onboarding.PhoneEntryScreen
import app.velmerix.onboarding.PrivacyScreen
import app.velmerix.onboarding.TermsScreen
import app.velmerix.onboarding.WelcomeScreen
import app.velmerix.permissions.PermissionsScreen
import app.velmerix.profile.ProfileSetupScreen
import app.velmerix.security.PinSetupScreen
import app.velmerix.send.AmountState
import app.velmerix.send.RecipientState
import app.velmerix.send.ReviewState
import app.velmerix.settings.AccountState
import app.velmerix.settings.HistoryState
import app.velmerix.settings.ProfileSheetState
import app.velmerix.settings.SettingsFooter
import app.velmerix.settings.SettingsList
import app.velmerix.settings.SettingsState
import app.velmerix.setup.BackupState
import app.velmerix.setup.CodeEntryState
import app.velmerix.setup.FinishState
import app.velmerix.setup.PermissionsState
import app.velmerix.setup.PhoneEntryState
import app.velmerix.setup.PinConfirmState
import app.velmerix.setup.PinSetupState
import app.velmerix.setup.ProfileSetupState
import app.velmerix.setup.WelcomeState
import app.velmerix.sheets.ProfileSheet
import app.velmerix.sheets.ReviewSheet
import app.velmerix.transactions.TransactionsApiClient
import app.velmerix.views.ContactList
import app.velmerix.views.CountryPicker
import app.velmerix.widgets.ActivityList
import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom

/**
 * kind selects the branch in invoke; first and second are the captured values that branch casts
 * and uses.
 */
class AuthRequiredResult(val kind: Int, val first: Any?, val second: Any?) : Function2<Any?, Any?, Any?> {

    // The third argument selects the case; the second one is not used.
    constructor(first: Any?, ignored: Int, kind: Int, second: Any?) : this(kind, first, second)

    /**
     * Each call casts its arguments to the types the chosen branch needs; any kind outside 0 to
     * 28, including negatives, falls through to the footer branch.
     */
    override fun invoke(param1: Any?, param2: Any?): Any? = when (kind) {
        // Builds the same URL as ApiClient.exchangeSignature: first must be an ApiClient and
        // second the id.
        0 -> {
            param1 as URLBuilder; param2 as URLBuilder
            // A null id goes through toString and becomes the text null before encoding, so the
            // URL then ends in challenge/null.
            param1.takeFrom((first as ApiClient).ktorfit.baseUrl + "challenge/" + (second as String?).toString().encodeURLPath())
            Unit
        }
        // Works like kind 0 but for TransactionsApiClient under transactions/; param2 is cast but
        // not otherwise read.
        1 -> {
            param1 as URLBuilder; param2 as URLBuilder
            param1.takeFrom((first as TransactionsApiClient).ktorfit.baseUrl + "transactions/" + (second as String?).toString().encodeURLPath())
            Unit
        }
        // Composable branches take param1 as the Composer and ignore param2.
        2 -> HeaderCard(first as HeaderCardState, second as j0.m_2, param1 as Composer, updateChangedFlags(9))
        3 -> BannerCard(first as BannerCardState, second as j0.p_2, param1 as Composer, updateChangedFlags(1))
        4 -> ActivityList(first as ActivityListState, second as j0.m_2, param1 as Composer, updateChangedFlags(9))
        5 -> {
            // Comparator that puts items whose country code is XX before all others and orders the
            // rest with the captured CountryItemComparator.
            param1 as CountryItem; param2 as CountryItem?
            when {
                // Two XX items compare equal with 0; an XX item against a null second item gives
                // -1.
                param1.country.code == "XX" -> if (param2?.country?.code == "XX") 0 else -1
                // Reached only when param1 is not XX, and a null param2 here makes the non-null
                // assertion throw. Example: codes AA and XX give 1, so the XX item sorts first.
                param2!!.country.code == "XX" -> 1
                else -> (second as CountryItemComparator).compare(param1, param2)
            }
        }
        6 -> CountryPicker(first as CountryPickerState, second as j0.m_2, param1 as Composer, updateChangedFlags(1))
        7 -> AmountForm(first as AmountState, second as j0.p_2, param1 as Composer, updateChangedFlags(1))
        8 -> RecipientCard(first as RecipientState, second as j0.p_2, param1 as Composer, updateChangedFlags(1))
        9 -> AmountPanel(first as AmountState, second as j0.m_2, param1 as Composer, updateChangedFlags(1))
        10 -> ReviewSheet(first as ReviewState, second as j0.m_2, param1 as Composer, updateChangedFlags(1))
        11 -> WelcomeScreen(first as WelcomeState, second as j0.m_2, param1 as Composer, updateChangedFlags(1))
        12 -> PhoneEntryScreen(first as PhoneEntryState, second as j0.m_2, param1 as Composer, updateChangedFlags(9))
        13 -> CodeEntryScreen(first as CodeEntryState, second as j0.m_2, param1 as Composer, updateChangedFlags(1))
        14 -> ProfileSetupScreen(first as ProfileSetupState, second as j0.m_2, param1 as Composer, updateChangedFlags(1))
        15 -> PinSetupScreen(first as PinSetupState, second as j0.m_2, param1 as Composer, updateChangedFlags(1))
        16 -> PinConfirmDialog(first as PinConfirmState, second as j0.p_2, param1 as Composer, updateChangedFlags(9))
        17 -> BackupCard(first as BackupState, second as j0.m_2, param1 as Composer, updateChangedFlags(1))
        18 -> PermissionsScreen(first as PermissionsState, second as j0.m_2, param1 as Composer, updateChangedFlags(1))
        19 -> FinishPanel(first as FinishState, second as j0.m_2, param1 as Composer, updateChangedFlags(9))
        20 -> TermsScreen(first as TermsState, second as j0.m_2, param1 as Composer, updateChangedFlags(1))
        21 -> PrivacyScreen(first as PrivacyState, second as j0.m_2, param1 as Composer, updateChangedFlags(1))
        22 -> ErrorDialog(first as ErrorState, second as j0.m_2, param1 as Composer, updateChangedFlags(1))
        23 -> NoticeBanner(first as NoticeState, second as j0.m_2, param1 as Composer, updateChangedFlags(9))
        24 -> ContactList(first as ContactListState, second as j0.m_2, param1 as Composer, updateChangedFlags(9))
        25 -> AccountSection(first as AccountState, second as j0.p_2, param1 as Composer, updateChangedFlags(1))
        26 -> ProfileSheet(first as ProfileSheetState, second as j0.m_2, param1 as Composer, updateChangedFlags(1))
        27 -> HistoryList(first as HistoryState, second as j0.m_2, param1 as Composer, updateChangedFlags(9))
        // Kinds 2 to 28 differ only in the composable called, the state type first must have, and
        // whether second is cast to j0.m_2 or j0.p_2.
        28 -> SettingsList(first as SettingsState, second as j0.m_2, param1 as Composer, updateChangedFlags(1))
        else -> SettingsFooter(first as j0.m_2, second as f0.d_2, param1 as Composer, updateChangedFlags(49))
    }
}
