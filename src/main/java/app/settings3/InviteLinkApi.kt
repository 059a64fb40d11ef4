package app.settings3

import app.cache.SuspendLazy
import app.rpc.ClientInfoFactory
import app.rpc.EnvironmentClients
import com.opera.ls.rpc.registration.v1.RegistrationServiceClient

class InviteLinkApi(
    environmentClients: EnvironmentClients,
    clientInfoFactory: ClientInfoFactory,
) {
    /** The registration service of the current network's gateway, made again when the network changes. */
    val client = SuspendLazy(environmentClients::get) { RegistrationClientCoroutine(it).run() as RegistrationServiceClient }

    val clientInfoProvider = clientInfoFactory

    suspend fun createInviteLink(inviteName: String): String = CreateInviteLinkCoroutine(this, inviteName).run()
}
