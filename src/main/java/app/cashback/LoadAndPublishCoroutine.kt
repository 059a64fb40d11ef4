/*
 * Submits the payment described by args together with the country codes and account address, then
 * publishes one outcome to stateFlow. Each write is a compareAndSet from null, so only the first
 * published state sticks. Without a logged-in account the function returns before any request is
 * made.
 */
package app.cashback

import app.flow2.FlowUtils
import app.util.ComposeHelpers

private suspend fun CashbackComponent.loadAndPublish() {
    val countryCodes = ComposeHelpers.invokeCoroutine(getCountryCodesUseCase).resolve()
    val account = FlowUtils.firstValue(accountProvider.accountFlow)
    val address = account?.address ?: return // Exit if no account is logged in
    val result = addCashApi.submitWithPaymentMethod(
        methodId = args.paymentMethodId,
        amount = args.amount,
        currency = args.tokens,
        address = address,
        tokens = countryCodes
    )
    result.onSuccess {
        val items = it.data
        if (items.isEmpty()) {
            // An empty successful response is reported as an error with no throwable.
            stateFlow.compareAndSet(expect = null, update = Content.ErrorState(null))
        } else {
            // Offers are published in OfferComparator(1) order; the hidden check scans the whole
            // list, so one hidden offer anywhere selects OffersHidden.
            val sortedItems = items.sortedWith(OfferComparator(1))
            val fee = it.cashback
            val hasHidden = sortedItems.any { it.hidden }
            if (hasHidden) {
                stateFlow.compareAndSet(
                    expect = null,
                    update = Content.OffersHidden(sortedItems, fee)
                )
            } else {
                stateFlow.compareAndSet(
                    expect = null,
                    update = Content.OffersVisible(sortedItems, fee)
                )
            }
        }
    }.onFailure {
        val throwable = it
        stateFlow.compareAndSet(expect = null, update = Content.ErrorState(throwable))
    }
}
