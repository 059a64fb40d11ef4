/*
 * Wraps the remote config repository's configs with onEachState and exposes the result as
 * remoteConfig.
 */
package app.velmerix.ui

import app.account.sync.onEachState
import firebase.config.RemoteConfigRepository

class ConfigRepository(
    firebaseConfigs: RemoteConfigRepository,
) : DeleteContinuation {
    val remoteConfig = onEachState(firebaseConfigs.configs)
}
