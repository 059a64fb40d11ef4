/*
 * Carries the IntentSenderRequest for a sign-in result that needs user action.
 */
package signin

import androidx.activity.result.IntentSenderRequest

data class ActionRequired(val action: IntentSenderRequest) : CurrencyUnit
