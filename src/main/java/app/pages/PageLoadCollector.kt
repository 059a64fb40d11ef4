/*
 * Completes the store's current page: it picks the pending holder whose query matches, runs a
 * delete continuation and a size animation in parallel, then reports the result and resets the
 * store.
 */
package app.pages

import app.dragdrop.SettingsHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PageLoadCollector(private val store: PageStore) {

    suspend fun run(scope: CoroutineScope) {
        val settingsHolder: SettingsHolder?
        val page = store.currentPage.value ?: return

        // Takes the first match in insertion order; a null match still runs both jobs.
        settingsHolder = store.pendingJobs.values.firstOrNull { it.query == store.query.value }

        // A disabled holder skips both jobs, but the callback and reset below still run
        if (settingsHolder?.enabled != false) {
            val result = store.pages[page.key]

            val deleteContinuation = scope.launch {
                DeleteContinuation(settingsHolder, page, result, store).run()
            }

            val loadPage = scope.launch {
                if (result == null) {
                    return@launch
                }

                store.pageRequests.animateTo(result.dropSize, page.sizeDropAnimationSpec)
            }

            deleteContinuation.join()
            loadPage.join()
        }

        store.result.value?.let {
            settingsHolder?.onChange?.invoke(it)
        }
        store.reset()
    }
}
