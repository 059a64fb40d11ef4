package app.velmerix.ui

import app.details.ReceiptArgs
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = TransactionReceiptSerializer::class)
data class TransactionReceipt(val args: ReceiptArgs) : RootConfig {
    /**
     * Both checks are the RootConfig defaults; this class only holds receipt arguments.
     */
    override fun matches(config: ConfigCombination) = super.matches(config)
    override fun isTerminal() = super.isTerminal()
    constructor(seen0: Int, args: ReceiptArgs?) : this(checkArgs(seen0, args))

    companion object {
        // Used by the serializer; fails when the required "args" element was not read.
        @OptIn(InternalSerializationApi::class)
        private fun checkArgs(seen0: Int, args: ReceiptArgs?): ReceiptArgs {
            if (1 != (seen0 and 1)) {
                throwMissingFieldException(seen0, 1, TransactionReceiptSerializer.descriptor)
            }
            return args!!
        }
    }
}
