/*
 * Declares the two gRPC calls of the campaign service, each typed by its request and response
 * messages.
 */
package com.opera.ls.rpc.campaign.v1

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

public interface CampaignServiceClient : Service {
  public fun GetMiniPayCampaigns(): GrpcCall<GetMiniPayCampaignsRequest, GetMiniPayCampaignsResponse>

  public fun GetAddCashPromo(): GrpcCall<GetAddCashPromoRequest, GetAddCashPromoResponse>
}
