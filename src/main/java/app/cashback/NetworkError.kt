package app.cashback

/**
 * Network error state
 */
data class NetworkError(
    val throwable: Throwable
) : SmallAmountFormat
