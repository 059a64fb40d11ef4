/*
 * Maps a token to its symbol as a reusable singleton function object.
 */
package app.ui.screen

import currency.Token

private object TokenSymbolSelector : Function1<Token, String> {
    override fun invoke(p1: Token): String {
        return p1.symbol
    }
}
