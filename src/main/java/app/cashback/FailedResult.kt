/*
 * Carries an error message as the failed outcome of a currency step.
 */
package app.cashback

data class FailedResult(val errorMessage: String) : CurrencyStepComponent.Result()
