package app.velmerix.ui

import app.details.ReceiptArgs
import kotlinx.serialization.Serializable

@Serializable
data class TransactionReceipt(val args: ReceiptArgs) : RootConfig {
    /**
     * Both checks are delegated to SendComposables; this class only holds receipt arguments.
     */
    override fun matches(config: ConfigCombination) = super.matches(config)
    override fun isTerminal() = super.isTerminal()
    companion object
}
