/*
 * Implements HistoryServiceClient on top of a GrpcClient, where each method binds one
 * HistoryService path to its request and response adapters. A method only creates a GrpcCall; the
 * caller then runs that call, so every invocation yields a fresh, independent call object.
 */
package com.opera.ls.rpc.history.v1

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

public class GrpcHistoryServiceClient(
  private val client: GrpcClient
) : HistoryServiceClient {
  /**
   * The path string has to match the server's service and method names exactly, or the server
   * cannot route the call.
   */
  override fun GetRichHistory(): GrpcCall<GetRichHistoryRequest, GetRichHistoryResponse> =
      client.newCall(GrpcMethod("/history.v1.HistoryService/GetRichHistory",
      GetRichHistoryRequest.ADAPTER, GetRichHistoryResponse.ADAPTER))

  override fun GetRichHistoryPublic():
      GrpcCall<GetRichHistoryPublicRequest, GetRichHistoryPublicResponse> =
      client.newCall(GrpcMethod("/history.v1.HistoryService/GetRichHistoryPublic",
      GetRichHistoryPublicRequest.ADAPTER, GetRichHistoryPublicResponse.ADAPTER))

  override fun GetOffChainActivities():
      GrpcCall<GetOffChainActivitiesRequest, GetOffChainActivitiesResponse> =
      client.newCall(GrpcMethod("/history.v1.HistoryService/GetOffChainActivities",
      GetOffChainActivitiesRequest.ADAPTER, GetOffChainActivitiesResponse.ADAPTER))

  override fun GetRampingDetails(): GrpcCall<GetRampingDetailsRequest, GetRampingDetailsResponse> =
      client.newCall(GrpcMethod("/history.v1.HistoryService/GetRampingDetails",
      GetRampingDetailsRequest.ADAPTER, GetRampingDetailsResponse.ADAPTER))
}
