package withdraw

/**
 * Takes the payment method the withdraw screen settled on: its amount limits are loaded for it, and the amount
 * entered so far is checked against them. No method (none loaded) leaves the limits unset.
 */
internal suspend fun savePaymentMethodSelection(owner: OfframpComponent, paymentMethodId: String?) {
    if (paymentMethodId == null) return
    LoadAmountInfoEffect(owner, paymentMethodId)()
}
