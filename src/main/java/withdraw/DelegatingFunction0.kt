/*
 * Routes no-argument callbacks from many screens through one function-reference class. caseIndex
 * picks the action, and receiver is cast to the type that action expects, so a mismatched pair
 * throws ClassCastException. Most cases call into withdraw, terms, dialog, details or main-screen
 * holders and return Unit. Cases 19 and 21 return a value produced from their view receiver.
 */
package withdraw

import app.analytics.AmountEntered
import android.os.Build
import android.view.View
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.lifecycle.componentScope
import currency.FormatOption
import currency.FormatWidth
import currency.MoneyFactory
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.home.MainComponent
import velmerix.stats.events.RampOffers
import model.RampType
import navigation.NavigationCallback
import navigation.NavigationTarget
import funds.WalletTermsRequester
import recipient.Recipient
import transfer.BackHandler
import transfer.DetailsHolder
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * caseIndex is fixed at construction, and any value outside 0 to 28 falls through to the
 * promotion-link branch.
 */
class DelegatingFunction0(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> (receiver as AmountEntryComponent).callbacks.root.navigation.navigate(NavigationTarget.AmountConfirmed, NavigationCallback(7))
            1 -> (receiver as WalletTermsRequester).controller.accept()
            2 -> (receiver as WalletTermsRequester).controller.decline()
            // Turns a partial offer list into a full one with the same offers, and leaves any
            // other state unchanged.
            3 -> {
                (receiver as WithdrawAmountComponent).state.update { offers ->
                    if (offers is PartialOffers) FullOffers(offers.offers) else offers
                }
            }
            // Resets the loading state's value to null, but only while offers are still loading.
            4 -> {
                (receiver as WithdrawAmountComponent).state.update { offers ->
                    if (offers is LoadingOffers) LoadingOffers(null) else offers
                }
            }
            5 -> (receiver as WithdrawAmountComponent).retry()
            // Cases 6 and 8 do the same thing, as do cases 7 and 9, on the same receiver type.
            6 -> (receiver as LifecycleHolder).confirm()
            7 -> (receiver as LifecycleHolder).dismiss()
            8 -> (receiver as LifecycleHolder).confirm()
            9 -> (receiver as LifecycleHolder).dismiss()
            10 -> (receiver as DialogHolder).dismiss()
            // Fills the amount with the whole balance, formatted to the token's decimals, and puts
            // the cursor at the end. Nothing happens when there is no balance.
            11 -> {
                val viewModel = receiver as WithdrawViewModel
                val balance = viewModel.balance
                if (balance != null) {
                    val text = viewModel.moneyFormatter.formatMoney(
                        balance,
                        FormatOption.NONE,
                        balance.token.decimals,
                        width = FormatWidth(2),
                    ).text
                    val length = text.length
                    // Passes true here, whereas typed edits pass false.
                    viewModel.updateAmount(TextFieldValue(text, TextRange(length, length)), true)
                }
            }
            // Shows all offers only when both a wallet address and a parsable amount exist, and
            // reports the click first.
            12 -> {
                val viewModel = receiver as WithdrawViewModel
                val address = viewModel.walletAddress()
                if (address != null) {
                    val amount = viewModel.parsedAmount()
                    if (amount != null) {
                        viewModel.reportClick(RampOffers.ALL_OFFERS)
                        viewModel.showAllOffers(address, amount)
                    }
                }
            }
            // Starts an offer fetch without waiting for it.
            13 -> {
                val viewModel = receiver as WithdrawViewModel
                viewModel.componentScope().launch { viewModel.fetchOffers() }
            }
            14 -> (receiver as WithdrawViewModel).close()
            // Acts on only two states: loaded offers continue with the wallet address, and failed
            // ones reload on the io dispatcher. Any other state is ignored.
            15 -> {
                val viewModel = receiver as WithdrawViewModel
                val offersState = viewModel.state.value.offersState
                if (offersState is LoadedOffers) {
                    val address = viewModel.walletAddress()
                    if (address != null) {
                        viewModel.continueWith(address)
                    }
                } else if (offersState is FailedState) {
                    viewModel.componentScope().launch(viewModel.dispatchers.io) { viewModel.reloadOffers() }
                }
            }
            16 -> {
                // Deletes the character before the cursor, or the selected text
                val viewModel = receiver as WithdrawViewModel
                val mutableState = viewModel.mutableState
                val text = mutableState.value.amountInput.value.text
                val selection = mutableState.value.amountInput.value.selection
                if (text.length != 0) {
                    val start = selection.start
                    // For example, text 12.5 with the cursor at 4 becomes 12. with the cursor at
                    // 3, and selecting 1 to 3 gives 15 with the cursor at 1. A collapsed cursor at
                    // 0 or empty text changes nothing.
                    if (start != 0 || !selection.collapsed) {
                        val previous = start - 1
                        viewModel.updateAmount(
                            if (selection.collapsed) {
                                TextFieldValue(text.removeRange(previous, start), TextRange(previous, previous))
                            } else {
                                TextFieldValue(text.removeRange(start, selection.end), TextRange(start, start))
                            },
                            false,
                        )
                    }
                }
            }
            // The amount-entered event is sent only when both the amount and the address exist,
            // but offers are fetched either way.
            17 -> {
                val viewModel = receiver as WithdrawViewModel
                val amount = viewModel.parsedAmount()
                val address = viewModel.walletAddress()
                if (amount != null && address != null) {
                    val event = AmountEntered(
                        type = RampType.OFFRAMP,
                        amount = amount,
                        token = viewModel.token,
                        address = address
                    )

                    viewModel.eventReporter.report(event)
                }

                viewModel.componentScope().launch { viewModel.fetchOffers() }
            }
            // Reports the dismiss click before closing the sheet.
            18 -> {
                val viewModel = receiver as WithdrawViewModel
                viewModel.reportClick(RampOffers.DISMISS)
                viewModel.mutableState.update { it.copy(sheet = SheetClosed) }
            }
            // On API 30 and up, a step runs on the view first. On API 29 and up, a non-null lookup
            // on the view is turned into the returned value. Otherwise null is returned.
            19 -> {
                val view = receiver as View
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 30) {
                    A1.i_2.j(view)
                }
                if (sdkInt >= 29) {
                    val session = M0.a_2.a(view)
                    if (session != null) {
                        return M0.b_2(session, view)
                    }
                }
                return null
            }
            // Clears focus when the view itself is focused or holds a focused child.
            20 -> {
                val composeView = receiver as J0.v_2
                if (!composeView.isFocused && !composeView.hasFocus()) {
                    if (composeView.hasFocus()) {
                        val view = composeView.findFocus()
                        if (view != null) {
                            view.clearFocus()
                        }
                        composeView.clearFocus()
                    }
                } else {
                    composeView.clearFocus()
                }
            }
            // Returns the receiver's result instead of Unit.
            21 -> return (receiver as J0.v_2).B()
            22 -> (receiver as BackHandler).handleBack()
            // Opens confirmation only when both the amount text and the recipient text parse, and
            // the amount is built for the args' token.
            23 -> {
                val details = receiver as DetailsHolder
                val detailsState = details.mutableState
                val decimal = Qa.b_2.W(detailsState.value.amountText)
                val detailsArgs = details.args
                val amount = if (decimal != null) MoneyFactory.fromDecimal(decimal, detailsArgs.token) else null
                val recipient = Recipient.parse(detailsState.value.recipientText)
                if (amount != null && recipient != null) {
                    details.callbacks.navigator.openConfirmation(amount, detailsArgs.paymentMethod, recipient)
                }
            }
            24 -> app.ui2.G_2.M(receiver as J3.C_2)
            25 -> (receiver as MainComponent).openSend()
            26 -> (receiver as MainComponent).openReceive()
            27 -> (receiver as MainComponent).openScanner()
            28 -> (receiver as MainComponent).openSettings()
            else -> {
                val mainComponent = receiver as MainComponent
                val link = mainComponent.state.value.promotionLink
                if (link != null) {
                    mainComponent.openLink(link)
                }
            }
        }
        // Every case that does not return earlier yields Unit.
        return Unit
    }
}
