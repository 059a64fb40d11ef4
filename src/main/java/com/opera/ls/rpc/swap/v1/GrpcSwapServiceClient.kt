/*
 * Implements SwapServiceClient over a Wire GrpcClient; PrepareMentoSwap returns a new, unexecuted
 * GrpcCall whose request and response are encoded by the message ADAPTERs.
 */
package com.opera.ls.rpc.swap.v1

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

public class GrpcSwapServiceClient(
  private val client: GrpcClient,
) : SwapServiceClient {
  override fun PrepareMentoSwap(): GrpcCall<PrepareMentoSwapRequest, PrepareMentoSwapResponse> {
    return client.newCall(GrpcMethod(
      path = "/swap.v1.SwapService/PrepareMentoSwap",
      requestAdapter = PrepareMentoSwapRequest.ADAPTER,
      responseAdapter = PrepareMentoSwapResponse.ADAPTER
    ))
  }
}
