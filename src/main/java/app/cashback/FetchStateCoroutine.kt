package app.cashback

import app.flow2.FlowUtils
import app.util.ComposeHelpers

suspend private fun CashbackComponent.fetchState()
{
    // Country codes are fetched first because the offer request needs them.
    val countryCodes = ComposeHelpers.invokeCoroutine(getCountryCodesUseCase).resolve()
    val preferences = FlowUtils.firstValue(userPreferencesRepository.data)
    val fiatCurrencyStr = preferences.fiatCurrency.code
    val account = FlowUtils.firstValue(accountProvider.accountFlow)
    val userAddress = account?.address ?: return // Exit if no account is logged in

    val result = addCashApi.fetchOffers(countryCodes, fiatCurrencyStr, args.tokens, userAddress)

        // A failed request leaves the current input untouched
        result.onSuccess {

            // Takes the method of the first offer; an empty list leaves the input unchanged.
            it.firstOrNull()?.let { offer -> amountInput = offer.methodId }
        }

}
