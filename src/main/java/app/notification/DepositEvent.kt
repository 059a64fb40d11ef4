package app.notification

// A transaction push message (a transfer or a swap) on the chain it names.
sealed interface DepositEvent : RemoteNotification {
    val chainId: Int
}
