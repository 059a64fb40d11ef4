package app.ixvovex

/**
 * 未连接状态。
 */
data class Disconnected(
    val phoneNumber: String,
    val registrationDate: String,
) : ConnectionState
