/*
 * Records a newly registered phone number on the single stored account, then schedules a
 * registration status check.
 */
package app.settings3

import app.account.sync.AccountDao
import app.account.sync.RegistrationState
import app.account.sync.RegistrationStatusScheduler

class PhoneNumberFinalizer internal constructor(
    private val accountDao: AccountDao,
    private val initRegistrationStatusPollingUseCase: RegistrationStatusScheduler
) {
    suspend fun updatePhoneNumber(phoneNumberUid: String, registrationState: RegistrationState): Result<Unit> {
        val accounts = accountDao.loadAccounts()
        // check throws IllegalStateException unless exactly one account is stored, so zero or
        // several accounts abort before any write.
        check(accounts.size == 1)
        val accountId = accounts[0].id

        accountDao.updatePhoneRegistrationData(
            phoneNumberUid,
            registrationState.status,
            registrationState.estimatedFinishTime,
            accountId
        )

        // Scheduling comes only after the write; the returned Result is always success, since
        // failures surface as thrown exceptions.
        initRegistrationStatusPollingUseCase.scheduleStatusCheck()
        return Result.success(Unit)
    }
}
