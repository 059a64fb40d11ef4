/*
 * Suspends while the owner's app data repository applies an update built as ConfigLambda(1).
 */
package app.home

import app.appdata.ConfigLambda

internal suspend fun PollLambda(owner: MainComponent) {
    owner.appDataRepository.updateData(ConfigLambda(1))
}
