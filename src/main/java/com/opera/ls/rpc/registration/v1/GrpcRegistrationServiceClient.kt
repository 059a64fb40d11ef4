/*
 * Implements RegistrationServiceClient on top of a GrpcClient. Each method builds a fresh GrpcCall
 * for one RPC path, using the request adapter to encode outgoing messages and the response adapter
 * to decode replies.
 */
package com.opera.ls.rpc.registration.v1

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

class GrpcRegistrationServiceClient(
  private val client: GrpcClient
) : RegistrationServiceClient {
  /**
   * Returns a new, unstarted call on every invocation, and nothing is sent until the caller
   * executes it.
   */
  override fun CreateInviteLink(): GrpcCall<CreateInviteLinkRequest, CreateInviteLinkResponse> =
      client.newCall(GrpcMethod(
    path = "/registration.v1.RegistrationService/CreateInviteLink",
    requestAdapter = CreateInviteLinkRequest.ADAPTER,
    responseAdapter = CreateInviteLinkResponse.ADAPTER
  ))

  override fun VerifyInvite(): GrpcCall<VerifyInviteRequest, VerifyInviteResponse> =
      client.newCall(GrpcMethod(
    path = "/registration.v1.RegistrationService/VerifyInvite",
    requestAdapter = VerifyInviteRequest.ADAPTER,
    responseAdapter = VerifyInviteResponse.ADAPTER
  ))
}
