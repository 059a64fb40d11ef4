/*
 * Declares the swap service's single gRPC call, which prepares a swap.
 */
package com.opera.ls.rpc.swap.v1

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

public interface SwapServiceClient : Service {
  public fun PrepareMentoSwap(): GrpcCall<PrepareMentoSwapRequest, PrepareMentoSwapResponse>
}
