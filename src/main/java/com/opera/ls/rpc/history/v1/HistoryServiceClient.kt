/*
 * Declares the four HistoryService operations as factories that each return a call typed by its
 * request and response messages.
 */
package com.opera.ls.rpc.history.v1

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

public interface HistoryServiceClient : Service {
  public fun GetRichHistory(): GrpcCall<GetRichHistoryRequest, GetRichHistoryResponse>

  public fun GetRichHistoryPublic(): GrpcCall<GetRichHistoryPublicRequest,
      GetRichHistoryPublicResponse>

  public fun GetOffChainActivities(): GrpcCall<GetOffChainActivitiesRequest,
      GetOffChainActivitiesResponse>

  public fun GetRampingDetails(): GrpcCall<GetRampingDetailsRequest, GetRampingDetailsResponse>
}
