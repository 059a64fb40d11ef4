package app.velmerix.send

import app.resources.Res
import app.resources.strings.primaryText
import app.resources.strings.secondaryText
import currency.Fiat
import currency.MoneyFactory
import currency.exchange.ConversionResult
import org.jetbrains.compose.resources.StringResource

/** How an amount without a recipient (a cash link's) stands against the limits in the base currency (StepInvoker case 6). */
sealed interface AmountCheck

/** Within the limits. */
object ConversionNone : AmountCheck

/** Below [min]; [message] takes the limit as its argument. */
data class TooLowError(val message: StringResource, val min: Fiat) : AmountCheck

/** Above [max]; [message] takes the limit as its argument. */
data class TooHighError(val message: StringResource, val max: Fiat) : AmountCheck

/**
 * The check of a conversion to the base currency, as StepInvoker case 6 maps it (StepInvoker stays out of the build):
 * the bounds are inclusive, so exactly 1.0 or 10.0 gives ConversionNone; 0.99 gives TooLowError and 10.01 TooHighError.
 */
fun ConversionResult.toAmountCheck(): AmountCheck {
    val currency = CurrencyFormats.baseCurrency
    val maxAmount = MoneyFactory.ofFiatDouble(10.0, currency)
    val minAmount = MoneyFactory.ofFiatDouble(1.0, currency)
    return when {
        converted.amount < minAmount.amount -> TooLowError(Res.string.secondaryText, minAmount)
        converted.amount > maxAmount.amount -> TooHighError(Res.string.primaryText, maxAmount)
        else -> ConversionNone
    }
}
