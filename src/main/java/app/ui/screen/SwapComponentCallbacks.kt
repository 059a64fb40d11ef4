package app.ui.screen

/**
 * What the withdraw details screen hands back to its host: back, and continue with the amount, the exchange and the
 * deposit address (funds/WithdrawActionHandler 0 opens the confirmation).
 */
interface SwapComponentCallbacks {
    val onBack: () -> Unit

    val onContinue: (Any?, Any?, Any?) -> Any?
}
