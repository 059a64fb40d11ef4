/*
 * Builds the confirm-payment screen state. Invoke takes the conversion, the transaction with its
 * fee, the token balances, the stage and the event args, and resolves the recipient's display data
 * through the component. It then replaces the component's uiState with a new
 * ConfirmPaymentScreenState. Only totalBalance is carried over from the previous state, and every
 * other field is recomputed on each call. A missing conversion or transaction leaves the token
 * amount empty and the fee fields null, rather than failing.
 */
package app.velmerix.send

import devmode.phone.PhoneNumbers
import app.fees.TransactionWithFee
import app.math.BigDecimals
import app.math.BigIntegers
import app.store.TokenBalance
import currency.FormattedAmount
import currency.FormatOptions
import currency.Token2
import currency.Token3
import currency.exchange.ConversionResult
import kotlinx.coroutines.flow.update

/**
 * Builds the confirm payment screen state from the conversion, fee, token balances, stage and event args.
 */
class SubmitPaymentCoroutine(
  private val component: ConfirmPaymentComponent,
  private val formatter: ExchangeRateFormatter,
) {
  suspend operator fun invoke(
    conversion: ConversionResult?,
    transactionData: TransactionWithFee?,
    tokenBalances: Map<Token2, TokenBalance>,
    step: ConfirmPaymentStep,
    args: ConfirmPaymentBottomSheetArgs.EventArgs,
  ) {
    // Shows the number in international format, falling back to the raw number when formatting
    // returns null.
    val recipient = component.transactionContext.recipient.phoneNumber.let {
      PhoneNumbers.formatInternational(it) ?: it
    }
    // The amount the transaction actually carries, decoded from its data; it is null when there is
    // no transaction or nothing decodes.
    val actualAmount =
      transactionData?.transaction?.getDecodedDataOrNull()?.money

    val tokenAmount =
      conversion?.let {
        // The cast assumes the converted currency is a Token2, and it throws otherwise.
        val token = it.converted.currency as Token2
        // A token absent from the balances counts as a zero balance of that token.
        val balance =
          tokenBalances[token]?.money
            ?: Token3(BigIntegers.ZERO, token)
        component.limitToBalance(it, balance)
      }
    val recipientContact = component.initJob.resolveContact()

    val countryCodes =
      component.getCountryCodesUseCase.resolve(recipientContact?.phoneNumber)

    // True only when both amounts exist in the same currency, the converted amount is larger, and
    // the two still differ once formatted as fiat; for example, 10.004 against 10.001 that both
    // format as 10.00 gives false.
    val showAmountMessage =
      actualAmount != null &&
        tokenAmount != null &&
        tokenAmount.currency == actualAmount.currency &&
        tokenAmount.compareTo(actualAmount, BigDecimals.DEFAULT_MODE) > 0 &&
        component.moneyFormatter.formatMoney(tokenAmount.toFiat()).format() !=
        component.moneyFormatter.formatMoney(actualAmount.toFiat()).format()

    component.uiState.update { states ->
      val sendAmount =
        component.moneyFormatter.formatMoney(component.transactionContext.amount)

      ConfirmPaymentScreenState(
        amount = sendAmount,
        amountCurrency = component.transactionContext.amount.currency.code,
        contact = recipientContact,
        tokenAmount =
          tokenAmount?.let {
            component.moneyFormatter.formatMoney(it, options = FormatOptions(1))
          } ?: FormattedAmount.EMPTY,
        feeFiat =
          transactionData?.fee?.maxTotal?.let {
            component.moneyFormatter.formatMoney(it, maxFractionDigits = 3).format()
          },
        feeToken = transactionData?.fee?.currency,
        flagPainter = countryCodes.phone?.let { component.countryFlagUrls.flagUrl(it) },
        conversionRate = formatter.formatConversion(conversion),
        recipientPhoneNumber = recipient,
        stage = step,
        eventArgs = args,
        showLowerValueThanExpectedMessage = showAmountMessage,
        totalBalance = states.totalBalance,
      )
    }
  }
}
