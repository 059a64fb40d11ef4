/*
 * Suspends until the use case's refreshStatus call returns, adding no dispatcher switch or error
 * handling.
 */
package app.home

import app.account.sync.RefreshRegistrationStatusUseCase

suspend fun invokeTaskSuspend(task: RefreshRegistrationStatusUseCase) {
        task.refreshStatus()
    }
