/*
 * Carries a single URL string as a SmallAmountSignificant value.
 */
package app.activity

import app.ui.state.SmallAmountSignificant

data class Url(
    val url: String,
) : SmallAmountSignificant
