/*
 * Declares the registration service's gRPC calls for creating an invite link and verifying an
 * invite.
 */
package com.opera.ls.rpc.registration.v1

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

public interface RegistrationServiceClient : Service {
  public fun CreateInviteLink(): GrpcCall<CreateInviteLinkRequest, CreateInviteLinkResponse>

  public fun VerifyInvite(): GrpcCall<VerifyInviteRequest, VerifyInviteResponse>
}
