package app.velmerix.ui

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import app.velmerix.send.CallaLinComponent
import app.velmerix.send.CurrencyFormats
import app.velmerix.send.ExchangeReceiverInfo
import app.velmerix.send.ReceiptReceiverInfo
import app.velmerix.send.SendComponent
import app.velmerix.send.SendUser
import app.common.AppForegroundState
import app.currency.Currency
import app.currency.Money
import app.funds.FundsComponent
import app.home.MainScreenTab
import app.settings.SettingsRootComponent
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Lazily created values (serializers, a color filter, defaults); kind selects which one is built.
class ConfigProvider(val kind: Int) : () -> Any {
    /**
     * Each call builds a new value and caches nothing. Kinds 0, 28 and any unlisted kind return
     * Unit. The serial name strings are part of the encoded form, so changing one stops data
     * written under the old name from matching.
     */
    override fun invoke(): Any = when (kind) {
        0 -> Unit
        1 -> ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.ActivityList", ActivityList)
        2 -> ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.AuthToken", AuthToken)
        3 -> ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.CreateCallaLin", CreateCallaLin)
        4 -> ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.DisabledPhrase", DisabledPhrase)
        // SealedClassSerializer pairs the subclass array with the serializer array by position.
        // Both arrays must have the same length and order, or a subclass would be encoded with
        // another one's serializer. Object subclasses use ObjectSerializer; the others use their
        // own serializer().
        5 -> SealedClassSerializer<FundsComponent.Mode>(
            "com.opera.velmerix.ui.funds.FundsComponent.Mode",
            FundsComponent.Mode::class,
            arrayOf(
                FundsComponent.Mode.Add::class,
                FundsComponent.Mode.DepositFromExchange::class,
                FundsComponent.Mode.VirtualBankOnboarding::class,
                FundsComponent.Mode.Withdraw::class,
                FundsComponent.Mode.WithdrawToExchange::class
            ),
            arrayOf(
                FundsComponent.Mode.Add.serializer(),
                ObjectSerializer("com.opera.velmerix.ui.funds.FundsComponent.Mode.DepositFromExchange", FundsComponent.Mode.DepositFromExchange),
                ObjectSerializer("com.opera.velmerix.ui.funds.FundsComponent.Mode.VirtualBankOnboarding", FundsComponent.Mode.VirtualBankOnboarding),
                FundsComponent.Mode.Withdraw.serializer(),
                ObjectSerializer("com.opera.velmerix.ui.funds.FundsComponent.Mode.WithdrawToExchange", FundsComponent.Mode.WithdrawToExchange)
            )
        )
        // The values() array defines the enum's elements. Renaming or reordering MainScreenTab
        // entries can change what earlier encoded values decode to.
        6 -> EnumSerializer("com.opera.velmerix.ui.main.MainScreenTab", MainScreenTab.values())
        7 -> ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.Onboarding", Onboarding)
        8 -> ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.Qr", Qr)
        // The seven subclasses and seven serializers are matched by index. A new Config subclass
        // must be added to both arrays at the same position.
        9 -> SealedClassSerializer<SendComponent.Config>(
            "com.opera.velmerix.ui.send.SendComponent.Config",
            SendComponent.Config::class,
            arrayOf(
                SendComponent.Config.AmountInput::class,
                SendComponent.Config.ConfirmPayment::class,
                SendComponent.Config.CurrencySelection::class,
                SendComponent.Config.EndReceipt::class,
                SendComponent.Config.PaymentStatus::class,
                SendComponent.Config.RecipientSelection::class,
                SendComponent.Config.ScanPhoneNumber::class
            ),
            arrayOf(
                SendComponent.Config.AmountInput.serializer(),
                SendComponent.Config.ConfirmPayment.serializer(),
                SendComponent.Config.CurrencySelection.serializer(),
                SendComponent.Config.EndReceipt.serializer(),
                SendComponent.Config.PaymentStatus.serializer(),
                ObjectSerializer("com.opera.velmerix.ui.send.SendComponent.Config.RecipientSelection", SendComponent.Config.RecipientSelection),
                ObjectSerializer("com.opera.velmerix.ui.send.SendComponent.Config.ScanPhoneNumber", SendComponent.Config.ScanPhoneNumber)
            )
        )
        // Fourteen subclasses are matched with fourteen serializers by index. Keep the two lists
        // aligned when adding or removing a settings screen.
        10 -> SealedClassSerializer<SettingsRootComponent.Config>(
            "com.opera.velmerix.ui.settings.SettingsRootComponent.Config",
            SettingsRootComponent.Config::class,
            arrayOf(
                SettingsRootComponent.Config.About::class,
                SettingsRootComponent.Config.Backup::class,
                SettingsRootComponent.Config.ChangePhoneNumber::class,
                SettingsRootComponent.Config.CloudStorageFull::class,
                SettingsRootComponent.Config.CloudStorageNoAccount::class,
                SettingsRootComponent.Config.DeleteAccount::class,
                SettingsRootComponent.Config.DeveloperSettings::class,
                SettingsRootComponent.Config.Invite::class,
                SettingsRootComponent.Config.Licenses::class,
                SettingsRootComponent.Config.LocalCurrency::class,
                SettingsRootComponent.Config.Phrase::class,
                SettingsRootComponent.Config.PnsLinkScanner::class,
                SettingsRootComponent.Config.Settings::class,
                SettingsRootComponent.Config.UtmSettings::class
            ),
            arrayOf(
                ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.About", SettingsRootComponent.Config.About),
                SettingsRootComponent.Config.Backup.serializer(),
                ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.ChangePhoneNumber", SettingsRootComponent.Config.ChangePhoneNumber),
                ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.CloudStorageFull", SettingsRootComponent.Config.CloudStorageFull),
                ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.CloudStorageNoAccount", SettingsRootComponent.Config.CloudStorageNoAccount),
                ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.DeleteAccount", SettingsRootComponent.Config.DeleteAccount),
                ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.DeveloperSettings", SettingsRootComponent.Config.DeveloperSettings),
                ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.Invite", SettingsRootComponent.Config.Invite),
                ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.Licenses", SettingsRootComponent.Config.Licenses),
                ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.LocalCurrency", SettingsRootComponent.Config.LocalCurrency),
                ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.Phrase", SettingsRootComponent.Config.Phrase),
                ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.PnsLinkScanner", SettingsRootComponent.Config.PnsLinkScanner),
                ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.Settings", SettingsRootComponent.Config.Settings),
                ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.UtmSettings", SettingsRootComponent.Config.UtmSettings)
            )
        )
        11 -> ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.Splash", Splash)
        12 -> ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.SuggestCombinePockets", SuggestCombinePockets)
        13 -> ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.WhatsNew", WhatsNew)
        // Kinds 14, 15 and 17 build identical Currency.Token serializers, each call returning a
        // separate instance.
        14 -> EnumSerializer("com.opera.velmerix.model.money.Currency.Token", Currency.Token.values())
        15 -> EnumSerializer("com.opera.velmerix.model.money.Currency.Token", Currency.Token.values())
        16 -> ObjectSerializer("com.opera.velmerix.ui.RootComponent.SlotConfig.DepositFromLocalOrExchangeSheet", DepositFromLocalOrExchangeSheet)
        17 -> EnumSerializer("com.opera.velmerix.model.money.Currency.Token", Currency.Token.values())
        // Keeps only the luminance of the source, written into the alpha channel.
        18 -> ColorFilter.colorMatrix(
            ColorMatrix(
                floatArrayOf(
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0.2126f, 0.7152f, 0.0722f, 0.0f, 0.0f
                )
            )
        )
        19 -> AppForegroundState.Default
        20 -> CurrencyFormats.Default
        21 -> ObjectSerializer("com.opera.velmerix.ui.send.CallaLinComponent.Config.AmountInput", CallaLinComponent.Config.AmountInput)
        22 -> ObjectSerializer("com.opera.velmerix.ui.send.CallaLinComponent.Config.CallaLinHowTo", CallaLinComponent.Config.CallaLinHowTo)
        // Kinds 23 and 24 both build the same Currency.Fiat serializer.
        23 -> EnumSerializer("com.opera.velmerix.model.money.Currency.Fiat", Currency.Fiat.values())
        24 -> EnumSerializer("com.opera.velmerix.model.money.Currency.Fiat", Currency.Fiat.values())
        25 -> Money.serializer()
        // Both subclasses are matched to their serializers by position: ExchangeReceiverInfo
        // first, SendUser second.
        26 -> SealedClassSerializer<ReceiptReceiverInfo>(
            "com.opera.velmerix.ui.send.ReceiptReceiverInfo",
            ReceiptReceiverInfo::class,
            arrayOf(ExchangeReceiverInfo::class, SendUser::class),
            arrayOf(ExchangeReceiverInfo.serializer(), SendUser.serializer())
        )
        // Kind 27 returns a plain message string, not a serializer.
        27 -> "Couldn't create transaction"
        28 -> Unit
        else -> Unit
    }
}
