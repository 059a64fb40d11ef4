/*
 * Turns home-screen events into navigation changes or root component calls. Dashboard and
 * transaction events change the main stack, and swaps open on the dialog stack. Restart, back,
 * errors, web pages and URL clicks are handed straight to the presenter.
 */
package app.velmerix.ui

import app.velmerix.home.HomeListener
import app.velmerix.send.ExchangeReceiverInfo
import app.velmerix.send.TransactionSelection
import app.currency.Token
import app.currency.TokenAmount
import app.errors.UiError
import app.fees.HexQuantity
import com.arkivanov.decompose.router.stack.bringToFront
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew

internal class PresenterCallbacks(
    private val presenter: DefaultRootComponent,
) : HomeListener {

    override fun onShowDashboard() {
        // Pop removes the current top first. bringToFront then drops any existing Dashboard
        // entries and puts a new one on top.
        presenter.navigation.pop()
        presenter.navigation.bringToFront(Dashboard)
    }

    override fun onSwapClick(inToken: Token, outToken: Token) {
        presenter.dialogNavigation.pushNew(Swap(inToken, outToken))
    }

    override fun onRestartClick() {
        presenter.restart()
    }

    override fun onBackClick() {
        presenter.goBack()
    }

    override fun onError(error: UiError) {
        presenter.showError(error)
    }

    override fun onTransactionClick(
        hash: HexQuantity,
        amount: TokenAmount,
        receiver: ExchangeReceiverInfo
    ) {
        // pushNew leaves the stack as it is when an equal SendConfig is already on top.
        presenter.navigation.pushNew(
            SendConfig(TransactionSelection(hash, amount, receiver)),
        )
    }

    override fun onOpenWebPage(title: String, url: String) {
        presenter.openUrl(url, title, false)
    }

    override fun onUrlClick(url: Bb.O_2): Boolean {
        return presenter.handleUrl(url)
    }
}
