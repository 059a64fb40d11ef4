/*
 * Runs DependencyLicenseLoader on repo.dispatchers.io, then stores the result as a persistent list
 * in the component's mutableState; the cast throws unless repository is a CachedLicenseRepository.
 */
package app.licenses

import app.platform.currentPlatform
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.withContext

internal suspend fun loadLicensesCoroutine(component: LicenseComponent) {
    val sinkOut = component.mutableState
    val repo = component.repository as CachedLicenseRepository
    val platform = currentPlatform
    val result = withContext(repo.dispatchers.io) { DependencyLicenseLoader(repo, platform).load() }
    sinkOut.value = result.toPersistentList()
}
