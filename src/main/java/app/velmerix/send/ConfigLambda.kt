/*
 * Packs many unrelated bodies into one `(Any?) -> Any?` function object, and the immutable `index`
 * given at construction picks which body each `invoke` call runs. Several bodies fill Koin
 * modules: the send flow, wallet, key storage, settings, exchange rates and auth. Others map
 * navigation values to screen-name strings, build a serial descriptor, format text, or return
 * changed copies of `AppDataProto`. The argument arrives as `Any?` and each branch casts it, so
 * the caller must pass exactly the type its index expects or a `ClassCastException` is thrown. The
 * only link between instances is index 13 creating an instance with index 14; no other state is
 * shared.
 */
package app.velmerix.send

import app.appdata.AppDataProto
import app.auth2.AuthSessionManager
import app.auth2.AuthTokenComponent
import app.auth2.TokenFetcher
import backup.BackupComponent
import app.cache2.ExchangeRateHandler
import app.belvatra.CallaLinConfirmComponent
import app.belvatra.CallaLinInteractor
import app.belvatra.ComponentContextWrapper
import app.currency.CurrencyInfoProvider
import app.developer.SettingsComponent
import app.developer.TimestampComponent
import exchangerates.ExchangeRateRepository
import app.fees.AddressCompanion
import app.fees.PendingTransaction
import java.security.KeyStore
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import app.licenses.CachedLicenseRepository
import app.licenses.LicenseRepository
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.bind
import org.koin.dsl.module
import app.velmerix.phrase.MnemonicComponent
import app.velmerix.phrase.PhraseComponentImpl
import ui.registration.SharedSerializers
import app.screen.DeveloperComponent
import app.settings3.AboutConfig
import app.settings3.BackupConfig
import app.settings3.ChangePhoneNumberConfig
import app.settings3.CloudStorageFullConfig
import app.settings3.CloudStorageNoAccountConfig
import app.settings3.ConfigDescriptorSupplier
import app.settings3.DeleteAccountConfig
import app.settings3.DeveloperSettingsConfig
import app.settings3.FirebaseStepsProvider
import app.settings3.InviteConfig
import app.settings3.InviteLinkApi
import app.settings3.InviteLinkBuilderImpl
import app.settings3.InviteLinkComponent
import app.settings3.InviteLinkRepository
import app.settings3.InviteLinkRouter
import app.settings3.LicensesConfig
import app.settings3.LocalCurrencyComponent
import app.settings3.LocalCurrencyConfig
import app.settings3.LocaleProvider
import app.settings3.PhoneNumberFinalizer
import settings.PhoneNumberSettingsNavigator
import app.settings3.PhraseConfig
import app.settings3.PnsLinkScannerConfig
import app.settings3.SettingsDependencies
import app.settings3.SettingsRootComponent
import app.settings3.SettingsRootComponent2
import app.settings3.SettingsSchema
import app.settings3.SettingsType
import app.settings3.SuspendStep
import app.settings3.UtmSettingsSchema
import restore.CreatedState
import app.wallet.AddressCheckUseCase
import app.wallet.AddressDeriver
import app.wallet.DecryptMnemonicUseCase
import app.wallet.DerivationPathChecker
import wallet.DerivationPathValidator
import app.wallet.DispatcherProvider
import app.wallet.EncryptMnemonicUseCase
import app.wallet.MnemonicCodec
import wallet.MnemonicDecrypter
import app.wallet.MnemonicGenerator
import app.wallet.MnemonicValidator
import app.wallet.WalletDependencies
import app.wallet.WalletEncryptor
import wallet.walletBaseModule

/**
 * One function object holding several bodies; [index] selects the body that runs.
 */
class ConfigLambda(val index: Int) : (Any?) -> Any? {

    /**
     * Each branch result is the function's return value, so branches that only configure something
     * end in `Unit` to satisfy the `Any?` return type.
     */
    override fun invoke(p1: Any?): Any? = when (index) {
        // The safe call means a null transaction yields null rather than throwing.
        0 -> (p1 as PendingTransaction?)?.state
        // Unlike index 0, this cast is non-null, so a null row throws.
        1 -> (p1 as ContactRow).item.id
        2 -> (p1 as ContactRow).item.id
        // The `when` is used as an expression without an `else`, so the compiler requires every
        // subtype to be covered, and a new subtype fails the build until it gets a name here.
        3 -> when (p1 as SelectionType) {
                    is RecipientSelection -> "send_select_recipient"
                    ScanPhoneNumber -> "send_scan_phone_number"
                    is CurrencySelection -> "send_select_currency"
                    is AmountInput2 -> "amount_input"
                    is ConfirmPaymentConfig -> "send_confirm"
                    is PaymentStatus -> "send_status"
                    is EndReceipt -> "end_receipt"
                }

        4 -> {
            (p1 as Module).apply {
                    // `factoryOf` builds a fresh instance on every resolution and fills
                    // constructor parameters from the container by type.
                    factoryOf(::SendComponent)
                    factoryOf(::CallaLinComponent2)
                    factoryOf(::PhoneRegistrationComponent)
                    factoryOf(::ConfirmPaymentComponent)
                    factoryOf(::SendPresenter)
                    factoryOf(::CurrencyPickerComponent)
                    factoryOf(::PaymentStatusComponent)
                    factoryOf(::ComponentContextWrapper)
                    factoryOf(::CallaLinConfirmComponent)
                    factoryOf(::CallaLinComponent)
                    factoryOf(::CallaLinInteractor)
                    factoryOf(::ConversionRateFormatter)
                    factoryOf(::ConfirmPaymentUseCase)
                    factoryOf(::EstimateTransactionUseCase)
                    // The `bind` lets code that asks for `BalanceApi` receive this component.
                    factoryOf(::BalanceComponent) bind BalanceApi::class
                    factoryOf(::WalletComponent)
                    factory { FlowHolder() } bind FlowHolder::class
                }
            // `apply` returns the module, so the explicit `Unit` gives the result a
            // `ModuleDeclaration` body is expected to return.
            Unit
        }

        5 -> (p1 as wc.d_2).let { p0.b_2.D(it) ?: if (gd.d0_2.i(it)) cd.d_2(it) else null }

        // Repeats index 5's expression and passes a non-null result through one further call, so
        // null stays null.
        6 -> (p1 as wc.d_2).let { p0.b_2.D(it) ?: if (gd.d0_2.i(it)) cd.d_2(it) else null }?.let { Qa.N_2.I(it) }

        7 -> {
            (p1 as Module).apply {
                    // Brings in `walletBaseModule`'s definitions, so the definitions below can
                    // resolve dependencies declared there.
                    includes(walletBaseModule)

                    factoryOf(::AddressCheckUseCase)
                    // Bound so consumers that request `MnemonicDecrypter` get this use case.
                    factoryOf(::DecryptMnemonicUseCase) bind MnemonicDecrypter::class
                    factoryOf(::DerivationPathChecker) bind DerivationPathValidator::class
                    // Written as a lambda, so the two constructor arguments are resolved by type
                    // through `get()` at each creation.
                    factory { EncryptMnemonicUseCase(get(), get()) }
                    factoryOf(::MnemonicValidator)
                    factoryOf(::WalletDependencies)
                    factory { MnemonicGenerator() }
                    factory { AddressDeriver() }
                    factory { MnemonicCodec() }
                }
            Unit
        }

        8 -> {
            (p1 as Module).apply {
                    // `single` keeps one `KeyStore` per Koin container, and the `WalletEncryptor`
                    // below receives that same instance whenever its constructor asks for a
                    // `KeyStore`.
                    single { KeyStore.getInstance("AndroidKeyStore") }
                    single { WalletEncryptor(get(), get()) }
                    factory { DispatcherProvider() }
                }
            Unit
        }

        // Performs only a type check and returns `Unit`; any other argument type throws.
        9 -> {
            p1 as ClassSerialDescriptorBuilder
            Unit
        }

        // Parses the string through `AddressCompanion.fromPrefixedHex`; whatever that call does
        // with malformed input is passed straight to the caller.
        10 -> (p1 as String).let { AddressCompanion.fromPrefixedHex(it) }

        // The generic cast is unchecked, so only the outer `List` type is verified at runtime.
        11 -> p1 as List< Any? >

        12 -> {
            // Returns `true` for any `CreatedState` after the cast succeeds.
            p1 as CreatedState
            true
        }

        13 -> {
            (p1 as Module).apply {
                    // The included inline module is built from the empty body at index 14
                    includes(module(moduleDeclaration = ConfigLambda(14) as ModuleDeclaration), SharedSerializers.serializers)

                    // These definitions rely on the two included modules and any others loaded
                    // with them, because constructor parameters are resolved from the whole
                    // container.
                    factoryOf(::SettingsRootComponent2)
                    factoryOf(::PhoneNumberSettingsNavigator)
                    factoryOf(::SettingsDependencies)
                    factoryOf(::PhoneNumberFinalizer)
                    factoryOf(::MnemonicComponent)
                    factoryOf(::SettingsRootComponent)
                    factoryOf(::DeveloperComponent)
                    factoryOf(::InviteLinkComponent)
                    factoryOf(::PhraseComponentImpl)
                    factoryOf(::BackupComponent)
                    factoryOf(::SettingsComponent)
                    factoryOf(::TimestampComponent)
                    // Code requesting `LicenseRepository` receives `CachedLicenseRepository`, and
                    // `LocaleProvider` and `SuspendStep` are served the same way by the bindings
                    // below.
                    factoryOf(::CachedLicenseRepository) bind LicenseRepository::class
                    factoryOf(::FirebaseStepsProvider) bind LocaleProvider::class
                    factoryOf(::InviteLinkBuilderImpl)
                    factoryOf(::InviteLinkApi)
                    factoryOf(::InviteLinkRepository)
                    factoryOf(::InviteLinkRouter) bind SuspendStep::class
                    factoryOf(::LocalCurrencyComponent)
                    factoryOf(::CurrencyInfoProvider)
                }
            Unit
        }

        14 -> {
            // Empty module body used by index 13; the cast only checks that it receives a
            // `Module`.
            p1 as Module
            Unit
        }

        // Four entries map to null, so callers must handle a missing name; as at index 3, there is
        // no `else`, so new types must be added here.
        15 -> when (p1 as SettingsType) {
                    LicensesConfig -> "settings_licenses"
                    InviteConfig -> "settings_invite_friend"
                    PhraseConfig -> null
                    DeleteAccountConfig -> null
                    ChangePhoneNumberConfig -> null
                    LocalCurrencyConfig -> "settings_local_currency"
                    AboutConfig -> "settings_about"
                    PnsLinkScannerConfig -> null
                    SettingsSchema -> "settings"
                    is BackupConfig -> "settings_backup"
                    DeveloperSettingsConfig -> "settings_developer_settings"
                    UtmSettingsSchema -> "utm_settings"
                    CloudStorageFullConfig -> "settings_drive_full"
                    CloudStorageNoAccountConfig -> "settings_drive_no_account"
                }

        16 -> {
            (p1 as Module).apply {
                    // Consumers ask for `ExchangeRateRepository` and get a new
                    // `ExchangeRateHandler` each time.
                    factoryOf(::ExchangeRateHandler) bind ExchangeRateRepository::class
                }
            Unit
        }

        17 -> {
            (p1 as Module).apply {
                    factoryOf(::TokenFetcher)
                    factoryOf(::AuthSessionManager)
                    factoryOf(::AuthTokenComponent)
                }
            Unit
        }

        18 -> {
            (p1 as ClassSerialDescriptorBuilder).apply {
                    // Elements are indexed in the order they are added, so `JsonPrimitive` is
                    // element 0 and `JsonArray` is element 4; reordering these calls changes those
                    // indices.
                    element("JsonPrimitive", hd.q_2(ConfigDescriptorSupplier(13)), emptyList())
                    element("JsonNull", hd.q_2(ConfigDescriptorSupplier(14)), emptyList())
                    element("JsonLiteral", hd.q_2(ConfigDescriptorSupplier(15)), emptyList())
                    element("JsonObject", hd.q_2(ConfigDescriptorSupplier(16)), emptyList())
                    element("JsonArray", hd.q_2(ConfigDescriptorSupplier(17)), emptyList())
                }
            Unit
        }

        19 -> {
            // Destructures the entry; for key `a` and a value whose `toString` gives `1`, the
            // result is the key as written into the builder, then `:`, then `1`.
            val (key, value) = p1 as Map.Entry<String, hd.n_2>
            val builder = StringBuilder()
            id.M_2.a(builder, key)
            builder.append(':').append(value).toString()
        }

        20 -> {
            val client = p1 as jb.c_2
            client.e_2.g(xb.f_2.i, H6.y_2(3, null, 4))
            val phase = yb.f_2.g
            val pipeline = client.f
            pipeline.g(phase, pb.l_2(client, null))
            pipeline.g(phase, H6.y_2(3, null, 5))
            Unit
        }

        21 -> {
            p1 as mb.h_2
            Unit
        }

        // Ignores its argument entirely and returns `Unit`.
        22 -> Unit

        23 -> {
            // Indices 23 and 24 only check the argument's type and return `Unit`.
            p1 as jb.d_2
            Unit
        }

        24 -> {
            p1 as jb.d_2
            Unit
        }

        // Blank lines shorter than the indent become the indent; other non-blank lines get it prepended
        25 -> (p1 as String).let {
                    // An empty string is blank with length 0, so it becomes four spaces; six
                    // spaces stay as they are; `x` becomes four spaces followed by `x`.
                    if (it.isBlank()) {
                        if (it.length < 4) "    " else it
                    } else {
                        "    $it"
                    }
                }

        // Always returns a `String`, even when the input is a builder or another `CharSequence`.
        26 -> (p1 as CharSequence).toString()

        // `copy` leaves the original untouched and returns a new value with only `error` cleared;
        // the next two branches work the same way on other fields.
        27 -> (p1 as AppDataProto).copy(error = null)

        // Sets `step` to the fixed value 2 whatever the current step is.
        28 -> (p1 as AppDataProto).copy(step = 2)

        else -> (p1 as AppDataProto).copy(isLoading = false)
    }

}
