/*
 * Gathers the identifiers attached to each analytics upload by calling each source in turn: the
 * stored encrypted key, the hashed Android id, the push notification id and the ActivityHandler's
 * onRequest value.
 */
package app.analytics

import app.appsflyer.ActivityHandler
import app.di2.UserIdProvider
import app.identifiers.Identifiers
import app.push.PnsRepository

class IdentifiersProvider(
    private val statsRepo: UserPreferences,
    private val androidIdProvider: AndroidIdHashUpdater,
    operaUserIdProvider: UserIdProvider,
    private val appsFlyerIntegration: ActivityHandler,
    private val pnsRepository: PnsRepository,
) : EventBridge {
    override suspend fun collect(): Identifiers {
        val privId = statsRepo.getEncryptedKey()
        val androidId = androidIdProvider.storeHashedAndroidId()
        // The user id is always sent as null.
        val userId = null
        val pnsId = pnsRepository.fetchPnsId()
        val afUid = appsFlyerIntegration.onRequest()
        return Identifiers(userId, privId, androidId, pnsId, afUid)
    }
}
