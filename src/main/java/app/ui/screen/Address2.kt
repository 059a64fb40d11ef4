package app.ui.screen

import app.data.Exchange
import currency.Token

/** What the exchange choice of a withdrawal to an exchange asks of its host: back, or go on with the exchange (and the pocket, when known). */
interface Address2 {
    fun onBack()

    fun onNext(token: Token?, exchange: Exchange)
}
