/*
 * Restores an account during onboarding from a backup and prepares the app around it.
 * restoreBackupAccount first reads the stored backup, which decides whether the account counts as
 * restored. It then resolves and saves the backup account, turns the backup flag on and inserts
 * the account into an empty database. Last, it sets a default currency from the phone number and
 * starts the follow-up work.
 */
package app.onboarding

import app.account.sync.Account2
import app.account.sync.AccountDao
import app.account.sync.AccountInserter
import app.account.sync.PendingRegistration
import app.account.sync.RegistrationStatusScheduler
import app.analytics.Created
import app.analytics.EventReporter
import app.appdata.ConfigLambda
import androidx.datastore.preferences.core.edit
import app.settings.UserPreferencesRepository
import app.reminders.EngagementNotifier
import app.whatsnew.UpdateWhatsNewVersionUseCase
import backup.cashlinks.CashLinksSyncScheduler
import currency.Currency2.*
import devmode.phone.PhoneNumber
import javax.inject.Inject

class BackupAccountRestorer @Inject internal constructor(
  private val saveAccountUseCase: AccountInserter,
  private val userPreferencesRepository: UserPreferencesRepository,
  private val accountDao: AccountDao,
  private val backupStore: BackupStorage,
  private val eventReporter: EventReporter,
  private val initRegistrationStatusPollingUseCase: RegistrationStatusScheduler,
  private val dataStore: BackupPrefsStore,
  private val synchronizeCashLinksUseCase: CashLinksSyncScheduler,
  private val updateWhatsNewVersionUseCase: UpdateWhatsNewVersionUseCase,
  private val engagementOrchestrator: EngagementNotifier
) {
  /**
   * The Result is a failure only when no backup account can be found; the empty-database check
   * throws instead of returning a failure.
   */
  suspend fun restoreBackupAccount(account: Account2): Result<Unit> {
    // A failed read becomes null, so the restore goes on with the account marked as not restored.
    val backup = backupStore.readBackup().getOrNull()
    // The account's own backup account is used unless its id is empty, then the data-store copy;
    // if neither exists the method returns before writing anything.
    val backupAccount = account.backupAccount.takeUnless { it.isIdEmpty() } ?: backupStore.readDataStore().getOrNull()?.backupAccount
      ?: return Result.failure(IllegalStateException("No backup account found"))
    // These writes happen before the database check, so they stay in place even if that check
    // throws.
    backupStore.saveAccount(backupAccount)
    dataStore.edit { it[BackupPrefsStore.ENABLED_KEY] = true }
    // Restoring needs an empty account table; any existing account makes check throw
    // IllegalStateException and skips every later step.
    check(accountDao.getAccounts().isEmpty())
    // The stored copy carries the resolved backup account, including a data-store fallback;
    // restored needs a backup with a non-zero timestamp, so a timestamp of 0 gives false.
    saveAccountUseCase.insert(account.copy(
      restored = backup != null && backup.timeStamp != 0L,
      backupAccount = backupAccount
    ))
    // Default currency picked from the phone number's country calling code.
    val currency = when (PhoneNumber.parse(account.phoneNumber)?.countryCode) {
      // A code not listed, or a number that fails to parse, falls to USD; code 44 gives GBP, and
      // several codes share one currency, such as 237 and 242 both giving XAF.
      7 -> RUB
      20 -> EGP
      27 -> ZAR
      30 -> EUR
      31 -> EUR
      32 -> EUR
      33 -> EUR
      34 -> EUR
      36 -> HUF
      39 -> EUR
      40 -> RON
      41 -> CHF
      43 -> EUR
      44 -> GBP
      45 -> DKK
      46 -> SEK
      47 -> NOK
      48 -> PLN
      49 -> EUR
      51 -> PEN
      52 -> MXN
      53 -> CUP
      54 -> ARS
      55 -> BRL
      56 -> CLP
      57 -> COP
      58 -> VES
      60 -> MYR
      61 -> AUD
      62 -> IDR
      63 -> PHP
      64 -> NZD
      65 -> SGD
      66 -> THB
      81 -> JPY
      82 -> KRW
      84 -> VND
      86 -> CNY
      90 -> TRY
      91 -> INR
      92 -> PKR
      94 -> LKR
      95 -> MMK
      98 -> IRR
      211 -> SSP
      212 -> MAD
      213 -> DZD
      216 -> TND
      225 -> XOF
      230 -> MUR
      233 -> GHS
      234 -> NGN
      237 -> XAF
      242 -> XAF
      243 -> CDF
      250 -> RWF
      254 -> KES
      255 -> TZS
      256 -> UGX
      260 -> ZMW
      262 -> EUR
      263 -> ZWL
      264 -> NAD
      265 -> MWK
      351 -> EUR
      352 -> EUR
      353 -> EUR
      354 -> ISK
      355 -> ALL
      356 -> EUR
      357 -> EUR
      358 -> EUR
      359 -> BGN
      370 -> EUR
      371 -> EUR
      372 -> EUR
      373 -> MDL
      374 -> AMD
      375 -> BYN
      380 -> UAH
      381 -> RSD
      382 -> EUR
      383 -> EUR
      385 -> EUR
      386 -> EUR
      387 -> BAM
      389 -> MKD
      420 -> CZK
      421 -> EUR
      423 -> CHF
      502 -> GTQ
      504 -> HNL
      505 -> NIO
      506 -> CRC
      507 -> PAB
      508 -> EUR
      590 -> EUR
      591 -> BOB
      594 -> EUR
      596 -> EUR
      598 -> UYU
      672 -> AUD
      674 -> AUD
      682 -> NZD
      686 -> AUD
      688 -> AUD
      689 -> NZD
      690 -> NZD
      696 -> EUR
      852 -> HKD
      855 -> KHR
      880 -> BDT
      886 -> TWD
      961 -> LBP
      962 -> JOD
      964 -> IQD
      965 -> KWD
      966 -> SAR
      968 -> OMR
      971 -> AED
      972 -> ILS
      973 -> BHD
      974 -> QAR
      976 -> MNT
      977 -> NPR
      994 -> AZN
      995 -> GEL
      996 -> KGS
      998 -> UZS
      else -> USD
    }

    // The currency is set from the account's phone number whether or not a backup was found.
    userPreferencesRepository.setCurrency(currency)
    // Uses the same restored test as the insert, so the event matches the stored record.
    eventReporter.report(Created(isRestored = backup != null && backup.timeStamp != 0L, address = account.address))
    // Status polling is scheduled only while registration is still pending.
    if (account.registration.status is PendingRegistration) {
      initRegistrationStatusPollingUseCase.scheduleStatusCheck()
    }
    // The cash link sync is enqueued on every restore that gets this far.
    synchronizeCashLinksUseCase.enqueueSync()
    updateWhatsNewVersionUseCase.appDataRepository.updateData(ConfigLambda(0))
    engagementOrchestrator.refreshSchedule(account, true)
    return Result.success(Unit)
  }
}
