/*
 * Declares one call, DecodeMethod, that maps a DecodeMethodRequest to a DecodeMethodResponse.
 */
package com.opera.ls.rpc.method_decoder.v1

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

interface MethodDecoderServiceClient : Service {
  fun DecodeMethod(): GrpcCall<DecodeMethodRequest, DecodeMethodResponse>
}
