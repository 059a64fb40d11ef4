/*
 * Runs one of many zero-argument UI actions, chosen by the integer `kind`, against a receiver that
 * each branch casts to the type it expects. Kind and receiver stay fixed for the object's life, so
 * a kind paired with the wrong receiver type fails with a ClassCastException when invoked. Most
 * branches forward to a component callback, update a state flow or launch work in the component's
 * scope. Only kinds 0 and 15 return a value, and every other branch ends in Unit.
 */
package app.actions

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import currency.FormatOption
import app.amount.formatAmount
import app.analytics.AmountEntered
import app.cashback.AddCashComponent
import app.cashback.CashbackComponent
import app.cashback.LoadedOffers
import app.cashback.PaymentComponent
import app.cashback.ReviewConfig
import app.cashback.WithdrawSource
import app.funds.AddressError
import app.funds.DepositComponent
import app.funds.EnteringAddress
import funds.FundsComponent
import app.funds.OfferSelectionComponent
import app.funds.ReviewingAddress
import app.funds.SelectedPaymentMethod
import app.funds.WalletAddressComponent
import app.lifecycle.componentScope
import app.state.StateSaver
import app.stats.RampType
import app.web.RequestDefaults
import app.web.WebPageComponent
import app.web.WebPageConfig
import app.web.headersOf
import withdraw.AmountArgs
import withdraw.AmountEntryComponent
import kotlin.collections.I_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.o_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * `kind` selects the branch taken in invoke, and the remaining constructor parameters are handed
 * unchanged to the superclass constructor.
 */
class ActionInvoker(
    arity: Int,
    target: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : o_2(arity, flags, owner, target, name, signature), Function0<Any?> {

    override fun invoke(): Any? {
        // Any kind not listed explicitly, including 29 and anything above it, reaches the final
        // else branch and is treated as an AmountEntryComponent action.
        when (kind) {
            0 -> return (receiver as StateSaver).save()
            1 -> (receiver as WebPageComponent).navigator.reload()
            2 -> {
                val component = receiver as WebPageComponent
                val pageUrl = (component.config as WebPageConfig).page.url
                val navigator = component.navigator
                // A null or blank page URL falls back to the navigator's default URL; either
                // lookup blocks the calling thread in runBlocking until it finishes, before
                // loadUrl is called.
                val target = if (!pageUrl.isNullOrBlank()) {
                    runBlocking(EmptyCoroutineContext) { navigator.resolveUrl(pageUrl) }
                } else {
                    runBlocking(EmptyCoroutineContext) { navigator.defaultUrl() }
                }
                navigator.loadUrl(
                    target,
                    headersOf(RequestDefaults.settings.value, I_2.a).build(),
                    false,
                )
            }
            // Five different kinds share the same back action on a CashbackComponent.
            3, 6, 7, 8, 9 -> (receiver as CashbackComponent).onBackClicked()
            4 -> (receiver as CashbackComponent).onHelpClicked()
            5 -> (receiver as CashbackComponent).onContinueClicked()
            10 -> (receiver as AddCashComponent).state.update { it.copy(isInfoVisible = true) }
            11 -> (receiver as AddCashComponent).state.update { it.copy(isInfoVisible = false) }
            12 -> (receiver as AddCashComponent).onBackClicked()
            13 -> (receiver as PaymentComponent).onConfirmClicked()
            14 -> (receiver as PaymentComponent).onCancelClicked()
            // Here the receiver is itself a Float-returning lambda, and its result is returned
            // from invoke.
            15 -> return (receiver as () -> Float).invoke()
            // Only an EnteringAddress state moves to ReviewingAddress, carrying its address and
            // memo along; any other state is left untouched.
            16 -> (receiver as WalletAddressComponent).screenState.update { state ->
                if (state is EnteringAddress) ReviewingAddress(state.address, state.memo) else state
            }
            17 -> (receiver as WalletAddressComponent).onBackClicked()
            // Only an AddressError has its message cleared, so repeating this action has no
            // further effect.
            18 -> (receiver as WalletAddressComponent).screenState.update { state ->
                if (state is AddressError) state.copy(message = null) else state
            }
            19 -> (receiver as OfferSelectionComponent).onBackClicked()
            20 -> (receiver as OfferSelectionComponent).onRetryClicked()
            // Only a LoadedOffers state is reset; loading or error states pass through unchanged.
            21 -> (receiver as OfferSelectionComponent).offersState.update { state ->
                if (state is LoadedOffers) LoadedOffers.reset(state) else state
            }
            22 -> {
                val component = receiver as FundsComponent
                // Offer loading runs on the component's io dispatcher instead of the scope's
                // default one.
                component.componentScope.launch(component.dispatchers.io()) { component.loadOffers() }
            }
            23 -> {
                val component = receiver as FundsComponent
                // Payment starts only when the current method is a SelectedPaymentMethod;
                // otherwise the action does nothing.
                val method = component.state.value.paymentMethod as? SelectedPaymentMethod
                if (method != null) {
                    component.componentScope.launch { component.startPayment(method) }
                }
            }
            24 -> {
                val component = receiver as FundsComponent
                // The loading flag is cleared even when no character ends up deleted.
                component.isLoadingOffers = false
                val state = component.state
                val text = state.value.amount.textFieldValue.text
                val selection = state.value.amount.textFieldValue.selection
                // Deletes the character before the cursor, or the selected range
                if (text.isNotEmpty()) {
                    val start = selection.start
                    // Nothing happens when the cursor is at 0 with no range selected.
                    if (start != 0 || selection.end != start) {
                        val end = selection.end
                        // With "125" and the cursor at 3, removeRange(2, 3) gives "12" with the
                        // cursor at 2; with 1..3 selected, the result is "1" with the cursor at 1.
                        val newText = if (start == end) {
                            text.removeRange(start - 1, start)
                        } else {
                            text.removeRange(start, end)
                        }
                        val newSelection = if (start == end) {
                            TextRange(start - 1)
                        } else {
                            TextRange(start)
                        }
                        // The edited value goes through onAmountChanged rather than being written
                        // straight into state.
                        component.onAmountChanged(TextFieldValue(newText, newSelection))
                    }
                }
            }
            25 -> (receiver as FundsComponent).onBackClicked()
            26 -> {
                val component = receiver as DepositComponent
                component.componentScope.launch { component.refresh() }
            }
            27 -> (receiver as DepositComponent).onBackClicked()
            28 -> {
                val component = receiver as AmountEntryComponent
                // A null entered amount makes this action do nothing; otherwise the amount is
                // formatted with no format option and its currency's own decimal count.
                val amount = component.enteredAmount
                if (amount != null) {
                    val option = FormatOption.NONE
                    val decimals = amount.currency.decimals
                    component.updateAmount(
                        formatAmount(component.formatter, amount, option, decimals).asText(),
                        true,
                    )
                }
            }
            else -> {
                val component = receiver as AmountEntryComponent
                // requireNotNull throws IllegalArgumentException when the component has no current
                // amount, before any tracking or navigation happens.
                val amount = requireNotNull(component.currentAmount())
                val paymentMethodId = component.paymentMethod.id
                // The analytics event is recorded before navigation and carries both the amount
                // and the component's amountFromUser value.
                component.analytics.track(
                    AmountEntered(RampType.OFFRAMP, amount, component.amountFromUser, paymentMethodId),
                )
                val flow = component.flow
                val navigation = flow.root.navigation
                val config = ReviewConfig(
                    AmountArgs(amount, paymentMethodId, (flow.source as WithdrawSource).wallet.address),
                )
                // The review screen is pushed on top of the existing stack, and the completion
                // callback ignores its arguments.
                navigation.navigate({ stack -> stack + config }, { _, _ -> })
            }
        }
        return Unit
    }
}
