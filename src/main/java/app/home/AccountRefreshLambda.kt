/*
 * Suspends while the owner's app data repository applies an update built as ConfigLambda(4).
 */
package app.home

import app.appdata.ConfigLambda

internal suspend fun AccountRefreshLambda(owner: MainComponent) {
    owner.appDataRepository.updateData(ConfigLambda(4))
}
