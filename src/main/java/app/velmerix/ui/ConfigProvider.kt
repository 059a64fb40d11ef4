/*
 * Builds one of many values on request, keyed by kind. Most are kotlinx serializers for navigation
 * configs, enums and money; the rest are a luminance color filter, an error message string and
 * Unit placeholders. Each invoke constructs a fresh object, so a caller that wants one shared
 * instance must cache it. The serial name strings given to the serializers are what encoded state
 * carries, so changing one stops earlier encoded data from decoding. Kind 0, kind 28 and every
 * kind without a branch yield Unit.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.velmerix.ui

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import app.velmerix.send.SendConfigSerializer
import currency.Currency2
import currency.Token2
import currency.Money2 as Money
import funds.AddTokensRequest
import funds.DepositFromExchange
import funds.Toggleable
import funds.VirtualBankOnboarding
import funds.Withdraw
import funds.WithdrawToExchange
import app.home.HomeTab
import app.settings3.AboutConfig
import app.settings3.BackupConfig
import app.settings3.ChangePhoneNumberConfig
import app.settings3.CloudStorageFullConfig
import app.settings3.CloudStorageNoAccountConfig
import app.settings3.DeleteAccountConfig
import app.settings3.DeveloperSettingsConfig
import app.settings3.InviteConfig
import app.settings3.LicensesConfig
import app.settings3.LocalCurrencyConfig
import app.settings3.PhraseConfig
import app.settings3.PnsLinkScannerConfig
import app.settings3.SettingsSchema
import app.settings3.SettingsType
import app.settings3.UtmSettingsSchema
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Lazily created values (serializers, a color filter, defaults); kind selects which one is built.
class ConfigProvider(val kind: Int) : () -> Any {
    /**
     * The result is typed Any, so the caller must cast it to the serializer or value it expects
     * for that kind.
     */
    override fun invoke(): Any = when (kind) {
        0 -> Unit
        // ObjectSerializer encodes the object as an empty structure and always decodes back to the
        // given instance.
        1 -> ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.ActivityList", ActivityList)
        2 -> ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.AuthToken", AuthToken)
        3 -> ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.CreateCallaLin", CreateCallaLin)
        4 -> ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.DisabledPhrase", DisabledPhrase)
        // The two arrays pair by position: the subclass at index i is encoded with the serializer
        // at index i. Both must keep the same length and order, five entries here. Withdraw's
        // serializer is cast so that it fits the array's element type.
        5 -> SealedClassSerializer<Toggleable>(
            "com.opera.velmerix.ui.funds.FundsComponent.Mode",
            Toggleable::class,
            arrayOf(
                AddTokensRequest::class,
                DepositFromExchange::class,
                VirtualBankOnboarding::class,
                Withdraw::class,
                WithdrawToExchange::class
            ),
            arrayOf(
                AddTokensRequest.serializer(),
                ObjectSerializer("com.opera.velmerix.ui.funds.FundsComponent.Mode.DepositFromExchange", DepositFromExchange.INSTANCE),
                ObjectSerializer("com.opera.velmerix.ui.funds.FundsComponent.Mode.VirtualBankOnboarding", VirtualBankOnboarding.INSTANCE),
                Withdraw.Companion.serializer() as KSerializer<out Toggleable>,
                ObjectSerializer("com.opera.velmerix.ui.funds.FundsComponent.Mode.WithdrawToExchange", WithdrawToExchange.INSTANCE)
            )
        )
        // The values() array defines the enum's elements. Renaming or reordering HomeTab
        // entries can change what earlier encoded values decode to.
        6 -> EnumSerializer("com.opera.velmerix.ui.main.MainScreenTab", HomeTab.values())
        // Kinds 1 to 4 pass the object itself, while these routes pass its INSTANCE field.
        7 -> ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.Onboarding", OnboardingRoute.INSTANCE)
        8 -> ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.Qr", QrRoute.INSTANCE)
        // SendConfigSerializer pairs the seven send configs with their serializers by index.
        9 -> SendConfigSerializer.serializer()
        // There are fourteen subclasses and fourteen serializers in matching order. Only
        // BackupConfig uses its own serializer(); the rest are objects. The serial names, not the
        // Kotlin class names, identify each subclass in encoded data; SettingsSchema, for example,
        // is written under the name ending in Config.Settings. Adding a settings screen means
        // adding to both arrays at the same index.
        10 -> SealedClassSerializer<SettingsType>(
            "com.opera.velmerix.ui.settings.SettingsRootComponent.Config",
            SettingsType::class,
            arrayOf(
                AboutConfig::class,
                BackupConfig::class,
                ChangePhoneNumberConfig::class,
                CloudStorageFullConfig::class,
                CloudStorageNoAccountConfig::class,
                DeleteAccountConfig::class,
                DeveloperSettingsConfig::class,
                InviteConfig::class,
                LicensesConfig::class,
                LocalCurrencyConfig::class,
                PhraseConfig::class,
                PnsLinkScannerConfig::class,
                SettingsSchema::class,
                UtmSettingsSchema::class
            ),
            arrayOf(
                ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.About", AboutConfig.INSTANCE),
                BackupConfig.serializer(),
                ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.ChangePhoneNumber", ChangePhoneNumberConfig.INSTANCE),
                ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.CloudStorageFull", CloudStorageFullConfig.INSTANCE),
                ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.CloudStorageNoAccount", CloudStorageNoAccountConfig.INSTANCE),
                ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.DeleteAccount", DeleteAccountConfig.INSTANCE),
                ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.DeveloperSettings", DeveloperSettingsConfig.INSTANCE),
                ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.Invite", InviteConfig.INSTANCE),
                ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.Licenses", LicensesConfig.INSTANCE),
                ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.LocalCurrency", LocalCurrencyConfig.INSTANCE),
                ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.Phrase", PhraseConfig.INSTANCE),
                ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.PnsLinkScanner", PnsLinkScannerConfig.INSTANCE),
                ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.Settings", SettingsSchema.INSTANCE),
                ObjectSerializer("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.UtmSettings", UtmSettingsSchema.INSTANCE)
            )
        )
        11 -> ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.Splash", SplashRoute.INSTANCE)
        12 -> ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.SuggestCombinePockets", SuggestCombinePocketsRoute.INSTANCE)
        // WhatsNew is passed directly, as in kinds 1 to 4.
        13 -> ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.WhatsNew", WhatsNew)
        // Kinds 14, 15 and 17 all build the same Token enum serializer under one serial name, so
        // each of them reads and writes identical encoded values.
        14 -> EnumSerializer("com.opera.velmerix.model.money.Currency.Token", Token2.values())
        15 -> EnumSerializer("com.opera.velmerix.model.money.Currency.Token", Token2.values())
        // This is a slot config rather than a screen config, but it is serialized as a plain
        // object like the routes above.
        16 -> ObjectSerializer("com.opera.velmerix.ui.RootComponent.SlotConfig.DepositFromLocalOrExchangeSheet", DepositFromLocalOrExchangeSheet)
        17 -> EnumSerializer("com.opera.velmerix.model.money.Currency.Token", Token2.values())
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
        // Kinds 19 to 22 and 26 built values of classes that are not in this tree
        // (AppForegroundState.Default, CurrencyFormats.Default, the CallaLinComponent.Config objects
        // AmountInput and CallaLinHowTo, the ReceiptReceiverInfo serializer); no caller asks for
        // them, so they fall to the else branch.
        // Kinds 23 and 24 both build the same Currency.Fiat serializer.
        23 -> EnumSerializer("com.opera.velmerix.model.money.Currency.Fiat", Currency2.values())
        24 -> EnumSerializer("com.opera.velmerix.model.money.Currency.Fiat", Currency2.values())
        // Delegates to the money type's own serializer instead of assembling one here.
        25 -> Money.serializer()
        // This is the only branch that returns a String, and it is a fixed message rather than a
        // serializer.
        27 -> "Couldn't create transaction"
        // Kind 28 returns Unit, the same as kind 0 and the else branch.
        28 -> Unit
        else -> Unit
    }
}
