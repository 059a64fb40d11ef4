/*
 * Supplies the invite link by reading the feature flags' first value once and picking a builder:
 * the satoshi builder when its flag is on or the build targets iOS, otherwise the other builder.
 */
package app.settings3

import firebase.config.FirebaseConfigs
import app.inject.BuildConstants
import app.inject.Platform
import kotlinx.coroutines.flow.first

class InviteLinkRouter(
    private val firebaseConfigs: FirebaseConfigs,
    private val firebaseInviteLinkBuilder: InviteLinkBuilderImpl,
    private val satoshiInviteLinkBuilder: InviteLinkBuilder,
) : InviteLinkRepository {

    override suspend fun getInviteLink(): String {
        val featureFlags = firebaseConfigs.featureFlags.first()

        return if (featureFlags.satoshiInvites || BuildConstants.platform == Platform.IOS) {
            satoshiInviteLinkBuilder.buildInviteLink()
        } else {
            firebaseInviteLinkBuilder.buildInviteLink()
        }
    }
}
