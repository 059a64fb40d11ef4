/*
 * Only carries the repository through which UpdateWhatsNewSuspendLambda writes app data.
 */
package app.whatsnew

import app.appdata.AppDataRepository

class UpdateWhatsNewVersionUseCase(
    @JvmField val appDataRepository: AppDataRepository
)
