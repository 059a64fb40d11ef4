package app.pockets

import kotlinx.coroutines.flow.StateFlow

/** The pockets view's component (WalletComponent, bound to this type in Koin): its state and the actions of its screen. */
interface PocketsComponent {
    val uiState: StateFlow<BalanceState>

    fun setExpandPockets(expandPockets: Boolean)

    fun onToggleStealthMode()

    fun onAddCashClick()

    fun onWithdrawClick()
}
