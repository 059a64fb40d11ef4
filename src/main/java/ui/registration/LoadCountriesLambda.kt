/*
 * Fetches verification methods for a country, falling back to the default method on failure, and
 * stores them in the view model's state, clearing its loading flag.
 */
package ui.registration

import devmode.phone.Country
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class LoadCountriesLambda(private val viewModel:PhoneNumberComponent2, private val request: Country) {
    suspend operator fun invoke(scope: CoroutineScope){
        val result = viewModel.mobileAuth.getVerificationMethods(request)
        // Skips the update if the scope was cancelled while the fetch suspended.
        if (!scope.isActive) return
        val verificationMethods = result.getOrNull()
            ?: listOf(viewModel.mobileAuth.defaultMethod)
        require(verificationMethods.isNotEmpty())
        val success = viewModel.countryCodeState

        // Retries until compareAndSet succeeds, so a concurrent state change isn't overwritten;
        // the first method becomes the chosen one.
        while (true){
            val currentState = success.value
            val updatedState = currentState.copy(
                isLoading = false,
                verificationMethods = verificationMethods,
                chosenVerificationMethod = verificationMethods[0]
            )
            if (success.compareAndSet(currentState,updatedState)){
                break
            }
        }
    }
}
