package app.deeplink

import app.work.toDeepLink

data class AddCash(
    val tokens: List<String>,
) : DeeplinkTarget {
    companion object {
        /**
         * Parsed once, when the companion object is first loaded.
         */
        val addCashUrl = "https://go.walletapp.example/add_cash".toDeepLink()
    }
}
