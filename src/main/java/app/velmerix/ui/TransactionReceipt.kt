package app.velmerix.ui

import app.details.ReceiptArgs
import app.send.ui.SendComposables
import kotlinx.serialization.Serializable

@Serializable
data class TransactionReceipt(val args: ReceiptArgs) : RootConfig {
    /**
     * Both checks are delegated to SendComposables; this class only holds receipt arguments.
     */
    override fun matches(config: ConfigCombination) = SendComposables.isDeepLinkSupported(this, config)
    override fun isValid() = SendComposables.hasSecureHandler(this)
    companion object
}
