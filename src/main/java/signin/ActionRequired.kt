package signin

import f.h_2

/**
 * Sign-in outcome that needs one more user step, carried as action.
 */
data class ActionRequired(val action: h_2) : CurrencyUnit
