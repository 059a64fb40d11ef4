/*
 * Implements one function object whose behaviour is fixed by the integer passed at construction:
 * invoke casts its single untyped argument to the type that kind expects, then either registers
 * dependency definitions on a Koin Module, adjusts a JSON config or a header set, or computes a
 * small value such as a route name, a predicate or a grid span. Kinds 8 and 15 construct new
 * instances with kinds 9 and 16, hand them to WalletScreens.buildModule and include the result, so
 * those nested declarations travel with their parent module. Apart from the immutable kind, no
 * state is shared, and each call depends only on its argument.
 */
package app.ramping

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.auth.WalletScreens
import app.cashback.AddCashAmountComponent
import app.cashback.AddCashComponent
import app.cashback.AddCashOfferSelectionComponent
import app.cashback.AddCashPaymentMethodComponent
import app.cashback.CashInRepository
import app.cashback.CashInRepositoryImpl
import app.cashback.CashbackComponent
import app.cashback.PaymentComponent
import app.cashback.PaymentMethodSelectionComponent
import app.concurrent.ScreenHelpers
import app.discover.DiscoverComponent
import app.dispatch.DispatchRequest
import app.dispatch.RequestHeaders
import app.fees.Address2
import app.fees.Network
import app.store.Token
import app.ui.screen.ConfirmPaymentComponent
import app.ui.screen.ExchangeComponent
import app.ui.screen.PocketsComponent
import app.ui.screen.SwapComponent
import core.AccountStore
import core.CoreDefinitions
import events.EventArgs
import funds.AddCash
import funds.AmountSelection
import funds.AmountSelection2
import funds.BinanceAppChecker
import funds.ChooseExchange
import funds.ChoosePocketByExchange
import funds.Confirm
import funds.ConfirmWithdrawToExchange
import funds.DetailsWithdrawToExchange
import funds.Failed
import funds.FiatAmountFormatter
import funds.FundsComponent
import funds.FundsDefinitions
import funds.FundsDestination
import funds.NotAvailable
import funds.Offer
import funds.OfferComponent
import funds.OfferSelection
import funds.OfferSelection2
import funds.PaymentMethod
import funds.PaymentMethodSelection
import funds.PaymentMethodSelection2
import funds.PocketSelection
import funds.StableCoinInformationComponent
import funds.StableCoinInformationConfig
import funds.StateStoreComponent
import funds.Submitted
import funds.VirtualBankOnboarding
import funds.WalletAddress
import funds.WalletOrExchangeTerms
import funds.WithdrawCash
import json.JsonConfig
import market.MarketRepository
import market.MarketViewModel
import mobileauth.AuthHeaderInterceptor
import mobileauth.DataStoreHolder
import mobileauth.DefaultRecaptchaClient
import mobileauth.MobileAuthApiProvider
import mobileauth.MobileAuthRepository
import mobileauth.MobileAuthRepositoryImpl
import mobileauth.MobileAuthSettings
import mobileauth.MobileAuthVerificationRepository
import mobileauth.MobileAuthVerifier
import mobileauth.MobileAuthVerifierImpl
import mobileauth.RecaptchaClient
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import restore.CreatedState
import settings.SettingsBinding
import withdraw.AmountEntryComponent
import withdraw.OfframpComponent
import withdraw.WithdrawAmountComponent
import withdraw.WithdrawComponent
import withdraw.WithdrawConfirmComponent
import withdraw.WithdrawExchangeSelection
import withdraw.WithdrawOfferComponent
import java.net.SocketException
import java.net.UnknownHostException

// Module declarations and small callbacks, selected by [kind].
class DispatchingModuleLambda(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Kinds 0 to 28 have their own branches; every other value, negative ones included, falls to
     * the else branch, which treats the argument as a Network. Registration branches return Unit,
     * while the rest return a String, Boolean, Int, Token, GridItemSpan or parsed address. An
     * argument of the wrong type fails at the first cast with a ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val module = p1 as Module
                // With factory, Koin builds a fresh instance on every resolution rather than
                // sharing one. The generic cast to Definition<T> is unchecked at runtime because
                // of erasure, so a mismatched index would only surface when the instance is used.
                module.factory(definition = ModuleDefinitions(2, 0) as Definition<RampingComponent>)
                module.factory(definition = ModuleDefinitions(2, 1) as Definition<RampingAmountComponent>)
                module.factory(definition = ModuleDefinitions(2, 2) as Definition<RampingConfirmComponent>)
                Unit
            }
            1 -> {
                val module = p1 as Module
                // With single, Koin creates AccountStore once and hands the same instance to every
                // consumer for the module's lifetime.
                module.single(definition = CoreDefinitions(0) as Definition<AccountStore>)
                Unit
            }
            2 -> {
                val config = p1 as JsonConfig
                // Makes decoding skip JSON fields that the target type does not declare instead of
                // failing on them.
                config.ignoreUnknownKeys = true
                Unit
            }
            3 -> {
                val module = p1 as Module
                // Kind 3 pairs the market repository and view model as factories, so each
                // resolution gets new objects.
                module.factory(definition = ModuleDefinitions(2, 3) as Definition<MarketRepository>)
                module.factory(definition = ModuleDefinitions(2, 4) as Definition<MarketViewModel>)
                Unit
            }
            4 -> run {
                    // Formats one query-style pair: ("page", 2) yields "page=2", while ("flag",
                    // null) yields just "flag". A non-String key throws on the cast, and a
                    // non-null value is rendered through its toString.
                    val pair = p1 as Pair<*, *>
                    val key = pair.first as String
                    val value = pair.second
                    if (value == null) key else "$key=$value"
                }
            5 -> {
                // The cast only checks the argument's type; nothing else happens, and the callback
                // returns Unit.
                p1 as String
                Unit
            }
            // Maps each funds destination to a fixed route string. Because this when is used as an
            // expression and has no else, every destination must be covered, so a new destination
            // type will not compile until it gets a branch here.
            6 -> when (val destination = p1 as FundsDestination) {
                    is AddCash -> "onramp_add_cash"
                    is OfferSelection -> "onramp_offer_selection"
                    is AmountSelection -> "onramp_amount_selection"
                    is PaymentMethodSelection -> "onramp_payment_method_selection"
                    is StableCoinInformationConfig -> "onramp_stable_coin_information"
                    is Offer -> "funds_offer"
                    // Singleton destinations are matched by equality, while destinations that
                    // carry data are matched with is.
                    WalletAddress -> "funds_wallet_address"
                    WalletOrExchangeTerms -> "wallet_or_exchange_terms"
                    is WithdrawCash -> "withdraw"
                    is AmountSelection2 -> "withdraw_amount_selection"
                    NotAvailable -> "withdraw_not_available"
                    is OfferSelection2 -> "withdraw_offer_selection"
                    is PaymentMethodSelection2 -> "withdraw_payment_method_selection"
                    PocketSelection -> "withdraw_pocket_selection"
                    is Confirm -> "withdraw_confirm"
                    Submitted -> "withdraw_submitted"
                    Failed -> "withdraw_failed"
                    ChooseExchange -> "withdraw_to_exchange_choose_exchange"
                    is ChoosePocketByExchange -> "withdraw_to_exchange_choose_pocket"
                    is DetailsWithdrawToExchange -> "withdraw_to_exchange_details"
                    is ConfirmWithdrawToExchange -> "withdraw_to_exchange_confirm"
                    VirtualBankOnboarding -> "virtual_bank_onboarding"
                }
            7 -> run {
                    val state = p1 as CreatedState<*, *>
                    // The as binds tighter than is, so the configuration is first cast to
                    // FundsDestination and then tested for Offer. A configuration of any other
                    // type throws here instead of yielding false.
                    state.configuration as FundsDestination is Offer
                }
            8 -> {
                val module = p1 as Module
                // Nested module declared by kind 9
                module.includes(WalletScreens.buildModule(DispatchingModuleLambda(9)))
                // Each ModuleDefinitions index selects one construction, and the indices are not
                // registered in numeric order. Moving a type to a different index changes what
                // Koin builds for it, and the compiler cannot catch this.
                module.factory(definition = ModuleDefinitions(2, 15) as Definition<FundsComponent>)
                module.factory(definition = ModuleDefinitions(2, 22) as Definition<WithdrawComponent>)
                module.factory(definition = ModuleDefinitions(2, 23) as Definition<WithdrawAmountComponent>)
                module.factory(definition = ModuleDefinitions(2, 24) as Definition<WithdrawConfirmComponent>)
                module.factory(definition = ModuleDefinitions(2, 25) as Definition<WithdrawExchangeSelection>)
                module.factory(definition = ModuleDefinitions(2, 26) as Definition<OfferComponent>)
                module.factory(definition = ModuleDefinitions(2, 27) as Definition<DiscoverComponent>)
                module.factory(definition = ModuleDefinitions(2, 28) as Definition<AddCashComponent>)
                module.factory(definition = ModuleDefinitions(2, 29) as Definition<AddCashOfferSelectionComponent>)
                module.factory(definition = ModuleDefinitions(2, 5) as Definition<PaymentMethodSelectionComponent>)
                module.factory(definition = ModuleDefinitions(2, 6) as Definition<PaymentComponent>)
                module.factory(definition = ModuleDefinitions(2, 7) as Definition<CashbackComponent>)
                module.factory(definition = ModuleDefinitions(2, 8) as Definition<StateStoreComponent>)
                module.factory(definition = ModuleDefinitions(2, 9) as Definition<AmountEntryComponent>)
                // The factory's returned definition and the CashInRepository class token are both
                // passed to ScreenHelpers.registerClass. Only CashInRepositoryImpl is declared
                // here as the constructed type.
                ScreenHelpers.registerClass(
                    module.factory(definition = ModuleDefinitions(2, 10) as Definition<CashInRepositoryImpl>),
                    CashInRepository::class,
                )
                module.factory(definition = ModuleDefinitions(2, 11) as Definition<FiatAmountFormatter>)
                module.factory(definition = ModuleDefinitions(2, 12) as Definition<StableCoinInformationComponent>)
                module.factory(definition = ModuleDefinitions(2, 13) as Definition<AddCashAmountComponent>)
                module.factory(definition = ModuleDefinitions(2, 14) as Definition<OfframpComponent>)
                module.factory(definition = ModuleDefinitions(2, 16) as Definition<PocketsComponent>)
                module.factory(definition = ModuleDefinitions(2, 17) as Definition<SwapComponent>)
                module.factory(definition = ModuleDefinitions(2, 18) as Definition<ConfirmPaymentComponent>)
                module.factory(definition = ModuleDefinitions(2, 19) as Definition<AddCashPaymentMethodComponent>)
                module.factory(definition = ModuleDefinitions(2, 20) as Definition<ExchangeComponent>)
                module.factory(definition = ModuleDefinitions(2, 21) as Definition<WithdrawOfferComponent>)
                Unit
            }
            9 -> {
                val module = p1 as Module
                // Kind 9 contributes this single factory as the nested module that kind 8
                // includes.
                module.factory(definition = FundsDefinitions(2, 0) as Definition<BinanceAppChecker>)
                Unit
            }
            // Extracts a map entry's value as a Token. A null value, or a value of any other type,
            // makes the cast throw.
            10 -> (p1 as Map.Entry<*, *>).value as Token
            11 -> run {
                    // Builds a key from the payment method's id; for example, methodId 42 gives
                    // "method:42".
                    val it = p1 as PaymentMethod
                    "method:${it.methodId}"
                }
            12 -> run {
                    val scope = p1 as LazyGridItemSpanScope
                    // Makes the grid item span the full width of its line, whatever column count
                    // the lazy grid currently has. Kinds 23 and 24 behave identically.
                    GridItemSpan(scope.run { maxLineSpan })
                }
            // Returns the character count of any CharSequence, not only a String.
            13 -> (p1 as CharSequence).length
            // Returns the length of the request's value field.
            14 -> (p1 as DispatchRequest).value.length
            15 -> {
                val module = p1 as Module
                // Nested module declared by kind 16
                module.includes(WalletScreens.buildModule(DispatchingModuleLambda(16)))
                // Here CoreDefinitions and FundsDefinitions supply the constructions. Each
                // implementation is passed to ScreenHelpers.registerClass together with the type
                // it is paired with.
                ScreenHelpers.registerClass(
                    module.factory(definition = CoreDefinitions(3) as Definition<MobileAuthRepositoryImpl>),
                    MobileAuthRepository::class,
                )
                ScreenHelpers.registerClass(
                    module.factory(definition = FundsDefinitions(2, 1) as Definition<MobileAuthSettings>),
                    SettingsBinding::class,
                )
                module.factory(definition = CoreDefinitions(4) as Definition<MobileAuthVerificationRepository>)
                // The data store holder and the API provider are singles, so every consumer shares
                // one instance of each. The other types declared here are rebuilt on every
                // resolution.
                module.single(definition = CoreDefinitions(5) as Definition<DataStoreHolder>)
                module.single(definition = CoreDefinitions(6) as Definition<MobileAuthApiProvider>)
                module.factory(definition = FundsDefinitions(2, 2) as Definition<AuthHeaderInterceptor>)
                Unit
            }
            16 -> {
                val module = p1 as Module
                ScreenHelpers.registerClass(
                    module.factory(definition = FundsDefinitions(2, 3) as Definition<DefaultRecaptchaClient>),
                    RecaptchaClient::class,
                )
                ScreenHelpers.registerClass(
                    module.factory(definition = FundsDefinitions(2, 4) as Definition<MobileAuthVerifierImpl>),
                    MobileAuthVerifier::class,
                )
                Unit
            }
            17 -> {
                // Kinds 17, 18 and 20 append only Content-Type, kinds 19 and 21 append
                // Authorization and then Content-Type, and kind 22 appends only Authorization.
                // Each call appends, so running one of these twice on the same headers adds
                // duplicates.
                val headers = p1 as RequestHeaders
                headers.append("Content-Type", "application/json")
                Unit
            }
            18 -> {
                val headers = p1 as RequestHeaders
                headers.append("Content-Type", "application/json")
                Unit
            }
            19 -> {
                val headers = p1 as RequestHeaders
                // Authorization is appended with the literal shown, ahead of the content type.
                headers.append("Authorization", "")
                headers.append("Content-Type", "application/json")
                Unit
            }
            20 -> {
                val headers = p1 as RequestHeaders
                headers.append("Content-Type", "application/json")
                Unit
            }
            21 -> {
                val headers = p1 as RequestHeaders
                headers.append("Authorization", "")
                headers.append("Content-Type", "application/json")
                Unit
            }
            22 -> {
                val headers = p1 as RequestHeaders
                // Kind 22 adds no content type, unlike every other header branch.
                headers.append("Authorization", "")
                Unit
            }
            23 -> run {
                    val scope = p1 as LazyGridItemSpanScope
                    // Full-line span, the same as kind 12.
                    GridItemSpan(scope.run { maxLineSpan })
                }
            24 -> run {
                    val scope = p1 as LazyGridItemSpanScope
                    // Full-line span, the same as kind 12.
                    GridItemSpan(scope.run { maxLineSpan })
                }
            25 -> {
                // As in kind 5, the cast only checks the argument's type, and the branch returns
                // Unit.
                p1 as EventArgs
                Unit
            }
            26 -> run {
                    val it = p1 as Throwable
                    // True only when host name resolution failed; other exceptions give false.
                    it is UnknownHostException
                }
            27 -> run {
                    val it = p1 as Throwable
                    // Subclasses count too, so for example a ConnectException also yields true.
                    it is SocketException
                }
            28 -> run {
                    val it = p1 as Throwable
                    // This is an exact, case-sensitive string comparison. A throwable with a null
                    // message, or one whose text merely contains this phrase, yields false.
                    it.message == "Network error"
                }
            // Token contract address for the given network
            else -> when ((p1 as Network).ordinal) {
                    // The address is chosen by Network ordinal, so reordering the Network entries
                    // silently changes which fixed address each network receives. Ordinals beyond
                    // 1 throw NoWhenBranchMatchedException.
                    0 -> Address2.parse("765DE816845861e75A25fCA122bb6898B8B1282a")
                    1 -> Address2.parse("874069Fa1Eb16D44d622F2e0Ca25eeA172369bC1")
                    else -> throw NoWhenBranchMatchedException()
                }
        }
    }
}
