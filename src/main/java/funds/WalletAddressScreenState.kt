/*
 * Holds a wallet address, its shortened form and whether to show a QR code.
 */
package funds

data class WalletAddressScreenState(
    val walletAddress: String,
    val shortenedWalletAddress: String,
    val showQrCode: Boolean,
)
