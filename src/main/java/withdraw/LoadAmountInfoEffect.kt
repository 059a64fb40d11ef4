/*
 * Loads the allowed amount range for the chosen payment method and stores it on the owning
 * component. When no request can be made or the request fails, it falls back to a zero minimum in
 * the argument token with no maximum. The current amount is validated only after a successful
 * load.
 */
package withdraw

import app.math.BigIntegers
import currency.MoneyFactory
import kotlinx.coroutines.flow.first

internal class LoadAmountInfoEffect(
    private val owner: OfframpComponent,
    private val paymentMethodId: String?,
) {
    internal suspend operator fun invoke() {
        val countryCode =
            owner
                .getCountryCodesUseCase()
                .resolve()
        val fiatValue =
            owner
                .userPreferencesRepository
                .data
                .first()
                .fiatCurrency
        // A null paymentMethodId skips the request and yields a failure, so the fallback limits
        // apply and validateAmount is not called; the country code and fiat currency are still
        // read first.
        val amountResult =
            paymentMethodId?.let {
                owner.api.fetch(
                    it,
                    countryCode,
                    fiatValue,
                    owner.args.token,
                )
            } ?: Result.failure(IllegalStateException("Failed to fetch AmountInfo. paymentMethodId must not be null."))
        owner.limits =
            amountResult.getOrNull() ?: AmountInfo(
                minimumAmount = MoneyFactory.ofToken(BigIntegers.ZERO, owner.args.token),
                maximumAmount = null,
            )
        if (amountResult.isSuccess) {
            owner.validateAmount()
        }
    }
}
