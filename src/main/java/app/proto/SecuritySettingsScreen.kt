/*
 * Lays out the About settings list: a top bar and seven rows. Each row passes its click straight
 * to a DeveloperComponent method, and the screen keeps no state of its own.
 */
@file:JvmMultifileClass
@file:JvmName("WalletScreenUtils")

package app.proto

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.resources.Res
import app.resources.privacyPolicy
import app.resources.strings.about
import app.resources.strings.delete_account
import app.resources.strings.faq
import app.resources.strings.recovery_phrase
import app.resources.strings.third_party_licenses
import app.resources.strings.version
import app.resources.termsOfService
import app.screen.DeveloperComponent
import app.settings3.SettingRow
import app.settings3.SettingsTopBar
import org.jetbrains.compose.resources.stringResource

/**
 * About: the recovery phrase, the privacy statement and terms of service, the third-party licences, delete account,
 * the FAQ, and the version row, which turns developer mode on.
 */
@Composable
fun SecuritySettingsScreen(component: DeveloperComponent) {
    // System back and the top bar's back arrow both call component.onBack, so the two ways out
    // behave the same.
    BackHandler { component.onBack() }
    Column {
        SettingsTopBar(stringResource(Res.string.about), component::onBack)
        // Every row passes null as its second argument, so the rows differ only in title and
        // handler.
        SettingRow(stringResource(Res.string.recovery_phrase), null, component::onRecoveryPhraseClick)
        SettingRow(stringResource(Res.string.privacyPolicy), null, component::onPrivacyStatementClick)
        SettingRow(stringResource(Res.string.termsOfService), null, component::onTermsOfServiceClick)
        SettingRow(stringResource(Res.string.third_party_licenses), null, component::onThirdPartyLicensesClick)
        SettingRow(stringResource(Res.string.delete_account), null, component::onDeleteAccountClick)
        SettingRow(stringResource(Res.string.faq), null, component::onFaqClick)
        // Rows appear in call order, so FAQ comes after delete account and the version row is
        // last.
        SettingRow(stringResource(Res.string.version), null, component::onVersionClicked)
    }
}
