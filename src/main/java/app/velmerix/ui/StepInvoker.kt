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
import app.history.toTransactionData
import app.math.BigIntegers
import app.notification.Transfer2
import app.phone.ui.Instruction
import app.push.PnsProto
import app.resources.model.toAddressInfo
import app.resources.strings.UiStrings
import app.settings.DevSettings
import app.settings2.Settings
import app.fees.TransactionWithFee
import currency.MoneyFactory
import currency.exchange.ConversionResult
import firebase.config.InvitationInstructionStep
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts each upstream value before passing it to delegate; caseIndex picks the mapping and is
 * fixed per instance. Every case except 0 casts unchecked, so a value of the wrong type throws
 * ClassCastException instead of being skipped.
 */
class StepInvoker(
    @JvmField val delegate: FlowCollector<Any?>,
    @JvmField val caseIndex: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // The only case that filters: values that are not Transfer2 are dropped without
            // emitting.
            0 -> if (value is Transfer2) delegate.emit(value)
            1 -> delegate.emit((value as Transfer2).transaction)
            2 -> delegate.emit((value as PnsProto).fcmToken)
            // A null Settings emits false; a non-Boolean flag value still throws.
            3 -> delegate.emit(
                (value as Settings?)?.let { it.get(DevSettings.useAddCashV3).value() as Boolean } ?: false,
            )
            4 -> delegate.emit(
                (value as Settings?)?.let { it.get(DevSettings.useWithdrawV3).value() as Boolean } ?: false,
            )
            5 -> delegate.emit(
                (value as List<CallaLin>)
                    .filter {
                        // Only cash links whose time is not -1 and whose amount is above zero.
                        it.time != -1L && it.amount.amount > BigIntegers.ZERO
                    },
            )

            // The bounds are inclusive, so exactly 1.0 or 10.0 in the base currency gives
            // ConversionNone. For example, 0.99 gives TooLowError and 10.01 gives TooHighError. A
            // null result emits null.
            6 -> delegate.emit(
                (value as ConversionResult?)?.let {
                    val decimalSeparator = CurrencyFormats.decimalSeparator
                    val currency = CurrencyFormats.baseCurrency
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

            // Both a failed Result and a null value emit null, so the delegate cannot tell them
            // apart.
            7 -> delegate.emit(
                (value as Result<*>?)?.getOrNull() as TransactionWithFee?,
            )

            8 -> delegate.emit((value as TextFieldValue).annotatedString.text)
            // Equal history entries collapse into one in the set.
            9 -> delegate.emit(Success((value as List<HistoryEntry>).toPersistentSet()))
            10 -> delegate.emit(
                (value as PersistentList<InvitationInstructionStep>)
                    .map { Instruction(it.title, it.content) }
                    .toPersistentList(),
            )
            11 -> delegate.emit(
                (value as AppDataProto).let {
                    // An empty referrer is passed on as null. latestUtmData never gets a referrer.
                    app.appdata.AppData(
                        hideAddCashPromotion = it.hideAddCashPromotion,
                        referrer = it.referrerUtmData.toAddressInfo(it.referrer.ifEmpty { null }),
                        hasSentTransaction = it.hasSentTransaction,
                        hasShownAddToHomeScreen = it.hasShownAddToHomeScreen,
                        hasShownHomeScreen = it.hasShownHomeScreen,
                        hasShownStablecoinInformationScreen = it.hasShownStablecoinInformationScreen,
                        lastDisplayedWhatsNewVersion = it.lastDisplayedWhatsNewVersion,
                        latestUtmData = it.latestUtmData.toAddressInfo(null),
                        acceptedPrivacyPolicyVersion = it.acceptedPrivacyPolicyVersion,
                        hasAcceptedWalletOrExchangeTerms = it.acceptedWalletOrExchangeTerms,
                        inAppReviewShownTimestampMs = it.inAppReviewShownTimestampMs,
                        hasShownStealthOnboarding = it.hasShownStealthOnboarding,
                        appsFlyerData = it.appsFlyerData?.let { data ->
                            AppsFlyerData(
                                conversionStatus = data.afStatus,
                                installationTime = data.installTime,
                                campaignName = data.campaign,
                                mediaSource = data.source,
                                adSiteId = data.siteId,
                                adGroupId = data.adgroupId,
                                adSetId = data.afAdsetId,
                                adsetName = data.afAdset,
                                adName = data.afAd,
                                adgroupName = data.adgroup,
                                adsetNameFbAds = data.adset,
                                fbAdId = data.fbAdId,
                                fbCampaignId = data.fbCampaignId,
                                fbAdsetId = data.fbAdsetId,
                            )
                        },
                        appInstallTime = it.appInstallTime,
                        didReadInstallReferrer = it.didReadInstallReferrer,
                    )
                },
            )
            // The safe cast means a missing or non-Boolean value emits false, unlike cases 3 and
            // 4.
            12 -> delegate.emit(
                ((value as Settings?)?.get(DevSettings.webViewDebugging)?.value as? Boolean ?: false)
            )
            13 -> delegate.emit((value as HistoryRecord?)?.toTransactionData())
            // Emits the value unchanged, including null.
            14 -> delegate.emit(value)
            else -> delegate.emit(
                (value as List<HistoryRecord>).map { it.toTransactionData() },
            )
        }
    }
}
