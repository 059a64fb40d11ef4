package signin

/**
 * Outcome of asking for Drive access for the signed-in account: [ActionRequired] when the user
 * must take one more step, [Failed] with the exception that ended the attempt.
 */
sealed interface CurrencyUnit
