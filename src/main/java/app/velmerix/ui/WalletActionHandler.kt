/*
 * Turns wallet screen actions into changes on the root component: navigation stack updates, slot
 * transforms, or plain calls such as opening a URL. Each stack or slot change pairs a transform
 * object, chosen by an integer kind and cast to a function from config list to config list, with a
 * change callback. Every StackChangeHandler kind used here only returns Unit. Some actions read
 * the current value of a root flag flow at call time and put it into the new config.
 */
package app.velmerix.ui

import cash.history.CallaLinItem
import app.cash.history.HistoryItem
import cash.history.RampingItem
import cash.history.SwapItem
import cash.history.TransactionItem
import app.prilevo.Args
import app.currency.Currency
import funds.AddTokensRequest
import funds.Withdraw
import app.home.Wallet
import app.resources.strings.CallaLinStrings
import app.shared.StackOperation
import kotlinx.coroutines.flow.MutableStateFlow

internal class WalletActionHandler(private val root: DefaultRootComponent) : Wallet.ActionHandler {
    override fun onItemClicked(item: HistoryItem) {
        // Transactions and swaps open a page by their hash. The other two item types go through
        // the navigation stack with a details config built from the item's id.
        when (item) {
            is TransactionItem -> root.openDappPage(item.hash)
            is SwapItem -> root.openDappPage(item.hash)
            is CallaLinItem -> root.navigationSource.update(
                transform = StackUpdater(
                    RootConfig.CallaLinDetails(Args(item.callaLinId, false)),
                    4,
                ) as (List<RootConfig>) -> List<RootConfig>,
                lifecycleFlow = StackChangeCallback(6),
            )
            is RampingItem -> root.navigationSource.update(
                transform = RemoveFromStack(
                    RootConfig.RampingDetails(item.id),
                    2,
                ) as (List<RootConfig>) -> List<RootConfig>,
                lifecycleFlow = StackChangeHandler(27),
            )
        }
    }

    override fun openSettings() {
        root.slotSource.addTransform(
            transform = StackOperation(RootConfig.Settings, 25) as (List<RootConfig>) -> List<RootConfig>,
            lifecycleFlow = StackChangeHandler(21),
        )
    }

    override fun openTokenInfo(currency: Currency) {
        root.openExternalUrl(
            url = when (currency) {
                Currency.USDm -> "https://reserve.mento.org"
                Currency.USDC -> "https://www.usdc.com"
                Currency.`USD₮` -> "https://tether.to/en/how-it-works"
            },
            title = buildString {
                append(CallaLinStrings.Learn_more.resolve())
                append(": ")
                append(currency.symbol)
            },
            false,
        )
    }

    override fun selectCurrency(currency: Currency) {
        val stack = root.navigationSource
        // Takes the flag's value at tap time, so later changes to the flow do not alter the config
        // built here.
        val booleanValue = (root.debugMenuEnabled.flow as MutableStateFlow<Boolean>).value
        val item = FundsConfig(AddTokensRequest(listOf(currency), booleanValue))
        // StackElementRemover appends the new config unless an equal one is already last. Tapping
        // the same currency twice therefore leaves [A, F] as it is instead of producing [A, F, F].
        stack.update(StackElementRemover(item, 3) as (List<RootConfig>) -> List<RootConfig>, StackChangeHandler(24))
    }

    override fun selectTargetCurrency(currency: Currency) {
        val stack = root.navigationSource
        // Reads a different flag than selectCurrency does and passes it as the first Withdraw
        // argument.
        val booleanValue = (root.debugOverlayEnabled.flow as MutableStateFlow<Boolean>).value
        val item = FundsConfig(Withdraw(booleanValue, currency, true))
        stack.update(StackElementRemover(item, 4) as (List<RootConfig>) -> List<RootConfig>, StackChangeHandler(25))
    }

    override fun swapTokens(inToken: Currency, outToken: Currency) {
        val payload = RootConfig.ConfirmSwap(inToken, outToken)
        root.slotSource.addTransform(
            transform = SlotTransform(payload, 1) as (List<RootConfig>) -> List<RootConfig>,
            lifecycleFlow = StackChangeHandler(28),
        )
    }

    override fun openDepositFlow() {
        val stack = root.navigationSource
        stack.update(
            StackOperation(Qr, 26) as (List<RootConfig>) -> List<RootConfig>,
            StackChangeHandler(23) as (List<RootConfig>, List<RootConfig>) -> Unit
        )
    }

    override fun availabilityUpdated() {
        root.markWhatsNewSeen()
    }

    override fun setFavorite(token: Currency, flag: Boolean) {
        root.slotSource.addTransform(
            transform = StackOperation(RootConfig.FavoriteToggle(token, flag), 27) as (List<RootConfig>) -> List<RootConfig>,
            lifecycleFlow = StackChangeHandler(29),
        )
    }

    override fun reportItemIssue(item: HistoryItem.Message) {
        root.handleUrl(
            url = item.details.url,
            title = item.details.title,
            text = item.details.text ?: item.message,
        )
    }

    override fun removeItem(itemId: String) {
        val stack = root.navigationSource
        val item = RootConfig.RampingDetails(itemId)
        stack.update(RemoveFromStack(item, 1) as (List<RootConfig>) -> List<RootConfig>, StackChangeHandler(22))
    }

    override fun clearHistory() {
        val stack = root.navigationSource
        stack.update(StackUpdater(ClearHistory, 0) as (List<RootConfig>) -> List<RootConfig>, StackChangeCallback(2))
    }

    override fun reload() {
        val stack = root.navigationSource
        val item = RootConfig.Reload()
        stack.update(StackFilterFunction(item, 5) as (List<RootConfig>) -> List<RootConfig>, StackChangeHandler(26))
    }
}
