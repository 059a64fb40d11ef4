/*
 * Groups the host's navigation, error and WebView callbacks; the withdraw handler is optional and
 * defaults to null.
 */
package web3

import android.webkit.WebView

data class Web3ComponentCallbacks(
    val onBack: () -> Unit,
    val onClose: () -> Unit,
    val onNavigateToHistory: () -> Unit,
    val onErrorDetailsClick: (String) -> Unit,
    val onWebViewCreated: (WebView) -> Unit,
    val onWithdrawEvent: ((ZendeskWebEvent.Withdraw) -> Unit)? = null
)
