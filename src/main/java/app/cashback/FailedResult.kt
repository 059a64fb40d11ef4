package app.cashback

/**
 * Keeps only the message text, not the throwable.
 */
data class Failed(val errorMessage: String) : CurrencyStepComponent.Result()
