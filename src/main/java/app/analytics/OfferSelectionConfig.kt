/*
 * Builds dependency instances for Koin definitions. invoke maps the numeric id fixed at
 * construction to a single constructor call. It fills each argument by resolving it from the given
 * scope by type. The parameters holder is never read, so every input comes from the scope.
 * Extending Lambda with an arity and implementing the two-argument function type lets one class
 * act as the definition function for many entries.
 */
package app.analytics

import app.account.sync.AccountProvider
import app.account.AccountService
import app.appdata.AppDataLoader
import app.contacts.ContactsReader
import app.contacts.ContactsRepository
import app.core.AccountAddressProvider
import app.core.DeviceIdReader
import app.core.ScopedStateHolder
import app.crypto.CryptoFactory
import app.format.FormatterProvider
import app.activity2.HistoryRepository
import app.home.HomeDataLoader
import app.home.HomeStateHolder
import app.invite.InviteManager
import app.platform.ResourceProvider
import app.platform.SystemServiceProvider
import app.profile.ProfileHelper
import app.rates.ExchangeRateProvider
import app.remittance.RemittanceRepository
import app.session.SessionManager
import app.wallet.WalletManager
import app.welcome.WelcomeState
import com.opera.velmerix.model.stats.SubmitEventsWorker
import com.opera.velmerix.model.stats.SubmitUserDataWorker
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// One definition body for several factory, single and worker entries; id picks the entry.
class OfferSelectionConfig(arity: Int, @JvmField val id: Int) : Lambda<Any>(arity), (Scope, ParametersHolder) -> Any {

	/**
	 * Each scope.get() takes its type from the constructor parameter it fills. If no binding
	 * exists for one of them, Koin throws when that entry is built, not when the module is
	 * declared.
	 */
	override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
		// Ids 0 to 28 have their own branches. Any other id, including negative ones, falls to the
		// else branch and returns an AccountService instead of throwing.
		return when (id) {
			0 -> EventTracker(scope.get(), scope.get(), scope.get())
			1 -> UserDataApi("user_data", scope.get())
			2 -> DeviceInfoCollector(scope.get())
			3 -> StatsReporter(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
			4 -> EventUploader(scope.get(), scope.get())
			5 -> AppInfoProvider(scope.get())
			6 -> SubmitEventsWorker(scope.get(), scope.get(), scope.get())
			7 -> SubmitUserDataWorker(scope.get(), scope.get(), scope.get())
			8 -> CryptoFactory(scope.get(), scope.get())
			// WelcomeState, and ExchangeRateProvider at id 11, are built without touching the
			// scope.
			9 -> WelcomeState()
			10 -> ScopedStateHolder(scope.get())
			11 -> ExchangeRateProvider()
			12 -> WalletManager(scope.get(), scope.get(), scope.get(), scope.get())
			13 -> ResourceProvider(scope.get())
			14 -> FormatterProvider(0)
			15 -> SystemServiceProvider(scope.get())
			16 -> ContactsRepository(scope.get())
			17 -> SessionManager(scope.get(), scope.get())
			18 -> AccountAddressProvider(scope.get())
			19 -> RemittanceRepository(scope.get(), scope.get())
			20 -> HomeDataLoader(scope.get(), scope.get(), scope.get())
			21 -> {
				// the account provider is resolved but not passed on
				scope.get<AccountProvider>()
				// The get above runs first, so building ProfileHelper still fails whenever no
				// AccountProvider can be resolved.
				ProfileHelper()
			}
			22 -> HomeStateHolder(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
			23 -> HistoryRepository(scope.get(), scope.get())
			24 -> DeviceIdReader(scope.get())
			25 -> ContactsReader(scope.get())
			26 -> AccountProvider(scope.get(), scope.get())
			27 -> AppDataLoader(scope.get(), scope.get(), scope.get(), scope.get())
			28 -> InviteManager(scope.get(), scope.get(), scope.get(), scope.get())
			else -> AccountService(scope.get())
		}
	}
}
