/*
 * Implements the decoder client on a GrpcClient; each DecodeMethod call creates a new GrpcCall
 * bound to the service path and both adapters.
 */
package com.opera.ls.rpc.method_decoder.v1

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

class GrpcMethodDecoderServiceClient(
  private val client: GrpcClient
) : MethodDecoderServiceClient {
  override fun DecodeMethod(): GrpcCall<DecodeMethodRequest, DecodeMethodResponse> =
      client.newCall(GrpcMethod(
    path = "/method_decoder.v1.MethodDecoderService/DecodeMethod",
    requestAdapter = DecodeMethodRequest.ADAPTER,
    responseAdapter = DecodeMethodResponse.ADAPTER
  ))
}
