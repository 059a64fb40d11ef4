/*
 * Compose screens for the add-cash and withdraw steps of the funds stack, each drawn inside
 * TitledScreen from a component or from plain state flows and callbacks. Collecting the state
 * flows with collectAsState makes a screen recompose whenever its component publishes. A null or
 * idle value is shown as a spinner until the real data arrives. Every screen except the exchange
 * confirmation installs a BackHandler, so the system back gesture runs the same action as the
 * screen's own leave or close path.
 */
package funds

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.Exchange
import app.resources.Res
import app.resources.strings.add_cash_message
import app.resources.strings.all_methods
import app.resources.strings.cashback_label
import app.resources.strings.close
import app.resources.strings.continue_
import app.resources.strings.deposit_with
import app.resources.strings.could_not_load_method
import app.resources.strings.exchange_or_wallet
import app.resources.strings.failed_to_load_offers
import app.resources.strings.looking_for_the_best_offers
import app.resources.strings.virtual_bank_account
import app.resources.strings.virtual_bank_account_details
import app.resources.strings.see_terms_and_conditions
import app.resources.strings.select_offer
import app.resources.strings.supported_tokens
import app.resources.strings.to_exchange_description
import app.resources.strings.to_which_exchange
import app.resources.strings.wallet_address
import app.resources.strings.wallet_address_warning
import app.resources.strings.wallet_or_exchange
import app.resources.strings.wallet_or_exchange_accept_terms
import app.resources.strings.wallet_or_exchange_first_step
import app.resources.strings.wallet_or_exchange_information_message
import app.resources.strings.wallet_or_exchange_information_valid_network
import app.resources.strings.wallet_or_exchange_information_valid_tokens
import app.resources.strings.wallet_or_exchange_second_step
import app.resources.strings.wallet_or_exchange_steps_title
import app.resources.strings.wallet_or_exchange_third_step
import app.resources.strings.withdraw_to_exchange
import app.util5.AppHelpers
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import screens.TitledScreen
import withdraw.WithdrawConfirmScreen

/** The add-cash start without v3 (AddFunds): the tokens the cash buys, then local payment methods or an exchange or wallet. */
@Composable
fun AddFundsScreen(component: AddComponent) {
    // Back calls AddComponent.onBack, which passes on to the funds component's onBack.
    BackHandler(onBack = component::onBack)
    TitledScreen(Res.string.deposit_with) {
        Text(stringResource(Res.string.add_cash_message))
        // The source tokens' display codes are joined with the default ", " separator after the
        // label, so two tokens show as "label: A, B".
        Text(stringResource(Res.string.supported_tokens) + ": " + component.args.source.joinToString { it.displayCode() })
        // AddComponent pushes PaymentMethodSelection with the source tokens and the preselected
        // payment method id.
        Button(onClick = component::onLocalMethodsClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.all_methods)) }
        // AddComponent pushes the wallet-or-exchange terms config.
        OutlinedButton(onClick = component::onExchangeClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.exchange_or_wallet)) }
    }
}

/** The payment methods (add cash and withdraw): loading, the methods to pick from, or the failure; add cash also offers an exchange. */
@Composable
fun PaymentMethodsScreen(title: StringResource, methods: StateFlow<Result<List<PaymentMethod2>>?>, onMethod: (String) -> Unit, onExchange: (() -> Unit)?, onBack: () -> Unit) {
    // The value is null while loading (PaymentMethodsLoading), then a success or a failure Result.
    val result = methods.collectAsState().value
    BackHandler(onBack = onBack)
    TitledScreen(title) {
        val loaded = result
        when {
            // A null result means the load has not finished, so only the spinner is drawn.
            loaded == null -> CircularProgressIndicator()
            // A failure shows a fixed message. The exception itself is not displayed.
            loaded.isFailure -> Text(stringResource(Res.string.could_not_load_method))
            else -> loaded.getOrThrow().forEach { method ->
                Button(onClick = { onMethod(method.id) }, modifier = Modifier.fillMaxWidth()) { Text(method.displayName) }
            }
        }
        // The exchange button appears only when a handler is given. It sits beneath the list even
        // while the list is loading or after the load failed.
        onExchange?.let { OutlinedButton(onClick = it, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.exchange_or_wallet)) } }
    }
}

/**
 * The providers' offers for the amount (add cash and withdraw): loading, none with the reason, or the offers, each with
 * its amount, rate and badge; the cashback campaign above them opens its terms. An offer opens the provider's page.
 */
@Composable
fun OffersScreen(state: StateFlow<OffersState>, onOffer: (OfferUi) -> Unit, onCashback: (CashbackUi) -> Unit, onBack: () -> Unit) {
    // The offers state is read once per recomposition. The branches below switch on its subtype.
    val offers = state.collectAsState().value
    BackHandler(onBack = onBack)
    TitledScreen(Res.string.select_offer) {
        when (val shown = offers) {
            is OffersFinished -> LazyColumn {
                // The cashback row is the first lazy item and appears only when a campaign is
                // present. It sits above all offer cards.
                shown.cashback?.let { cashback ->
                    item {
                        Text(stringResource(Res.string.cashback_label) + ": " + cashback.title)
                        // The title and terms URL are wrapped in a CashbackUi, so the caller can
                        // open the campaign's terms.
                        TextButton(onClick = { onCashback(CashbackUi(cashback.title, cashback.termsUrl)) }) {
                            Text(stringResource(Res.string.see_terms_and_conditions))
                        }
                    }
                }
                // Each offer becomes one card. Tapping anywhere on the card passes that offer to
                // onOffer.
                items(shown.offers.map { it as OfferUi }) { offer ->
                    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onOffer(offer) }) {
                        Column(Modifier.padding(16.dp)) {
                            Text(offer.provider.name, style = MaterialTheme.typography.titleMedium)
                            // The formatted amount is followed by a space and the offer's currency
                            // code.
                            Text(offer.amount.format() + " " + offer.currencyCode)
                            Text(offer.rate, style = MaterialTheme.typography.bodySmall)
                            // The badge title, drawn in the primary colour, appears only when the
                            // offer has a badge.
                            offer.badge?.let { Text(it.title, color = MaterialTheme.colorScheme.primary) }
                            // Offers flagged for cashback repeat the cashback label on their own
                            // card.
                            if (offer.cashback) Text(stringResource(Res.string.cashback_label), color = MaterialTheme.colorScheme.primary)
                        }
                    }
                }
            }
            is OffersEmpty -> Text(remember(shown) { shown.error?.resolve() } ?: stringResource(Res.string.failed_to_load_offers))
            else -> {
                // Any other state, such as OffersIdle, shows the spinner with the searching
                // message.
                CircularProgressIndicator()
                Text(stringResource(Res.string.looking_for_the_best_offers))
            }
        }
    }
}

/** The virtual bank account onboarding: what the account gives in the user's currency; continue opens its address. */
@Composable
fun VirtualBankOnboardingScreen(component: app.cashback.AddCashComponent) {
    // The currency state comes from the add-cash component's flow, so this screen updates when it
    // changes.
    val currency = component.currencyStateFlow.collectAsState().value
    // Back and the close button both call onDismiss, so the two exits behave the same.
    BackHandler(onBack = component.callbacks.onDismiss)
    TitledScreen(Res.string.virtual_bank_account) {
        // The currency line is drawn only when the state carries a non-null currency.
        currency.currency?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
        Text(stringResource(Res.string.virtual_bank_account_details))
        // Continue hands over to onVirtualBankClick, which opens the account's address.
        Button(onClick = component.callbacks.onVirtualBankClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.continue_)) }
        TextButton(onClick = component.callbacks.onDismiss) { Text(stringResource(Res.string.close)) }
    }
}

/** The terms of a deposit from an exchange or wallet: the steps and what to check; accepting opens the address. */
@Composable
fun WalletOrExchangeTermsScreen(component: OfferComponent) {
    // The component's names are swapped: onConfirm leaves, onCancel accepts.
    BackHandler(onBack = component::onConfirm)
    // The screen shows the steps title, three numbered steps, then the checks as bullets.
    TitledScreen(Res.string.wallet_or_exchange) {
        Text(stringResource(Res.string.wallet_or_exchange_steps_title), style = MaterialTheme.typography.titleMedium)
        // Each step is numbered from its index plus one, so the first string shows as "1. …".
        listOf(Res.string.wallet_or_exchange_first_step, Res.string.wallet_or_exchange_second_step, Res.string.wallet_or_exchange_third_step)
            .forEachIndexed { i, step -> Text("${i + 1}. " + stringResource(step)) }
        Text(stringResource(Res.string.wallet_or_exchange_information_message))
        // The network and token checks are bullets under the information message.
        Text("• " + stringResource(Res.string.wallet_or_exchange_information_valid_network))
        Text("• " + stringResource(Res.string.wallet_or_exchange_information_valid_tokens))
        // Accepting goes through OfferComponent.onCancel, which launches the acceptance store in
        // the application scope before calling its callbacks.
        Button(onClick = component::onCancel, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.wallet_or_exchange_accept_terms)) }
    }
}

/** The account's address to deposit to: as text and as a QR code. */
@Composable
fun WalletAddressScreen(component: WalletAddressComponent) {
    // The address comes from the component's state flow and may still be empty.
    val state = component.state.collectAsState().value
    // Back is routed to the component's onEvent.
    BackHandler(onBack = component::onEvent)
    TitledScreen(Res.string.wallet_address) {
        Text(state.walletAddress, style = MaterialTheme.typography.bodyLarge)
        // A 200 dp QR code is drawn only for a non-empty address, so no code appears before the
        // address is known.
        if (state.walletAddress.isNotEmpty()) AppHelpers.QrCodeImage(state.walletAddress, 200.dp, Modifier)
        Text(stringResource(Res.string.wallet_address_warning), style = MaterialTheme.typography.bodySmall)
    }
}

/** A withdrawal's end or its start when it is not available: the title, the message and close. */
@Composable
fun ResultScreen(title: StringResource, message: StringResource, onClose: () -> Unit) {
    // Back and the close button share onClose, so both leave in the same way.
    BackHandler(onBack = onClose)
    TitledScreen(title) {
        Text(stringResource(message))
        Button(onClick = onClose, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.close)) }
    }
}

/** The start of a withdrawal to an exchange: what it does; continue opens the exchange choice. */
@Composable
fun CryptoOnRampScreen(component: CryptoOnRampComponent) {
    // Back goes to the component's callbacks.onBack.
    BackHandler(onBack = component.callbacks::onBack)
    TitledScreen(Res.string.withdraw_to_exchange) {
        Text(stringResource(Res.string.to_exchange_description))
        // Continue runs the component's onContinue, which opens the exchange choice.
        Button(onClick = component.onContinue, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.continue_)) }
    }
}

/** The exchange to withdraw to. */
@Composable
fun ChooseExchangeScreen(component: app.ui.screen.WithdrawComponent) {
    // Back goes to the withdraw component's onBack.
    BackHandler(onBack = component::onBack)
    TitledScreen(Res.string.to_which_exchange) {
        // There is one button per Exchange entry, in declaration order. Each button calls onNext
        // with null and that exchange.
        Exchange.entries.forEach { exchange ->
            OutlinedButton(onClick = { component.onNext(null, exchange) }, modifier = Modifier.fillMaxWidth()) { Text(exchange.name) }
        }
    }
}

/** The transfer to the exchange: estimating, then the confirmation. */
@Composable
fun ExchangeConfirmScreen(component: ExchangeConfirmComponent) {
    // This stays null while the transfer is estimated. A failed estimate never sets it.
    val confirm = component.confirm.collectAsState().value
    // Once the confirmation exists, it replaces the spinner entirely and is drawn by the shared
    // withdraw confirm screen.
    confirm?.let { WithdrawConfirmScreen(it) } ?: TitledScreen(Res.string.withdraw_to_exchange) { CircularProgressIndicator() }
}
