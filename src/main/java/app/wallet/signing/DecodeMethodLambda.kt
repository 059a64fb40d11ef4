package app.wallet.signing

import app.fees.Address2
import com.opera.ls.rpc.crypto.v1.Address
import com.opera.ls.rpc.method_decoder.v1.DecodeMethodRequest
import com.opera.ls.rpc.method_decoder.v1.MethodDecoderServiceClient

class DecodeMethodLambda(
    private val services: ProviderBridge,
    private val from: Address2,
    private val to: Address2,
    private val data: String,
    private val method: String,
    private val verbose: Boolean
) {
    /**
     * Each call awaits the method-decoder client and sends one DecodeMethod request. The fourth
     * request field (the value) is always empty.
     */
    suspend fun decode() = services.provider
        .get().createService(MethodDecoderServiceClient::class).let { it as MethodDecoderServiceClient }
        .DecodeMethod()
        .execute(
            DecodeMethodRequest(
                Address(from.toHexString()),
                Address(to.toHexString()),
                data,
                "",
                method,
                verbose
            )
        )
}
