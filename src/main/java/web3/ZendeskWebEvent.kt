package web3

import currency.Fiat
import currency.TokenAmount

/** An event that a provider page posts to the wallet through the web3 bridge. */
sealed interface ZendeskWebEvent {
    /**
     * A withdraw: the token transfer that the page asks the wallet to send (its call data), with the fiat value
     * when the page gives one.
     */
    data class Withdraw(val token: TokenAmount, val fiat: Fiat?, val data: String) : ZendeskWebEvent
}
