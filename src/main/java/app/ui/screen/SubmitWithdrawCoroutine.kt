/*
 * Runs amount and address validation on a swap component and publishes the combined outcome to its
 * state.
 */
package app.ui.screen

import kotlinx.coroutines.flow.update

private suspend fun submitWithdraw(owner: SwapComponent) {
    val state = owner.mutableState
    state.update {
        it.copy(status = AddressStatus.Loading)
    }
    val amountValidation = owner.validateAmount()
    val addressValidation = owner.validateAddress()
    // Both errors are written even when null, so a passing check clears an earlier message.
    state.update {
        it.copy(
            status = if (amountValidation.ok && addressValidation.ok) AddressStatus.Ok else AddressStatus.Invalid,
            amountError = amountValidation.error,
            addressError = addressValidation.error,
        )
    }
}
