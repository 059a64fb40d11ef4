/*
 * Creates an invite link over gRPC: it takes the registration client from the api, builds a
 * request from the invite name and newly built client info, and returns the response's link.
 */
package app.settings3

import com.opera.ls.rpc.registration.v1.CreateInviteLinkRequest
import com.opera.ls.rpc.registration.v1.CreateInviteLinkResponse
import com.opera.ls.rpc.registration.v1.RegistrationServiceClient
import com.squareup.wire.GrpcCall

class CreateInviteLinkCoroutine(private val api: InviteLinkApi, private val inviteName: String) {
    suspend fun run(): String {
        val client: RegistrationServiceClient = api.client.get()
        val call: GrpcCall<CreateInviteLinkRequest, CreateInviteLinkResponse> = client.CreateInviteLink()
        val request: CreateInviteLinkRequest = CreateInviteLinkRequest(
            inviteName,
            api.clientInfoProvider.buildClientInfo()
        )
        // execute suspends until the server replies; a failed call throws out of run, so no link
        // is returned.
        return call.execute(request).link
    }
}
