package withdraw

import currency.Token

/** What the pocket choice asks of the funds stack (funds/TokenCallbacks answers). */
interface TokenSelectionListener {
    fun selectToken(token: Token)

    fun onBack()
}
