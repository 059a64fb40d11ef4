/*
 * Turns each CampaignService RPC into a GrpcCall through the shared GrpcClient. Every call to a
 * method builds a new call object bound to that method's path, with the request adapter encoding
 * what is sent and the response adapter decoding the reply.
 */
package com.opera.ls.rpc.campaign.v1

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

/**
 * Client for campaign.v1.CampaignService.
 */
public class GrpcCampaignServiceClient(
  private val client: GrpcClient,
) : CampaignServiceClient {
  override fun GetMiniPayCampaigns(): GrpcCall<GetMiniPayCampaignsRequest,
      GetMiniPayCampaignsResponse> = client.newCall(GrpcMethod(
      path = "/campaign.v1.CampaignService/GetMiniPayCampaigns",
      requestAdapter = GetMiniPayCampaignsRequest.ADAPTER,
      responseAdapter = GetMiniPayCampaignsResponse.ADAPTER
  ))

  override fun GetAddCashPromo(): GrpcCall<GetAddCashPromoRequest, GetAddCashPromoResponse> =
      client.newCall(GrpcMethod(
      path = "/campaign.v1.CampaignService/GetAddCashPromo",
      requestAdapter = GetAddCashPromoRequest.ADAPTER,
      responseAdapter = GetAddCashPromoResponse.ADAPTER
  ))
}
