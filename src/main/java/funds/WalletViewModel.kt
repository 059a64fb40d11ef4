package funds

/** The state of the add-cash payment-method screen: funds/ReadyState.kt's Ready (the methods and the chosen one). */
interface WalletViewModel
