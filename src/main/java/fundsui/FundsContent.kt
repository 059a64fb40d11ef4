/*
 * Draws the funds flow by subscribing to the funds component's child stack and choosing a screen
 * from the type of the active child. Add-cash and withdraw children reuse the shared screens from
 * FundsScreens with different titles and callbacks. This lets one payment-methods screen and one
 * offers screen serve both modes, with only some modes offering an exchange button. A child type
 * with no matching branch draws nothing.
 */
package fundsui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import app.cashback.AddCashScreen
import app.ui.screen.WithdrawDetailsScreen
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import funds.AddFundsScreen
import funds.AmountSelection
import funds.ChooseExchange
import funds.ChooseExchangeScreen
import funds.CryptoOnRampScreen
import funds.Details
import funds.ExchangeConfirmScreen
import funds.FundsComponent
import funds.OfferSelection2
import funds.OfferSelectionWrapper
import funds.OfferWrapper
import web3.Web3Screen
import funds.OffersScreen
import funds.PaymentMethodSelection2
import funds.PaymentMethodsScreen
import funds.PaymentMethodSelectionWrapper
import funds.PocketSelection
import funds.ResultScreen
import funds.StableCoinInformationChild
import funds.StableCoinInformationScreen
import funds.VirtualBankOnboardingScreen
import funds.VirtualBankOnboardingWrapper
import funds.WalletAddressScreen
import funds.WalletAddressWrapper
import funds.WalletOrExchangeTermsScreen
import funds.WalletOrExchangeTermsWrapper
import funds.WithdrawCash2
import funds.ConfirmWrapper
import funds.AmountSelectionWrapper
import org.jetbrains.compose.resources.stringResource
import app.resources.Res
import app.resources.strings.stablecoin_information_bulletpoint1
import app.resources.strings.stablecoin_information_bulletpoint2
import app.resources.strings.stablecoin_information_bulletpoint3
import app.resources.strings.deposit_with
import app.resources.strings.withdrawing_cash_via
import app.resources.strings.withdraw_failed_message
import app.resources.strings.withdraw_failed_title
import app.resources.strings.withdraw_not_available_message
import app.resources.strings.withdraw
import app.resources.strings.withdraw_submitted_message
import app.resources.strings.withdraw_submitted_title
import withdraw.PocketSelectionScreen
import withdraw.WithdrawAmountScreen
import withdraw.WithdrawCashScreen
import withdraw.WithdrawConfirmScreen

/** The funds screens (root Funds): the active child of the funds stack, in every mode. */
@Composable
fun FundsContent(component: FundsComponent) {
    // subscribeAsState recomposes on every stack change. Only the active entry is drawn, so
    // entries beneath it are not composed.
    val stack by component.stack.subscribeAsState()
    // Each branch smart-casts the child, so the branch can reach its wrapped component.
    when (val child = stack.active.instance) {
        is FundsComponent.Child.AddRoot -> AddFundsScreen(child.component)
        is PaymentMethodSelection2 -> child.component.let {
            // This is the add-cash list. A picked method id goes to onText, the exchange button to
            // onError, and back to onClose, which pops within the stack or leaves the funds
            // screens.
            PaymentMethodsScreen(Res.string.deposit_with, it.selectionStore, it::onText, it::onError, it::onClose)
        }
        is AmountSelection -> AddCashScreen(child.component)
        is StableCoinInformationChild -> {
            // The stable-coin information screen takes its back and understood actions from the
            // component's callbacks.
            val callbacks = child.component.callbacks
            BackHandler(onBack = callbacks.onBack)
            // The first bullet is one text. The second and third bullets are joined with a newline
            // into a second text. The understood button calls onUnderstood.
            StableCoinInformationScreen(
                stringResource(Res.string.stablecoin_information_bulletpoint1),
                stringResource(Res.string.stablecoin_information_bulletpoint2) + "\n" + stringResource(Res.string.stablecoin_information_bulletpoint3),
            ) { callbacks.onUnderstood() }
        }
        is OfferSelection2 -> OffersScreen(child.component.uiState, child.component::onResult, child.component::onError, child.component::onClose)
        is VirtualBankOnboardingWrapper -> VirtualBankOnboardingScreen(child.component)
        is WalletOrExchangeTermsWrapper -> WalletOrExchangeTermsScreen(child.component)
        is WalletAddressWrapper -> WalletAddressScreen(child.component)
        is PocketSelection -> PocketSelectionScreen(child.component)
        is PaymentMethodSelectionWrapper -> child.component.let {
            // This is the withdraw list. It passes null for onExchange, so no exchange button is
            // drawn. Picking a method calls selectPaymentMethod, and back calls onSend.
            PaymentMethodsScreen(Res.string.withdrawing_cash_via, it.methods, it::selectPaymentMethod, null, it::onSend)
        }
        is AmountSelectionWrapper -> WithdrawAmountScreen(child.component)
        is OfferSelectionWrapper -> OffersScreen(child.component.store, child.component::onOffer, {}, child.component::onReady)
        is WithdrawCash2 -> WithdrawCashScreen(child.component)
        is ConfirmWrapper -> WithdrawConfirmScreen(child.component)
        is FundsComponent.Child.Submitted -> ResultScreen(Res.string.withdraw_submitted_title, Res.string.withdraw_submitted_message, child.component::onClose)
        is FundsComponent.Child.Failed -> ResultScreen(Res.string.withdraw_failed_title, Res.string.withdraw_failed_message, child.component::onClose)
        is FundsComponent.Child.VirtualBankPayments -> ResultScreen(Res.string.withdraw, Res.string.withdraw_not_available_message, child.component.callbacks::onBack)
        is FundsComponent.Child.CryptoDeposit -> CryptoOnRampScreen(child.cryptoOnRampComponent)
        is ChooseExchange -> ChooseExchangeScreen(child.component)
        is Details -> WithdrawDetailsScreen(child.component)
        is FundsComponent.Child.ExchangeConfirm -> ExchangeConfirmScreen(child.component)
        is OfferWrapper -> Web3Screen(child.component)
        else -> {}
    }
}
