/*
 * Adapts one upstream flow for its downstream collector. Each emitted value is cast to the type
 * expected for a fixed case index, reshaped, and then passed to the delegate. A value of the wrong
 * type throws a ClassCastException, except in case 0, which drops it. Several cases map a null
 * input to false or null rather than failing.
 */
package app.velmerix.ui

import androidx.compose.ui.text.input.TextFieldValue
import app.activity.Success
import app.activity2.HistoryEntry
import app.activity2.HistoryRecord
import app.appdata.AppDataProto
import app.appsflyer.AppsFlyerData
import app.callalin.CallaLin
import app.velmerix.send.ConversionNone
import app.velmerix.send.CurrencyFormats
import app.velmerix.send.TooHighError
import app.velmerix.send.TooLowError
import app.util.UiHelpers
import app.math.BigIntegers
import app.notification.Transfer2
import app.phone.ui.Instruction
import app.push.PnsProto
import app.resources.model.toAddressInfo
import app.resources.Res.string as UiStrings
import app.resources.strings.primaryText
import app.resources.strings.secondaryText
import app.settings.DevSettings
import app.settings2.SettingsSnapshot as Settings
import app.fees.TransactionWithFee
import currency.MoneyFactory
import currency.exchange.ConversionResult
import firebase.config.InvitationInstructionStep
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.flow.FlowCollector

/**
 * The caseIndex is fixed at construction, so one instance applies a single transformation to every
 * value it receives.
 */
class StepInvoker(
    @JvmField val delegate: FlowCollector<Any?>,
    @JvmField val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * The casts to generic lists and sets check only the outer type, so a wrong element type fails
     * later, when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // This acts as a filter: any value that is not a Transfer2 is dropped, and nothing is
            // emitted for it.
            0 -> if (value is Transfer2) delegate.emit(value)
            1 -> delegate.emit((value as app.fees.PendingTransaction).transaction)
            2 -> delegate.emit((value as PnsProto).fcmToken)
            // Null settings give false. The effective value must be a Boolean, or the cast throws.
            3 -> delegate.emit(
                (value as Settings?)?.let { it.get(DevSettings.useAddCashV3).effectiveValue() as Boolean } ?: false,
            )
            4 -> delegate.emit(
                (value as Settings?)?.let { it.get(DevSettings.useWithdrawV3).effectiveValue() as Boolean } ?: false,
            )
            // An empty result after filtering is still emitted as an empty list.
            5 -> delegate.emit(
                (value as List<CallaLin>)
                    .filter {
                        // Only cash links whose time is not -1 and whose amount is above zero.
                        it.time != -1L && it.amount.amount > BigIntegers.ZERO
                    },
            )

            6 -> delegate.emit(
                (value as ConversionResult?)?.let {
                    val decimalSeparator = CurrencyFormats.decimalSeparator
                    val currency = CurrencyFormats.baseCurrency
                    // The bounds are 1.0 and 10.0 in the base currency, and both comparisons are
                    // strict. For example, 0.5 gives TooLowError carrying the minimum, 12 gives
                    // TooHighError carrying the maximum, and exactly 1.0 or 10.0 gives
                    // ConversionNone. A null conversion emits null.
                    val maxAmount = MoneyFactory.ofFiatDouble(10.0, currency)
                    val minAmount = MoneyFactory.ofFiatDouble(1.0, currency)
                    when {
                        it.converted.amount < minAmount.amount -> TooLowError(
                            UiStrings.secondaryText,
                            minAmount,
                        )

                        it.converted.amount > maxAmount.amount -> TooHighError(
                            UiStrings.primaryText,
                            maxAmount,
                        )

                        else -> ConversionNone
                    }
                },
            )

            // A failed Result or a null input emits null. A successful Result holding another type
            // throws.
            7 -> delegate.emit(
                (value as Result<*>?)?.getOrNull() as TransactionWithFee?,
            )

            // Only the plain text is forwarded; selection and composition are discarded.
            8 -> delegate.emit((value as TextFieldValue).annotatedString.text)
            // Building a persistent set collapses duplicate entries before they are wrapped in
            // Success.
            9 -> delegate.emit(Success((value as List<HistoryEntry>).toPersistentSet()))
            // Each step becomes an Instruction holding its title and content, and the list order
            // is kept.
            10 -> delegate.emit(
                (value as PersistentList<InvitationInstructionStep>)
                    .map { Instruction(it.title, it.content) }
                    .toPersistentList(),
            )
            // An empty referrer becomes null before the install address info is built. The latest
            // UTM data always gets a null referrer, and missing AppsFlyer data stays null.
            11 -> delegate.emit(
                (value as AppDataProto).let {
                    app.appdata.AppData(
                        hideAddCashPromotion = it.hide_add_cash_promotion,
                        installUtmData = it.utm_data.toAddressInfo(it.referrer.ifEmpty { null }),
                        hasSentTransaction = it.has_sent_transaction,
                        hasShownAddToHomeScreen = it.has_shown_add_to_home_screen,
                        hasShownHomeScreen = it.has_shown_home_screen,
                        hasShownStableCoinInformationScreen = it.has_shown_stablecoin_information_screen,
                        lastDisplayedWhatsNewVersion = it.last_displayed_whats_new_version,
                        latestUtmData = it.latest_utm_data.toAddressInfo(null),
                        acceptedPrivacyPolicyVersion = it.accepted_privacy_policy_version,
                        acceptedWalletOrExchangeTerms = it.accepted_wallet_or_exchange_terms,
                        inAppReviewShownTimestampMs = it.in_app_review_shown_timestamp_ms,
                        hasShownStealthOnboarding = it.has_shown_stealth_onboarding,
                        appsFlyerData = it.appsflyer_data?.let { data ->
                            AppsFlyerData(
                                afStatus = data.afStatus,
                                installTime = data.installTime,
                                campaign = data.campaign,
                                source = data.source,
                                siteId = data.siteId,
                                adgroupId = data.adgroupId,
                                afAdsetId = data.afAdsetId,
                                afAdset = data.afAdset,
                                afAd = data.afAd,
                                adgroup = data.adgroup,
                                adset = data.adset,
                                fbAdId = data.fbAdId,
                                fbCampaignId = data.fbCampaignId,
                                fbAdsetId = data.fbAdsetId,
                            )
                        },
                        appInstallTime = it.app_install_time,
                        didReadInstallReferrer = it.did_read_install_referrer,
                    )
                },
            )
            // Unlike cases 3 and 4, this reads the raw value with a safe cast, so a missing or
            // non-Boolean value gives false instead of throwing.
            12 -> delegate.emit(
                ((value as Settings?)?.get(DevSettings.webViewDebugging)?.value as? Boolean ?: false)
            )
            // A null record emits null rather than an entry.
            13 -> delegate.emit((value as HistoryRecord?)?.let { UiHelpers.toHistoryEntry(it) })
            // The value is forwarded unchanged.
            14 -> delegate.emit(value)
            else -> delegate.emit(
                (value as List<HistoryRecord>).map { UiHelpers.toHistoryEntry(it) },
            )
        }
    }
}
