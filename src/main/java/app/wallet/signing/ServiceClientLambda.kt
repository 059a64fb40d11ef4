/*
 * Invoking it asks the given gRPC client to create a method-decoder service client.
 */
package app.wallet.signing

import app.rpc.KtorGrpcClient
import com.opera.ls.rpc.method_decoder.v1.MethodDecoderServiceClient

class ServiceClientLambda(private val input: KtorGrpcClient) {
    operator fun invoke() = input.createService(MethodDecoderServiceClient::class)
}
