/*
 * Groups the main scope, dispatcher provider, preference repository and the account and contact
 * DAOs so that settings code such as InitSyncCoroutine takes a single constructor argument.
 */
package app.settings3

import app.account.sync.AccountDao
import app.coroutines.DispatcherProvider
import app.model.ContactsDao
import app.settings.UserPreferencesRepository
import kotlinx.coroutines.CoroutineScope

class SettingsDependencies(val mainScope: CoroutineScope, val dispatchers: DispatcherProvider, val userPreferencesRepository: UserPreferencesRepository, val accountDao: AccountDao, val contactDao: ContactsDao)
