package app.lifecycle

import app.store.TokenManager
import com.arkivanov.essenty.lifecycle.Lifecycle

/** Refreshes the balances each time the Home tab resumes, until it is destroyed. */
class UpdateBalanceCallbacks(val lifecycle: Lifecycle, val tokenManager: TokenManager) : Lifecycle.Callbacks {
    override fun onResume() {
        tokenManager.syncAll()
    }

    override fun onDestroy() {
        lifecycle.unsubscribe(this)
    }
}
