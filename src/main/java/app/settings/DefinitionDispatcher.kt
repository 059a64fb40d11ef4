/*
 * Routes one two-argument call to one of thirty helpers, chosen by the index fixed at
 * construction, and casts both arguments to the types that helper takes. Indexes 0 to 9 return a
 * copy of a DeveloperPreferences with one field replaced. Indexes 12 to 14 work on a coroutine
 * context element and an accumulator. Index 16 calls into composition. The remaining indexes build
 * repositories, submitters, DAOs and formatters from what handle.a returns for each class. The
 * class keeps no mutable state, so the index alone picks the branch, and a wrong argument type
 * throws ClassCastException at the cast.
 */
package app.settings

import ge.a
import api.ApiClient
import app.analytics.AnalyticsTracker
import app.analytics.AppVersionProvider
import app.analytics.BackupRepository
import app.analytics.EventBridge
import app.analytics.EventDao
import app.analytics.EventDispatcher
import app.analytics.EventSubmitScheduler
import app.analytics.EventSubmitter
import app.analytics.EventsSubmitter
import app.analytics.ReportBuilder
import app.analytics.StatsReporter
import app.analytics.SubmitUserDataScheduler
import app.analytics.Transport
import app.analytics.UserDataRepository
import app.analytics.UserDataSubmitter
import app.analytics.UserPreferences
import app.appdata.AppDataRepository
import app.appdata.StoreDataFlow
import app.auth.ClientTokenStorage
import app.cache.ConfigAction
import app.cache.CorruptionHandlerFactory
import app.cache.DataStoreFileProvider
import app.callalin.CallaLinConverters
import app.coroutines.DispatcherProvider
import app.deeplink.JsonHolder
import app.di2.EventListener
import app.di2.ExceptionReporter
import app.inject.AppConfiguration
import app.inject.LocaleModule
import app.locale.LocaleInfo
import app.model.ContactsDao
import app.network.HttpClientProvider
import app.queue.KtorfitApiProvider
import app.ramping.RampingDao
import app.resources.model.ContextHelper
import app.serialization.TypeTaggedHolder
import app.store.TokenDao
import velmerix.model.preferences.DeveloperPreferences
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import constraints.CallaLinSyncClient
import crypto.CryptoFactory
import currency.MoneyFormatter
import database.ClockProvider
import kotlin.coroutines.CoroutineContext

/**
 * index defaults to 16, so a dispatcher built with no argument calls renderContent; any index
 * outside 0 to 28 falls to the else branch and builds a JsonHolder.
 */
internal class DefinitionDispatcher(
    private val index: Int = 16
) : Function2<Any?, Any?, Any?> {

    // Each index selects one of the lambda bodies merged into this class.
    override operator fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Each case is a distinct constant, so branch order has no effect; the runtime types of p1
        // and p2 must match the casts for the chosen index or invoke throws before any helper
        // runs.
        return when (index) {
            28 -> provideRampingDao(p1 as ge.a_2, p2 as de.a_2)
            27 -> provideCallaLinConverters(p1 as ge.a_2, p2 as de.a_2)
            26 -> provideEventDao(p1 as ge.a_2, p2 as de.a_2)
            25 -> provideTokenDao(p1 as ge.a_2, p2 as de.a_2)
            24 -> provideContactsDao(p1 as ge.a_2, p2 as de.a_2)
            23 -> createMoneyFormatter(p1 as ge.a_2, p2 as de.a_2)
            22 -> createLocaleInfo(p1 as ge.a_2, p2 as de.a_2)
            21 -> createAppDataRepository(p1 as ge.a_2, p2 as de.a_2)
            20 -> createEventDispatcher(p1 as ge.a_2, p2 as de.a_2)
            19 -> createEventsSubmitter(p1 as ge.a_2, p2 as de.a_2)
            18 -> createUserDataSubmitter(p1 as ge.a_2, p2 as de.a_2)
            17 -> createUserPreferences(p1 as ge.a_2, p2 as de.a_2)
            // This is the only branch that takes a composer and an Int rather than a handle and
            // holder pair or a preferences object and value.
            16 -> renderContent(p1 as X.o_2, p2 as Int)
            15 -> createApiProvider(p1 as ge.a_2, p2 as de.a_2)
            // The three context branches take an accumulator as p1 and a CoroutineContext.Element
            // as p2, the shape of the operation CoroutineContext.fold calls for each element.
            14 -> updateThreadState(p1 as Lc.w_2, p2 as CoroutineContext.Element)
            13 -> findThreadContextElement(p1 as Gc.J0_2?, p2 as CoroutineContext.Element)
            12 -> countThreadContextElements(p1, p2 as CoroutineContext.Element)
            11 -> createInMemoryUserPreferencesRepository(p1 as ge.a_2, p2 as de.a_2)
            10 -> createUserPreferencesRepository(p1 as ge.a_2, p2 as de.a_2)
            // The setters at indexes 0 to 9 accept nullable values; each helper below decides
            // whether null is kept or replaced by a default.
            9 -> withNavigationSessionTimeout(p1 as DeveloperPreferences, p2 as Int?)
            8 -> withWithdrawV3(p1 as DeveloperPreferences, p2 as Boolean?)
            7 -> withAddCashV3(p1 as DeveloperPreferences, p2 as Boolean?)
            6 -> withSimulateSaveErrorCloudStorage(p1 as DeveloperPreferences, p2 as Boolean?)
            5 -> withSimulateFullCloudStorage(p1 as DeveloperPreferences, p2 as Boolean?)
            4 -> withCountryCode(p1 as DeveloperPreferences, p2 as String?)
            3 -> withWebViewDebug(p1 as DeveloperPreferences, p2 as Boolean?)
            2 -> withTestNet(p1 as DeveloperPreferences, p2 as Boolean?)
            1 -> withMobileAuthStaging(p1 as DeveloperPreferences, p2 as Boolean?)
            0 -> withFastEngagementNotifications(p1 as DeveloperPreferences, p2 as Long?)
            else -> createJsonHolder(p1 as ge.a_2, p2 as de.a_2)
        }
    }

    companion object {

        /**
         * Null is passed to copy as is, so this setter can set the field to null.
         */
        private fun withFastEngagementNotifications(store: DeveloperPreferences, value: Long?): DeveloperPreferences {
            return store.copy(fast_engagement_notifications = value)
        }

        /**
         * Null also passes through here, unlike the Boolean setters from index 2 onward, which
         * turn null into false.
         */
        private fun withMobileAuthStaging(store: DeveloperPreferences, value: Boolean?): DeveloperPreferences {
            return store.copy(use_mobile_auth_staging = value)
        }

        /**
         * value == true maps both null and false to false and only true to true, the same result
         * as the value ?: false form used below.
         */
        private fun withTestNet(store: DeveloperPreferences, value: Boolean?): DeveloperPreferences {
            return store.copy(use_test_net = value == true)
        }

        /**
         * Example: withWebViewDebug(prefs, null) yields a copy with web_view_debug_enabled set to
         * false.
         */
        private fun withWebViewDebug(store: DeveloperPreferences, value: Boolean?): DeveloperPreferences {
            return store.copy(web_view_debug_enabled = value ?: false)
        }

        /**
         * Null is kept, so a copy can clear the country code.
         */
        private fun withCountryCode(store: DeveloperPreferences, value: String?): DeveloperPreferences {
            return store.copy(country_code = value)
        }

        /**
         * This setter and the next three share one rule: null becomes false, and true or false is
         * stored as given.
         */
        private fun withSimulateFullCloudStorage(store: DeveloperPreferences, value: Boolean?): DeveloperPreferences {
            return store.copy(simulate_full_cloud_storage = value ?: false)
        }

        private fun withSimulateSaveErrorCloudStorage(store: DeveloperPreferences, value: Boolean?): DeveloperPreferences {
            return store.copy(simulate_save_error_cloud_storage = value ?: false)
        }

        private fun withAddCashV3(store: DeveloperPreferences, value: Boolean?): DeveloperPreferences {
            return store.copy(enable_add_cash_v3 = value ?: false)
        }

        private fun withWithdrawV3(store: DeveloperPreferences, value: Boolean?): DeveloperPreferences {
            return store.copy(enable_withdraw_v3 = value ?: false)
        }

        /**
         * Null resets the timeout to 60, and any other Int, including 0 or a negative value, is
         * stored unchanged; for example, null gives 60 and 30 gives 30.
         */
        private fun withNavigationSessionTimeout(store: DeveloperPreferences, value: Int?): DeveloperPreferences {
            return store.copy(navigation_session_timeout = value ?: 60)
        }

        /**
         * Builds the repository over a store that P1.k_2.a assembles from a file-provider-backed
         * storage, a CorruptionHandlerFactory wrapped in TypeTaggedHolder, and ConfigAction(1) as
         * the only list entry; the null in the fourth slot is where createAppDataRepository passes
         * a CoroutineScope.
         */
        private fun createUserPreferencesRepository(handle: ge.a_2, holder: de.a_2): UserPreferencesRepository {
            val storage = R1.f_2(rd.o_2.a, TypeTaggedHolder(13), DataStoreFileProvider(handle, 6))
            val migrations = listOf(ConfigAction(1))
            val corruptionData = CorruptionHandlerFactory(handle, 5)
            val dataStore = P1.k_2.a(storage, TypeTaggedHolder(corruptionData), migrations, null, 8)
            return UserPreferencesRepository(dataStore)
        }

        /**
         * Unlike index 10, this uses no DataStoreFileProvider, list entries or corruption
         * handling; the repository is built over a StoreDataFlow holding a newly constructed
         * UserPreferencesProto.
         */
        private fun createInMemoryUserPreferencesRepository(handle: ge.a_2, holder: de.a_2): UserPreferencesRepository {
            return UserPreferencesRepository(
                StoreDataFlow(
                    UserPreferencesProto(127)
                )
            )
        }

        // Counts thread context elements; a zero count yields the single element itself.
        private fun countThreadContextElements(countOrElement: Any?, element: CoroutineContext.Element): Any? {
            if (element is Gc.J0_2) {
                // An accumulator that is not an Int, such as an element returned by an earlier
                // step, counts as 1, so the result becomes 2.
                val count = countOrElement as? Int ?: 1
                // Trace starting from 0: the first Gc.J0_2 returns itself, the second sees a
                // non-Int and yields 2, and a third yields 3.
                return if (count == 0) {
                    element
                } else count + 1
            }
            // Elements of any other type leave the accumulator unchanged.
            return countOrElement
        }

        private fun findThreadContextElement(left: Gc.J0_2?, element: CoroutineContext.Element): Gc.J0_2? {
            // Once left is non-null, later elements are ignored, so the first Gc.J0_2 in fold
            // order wins; the result is null if no element matches.
            var found = left
            if (found == null) {
                found = if (element is Gc.J0_2) element else null
            }
            return found
        }

        private fun updateThreadState(state: Lc.w_2, element: CoroutineContext.Element): Lc.w_2 {
            // Only Gc.J0_2 elements are recorded; other elements return state unchanged.
            if (element is Gc.J0_2) {
                val oldState = element.y0(state.a)
                val position = state.d
                // The y0 result and the element are written to b and c at the same old position
                // before d advances, so the two arrays stay aligned by index; if either has no
                // slot at d, the store throws ArrayIndexOutOfBoundsException.
                state.b[position] = oldState
                state.d = position + 1
                state.c[position] = element
            }
            return state
        }

        private fun createApiProvider(handle: ge.a_2, holder: de.a_2): KtorfitApiProvider {
            // Both objects come from handle by class, and each cast throws if handle returns a
            // different type.
            val tokenStorage = handle.a(null, null, ClientTokenStorage::class) as ClientTokenStorage
            val httpClientProvider = handle.a(null, null, HttpClientProvider::class) as HttpClientProvider
            return KtorfitApiProvider(tokenStorage, httpClientProvider)
        }

        private fun renderContent(composer: X.o_2, changed: Int): Unit {
            // Passes X.b_2.E(1) together with the composer, and invoke returns the Unit result as
            // Any?.
            ContextHelper.updateContext(X.b_2.E(1), composer)
        }

        private fun createUserPreferences(handle: ge.a_2, holder: de.a_2): UserPreferences {
            // Unlike createUserPreferencesRepository, both the storage and the store come from
            // T1.f_2 with no list entries, and the store is then joined with a CoroutineScope and
            // both schedulers.
            val storage = R1.f_2(rd.o_2.a, T1.f_2.a, DataStoreFileProvider(handle, 7))
            val corruptionData = CorruptionHandlerFactory(handle, 6)
            val dataStore = T1.f_2.d(storage, TypeTaggedHolder(corruptionData), null, 12)
            val scope = handle.a(null, null, kotlinx.coroutines.CoroutineScope::class) as kotlinx.coroutines.CoroutineScope
            val userDataScheduler = handle.a(null, null, SubmitUserDataScheduler::class) as SubmitUserDataScheduler
            val eventScheduler = handle.a(null, null, EventSubmitScheduler::class) as EventSubmitScheduler
            return UserPreferences(dataStore, scope, userDataScheduler, eventScheduler)
        }

        private fun createUserDataSubmitter(handle: ge.a_2, holder: de.a_2): UserDataSubmitter {
            val callaLinSync = handle.a(null, null, CallaLinSyncClient::class) as CallaLinSyncClient
            val eventSubmitter = handle.a(null, null, EventSubmitter::class) as EventSubmitter
            val reportBuilder = handle.a(null, null, ReportBuilder::class) as ReportBuilder
            // The Transport class depends on AppConfiguration.enabled: true selects
            // BackupRepository and false selects AnalyticsTracker; whichever object handle returns
            // must also be a Transport, or the cast throws.
            val transport = handle.a(
                null,
                null,
                if ((handle.a(null, null, AppConfiguration::class) as AppConfiguration).enabled)
                    BackupRepository::class
                else
                    AnalyticsTracker::class
            ) as Transport
            val userPreferences = handle.a(null, null, UserPreferences::class) as UserPreferences
            return UserDataSubmitter(callaLinSync, eventSubmitter, reportBuilder, transport, userPreferences)
        }

        private fun createEventsSubmitter(handle: ge.a_2, holder: de.a_2): EventsSubmitter {
            val callaLinSync = handle.a(null, null, CallaLinSyncClient::class) as CallaLinSyncClient
            val exceptionReporter = handle.a(null, null, ExceptionReporter::class) as ExceptionReporter
            val eventDao = handle.a(null, null, EventDao::class) as EventDao
            // This uses the same switch as createUserDataSubmitter but selects UserDataRepository
            // when enabled and StatsReporter otherwise.
            val transport = handle.a(
                null,
                null,
                if ((handle.a(null, null, AppConfiguration::class) as AppConfiguration).enabled)
                    UserDataRepository::class
                else
                    StatsReporter::class
            ) as Transport
            val appVersionProvider = handle.a(null, null, AppVersionProvider::class) as AppVersionProvider
            val eventBridge = handle.a(null, null, EventBridge::class) as EventBridge
            val userPreferences = handle.a(null, null, UserPreferences::class) as UserPreferences
            val eventSubmitter = handle.a(null, null, EventSubmitter::class) as EventSubmitter
            return EventsSubmitter(
                callaLinSync,
                exceptionReporter,
                eventDao,
                transport,
                appVersionProvider,
                eventBridge,
                userPreferences,
                eventSubmitter
            )
        }

        private fun createEventDispatcher(handle: ge.a_2, holder: de.a_2): EventDispatcher {
            val scope = handle.a(null, null, kotlinx.coroutines.CoroutineScope::class) as kotlinx.coroutines.CoroutineScope
            val dispatchers = handle.a(null, null, DispatcherProvider::class) as DispatcherProvider
            val eventDao = handle.a(null, null, EventDao::class) as EventDao
            // listeners is whatever handle.b returns for EventListener, passed unchanged into
            // EventDispatcher.
            val listeners = handle.b(EventListener::class)
            return EventDispatcher(scope, dispatchers, eventDao, listeners)
        }

        private fun createAppDataRepository(handle: ge.a_2, holder: de.a_2): AppDataRepository {
            // The CryptoFactory binding sits in the same list as ConfigAction(2), so it must be a
            // P1.e or the cast throws. The kotlinx.coroutines.CoroutineScope here is the one under LocaleModule.qualifier,
            // not the unqualified one.
            val dataStore = P1.k_2.a(
                R1.f_2(rd.o_2.a, com.google.firebase.messaging.s_2(11), DataStoreFileProvider(handle, 8)),
                null,
                listOf<P1.e>(
                    ConfigAction(2),
                    handle.a(null, null, CryptoFactory::class) as P1.e
                ),
                handle.a(LocaleModule.qualifier, null, kotlinx.coroutines.CoroutineScope::class) as kotlinx.coroutines.CoroutineScope,
                2
            )
            // DispatcherProvider is requested without a qualifier, unlike the scope given to the
            // store above.
            val dispatchers = handle.a(null, null, DispatcherProvider::class) as DispatcherProvider
            return AppDataRepository(dataStore, dispatchers)
        }

        private fun createLocaleInfo(handle: ge.a_2, holder: de.a_2): LocaleInfo {
            // Nothing is taken from handle; each call constructs a new LocaleInfo.
            return LocaleInfo()
        }

        private fun createMoneyFormatter(handle: ge.a_2, holder: de.a_2): MoneyFormatter {
            // Each call wraps whatever LocaleInfo handle returns in a new MoneyFormatter.
            val info = handle.a(null, null, LocaleInfo::class) as LocaleInfo
            return MoneyFormatter(info)
        }

        private fun provideContactsDao(handle: ge.a_2, holder: de.a_2): ContactsDao {
            // This provider and the four after it follow one pattern: cast the object handle
            // returns for ClockProvider to the Room database implementation and read value from
            // one of its fields; the cast throws if that object is of any other type.
            return (handle.a(null, null, ClockProvider::class) as VelmeRixRoomDatabase_Impl).contactsDao.value
        }

        private fun provideTokenDao(handle: ge.a_2, holder: de.a_2): TokenDao {
            return (handle.a(null, null, ClockProvider::class) as VelmeRixRoomDatabase_Impl).tokenDao.value
        }

        private fun provideEventDao(handle: ge.a_2, holder: de.a_2): EventDao {
            return (handle.a(null, null, ClockProvider::class) as VelmeRixRoomDatabase_Impl).eventDao.value
        }

        private fun provideCallaLinConverters(handle: ge.a_2, holder: de.a_2): CallaLinConverters {
            return (handle.a(null, null, ClockProvider::class) as VelmeRixRoomDatabase_Impl).callaLinConverters.value
        }

        private fun provideRampingDao(handle: ge.a_2, holder: de.a_2): RampingDao {
            return (handle.a(null, null, ClockProvider::class) as VelmeRixRoomDatabase_Impl).rampingDao.value
        }

        private fun createJsonHolder(handle: ge.a_2, holder: de.a_2): JsonHolder {
            // This is reached from the else branch, so every unlisted index ends here; it needs an
            // ApiClient from handle.
            val client = handle.a(null, null, ApiClient::class) as ApiClient
            return JsonHolder(client)
        }
    }
}
