/*
 * Pairs a signing MessageData with the Long id of its request.
 */
package web3

import app.wallet.signing.MessageData

internal data class UiCallbackData(@JvmField val uiData: MessageData, @JvmField val requestId: Long)
