/*
 * Packs many small jobs into one two-argument function whose id picks the branch. The jobs are
 * building dependencies from a DependencyScope, merging pairs of analytics event records, and
 * comparing two values. The DAO branches read the Room database that branch 4 builds and registers
 * as ClockProvider, so they depend on that definition being resolvable. mergeUiEvents creates new
 * dispatchers with ids 20, 21, 9, 10 and 11 to merge its nested records, so those ids are part of
 * the contract. Renumbering the when branches silently changes those merges.
 */
package app.data

import accounts.AccountRepository
import analytics.ComposeUtils
import velmerix.stats.events.DappEvents
import velmerix.stats.events.DiscoverEvents
import velmerix.stats.events.MergePromoCardsFunction
import velmerix.stats.events.NotificationEvents
import velmerix.stats.events.OnboardingEvents
import velmerix.stats.events.PromoCard
import velmerix.stats.events.PromoCards
import velmerix.stats.events.RampEvents
import velmerix.stats.events.UiClickEvents
import velmerix.stats.events.UiDialogEvents
import velmerix.stats.events.UiEvents
import velmerix.stats.events.UiInteractionEvents
import velmerix.stats.events.UiViewImpressionEvents
import velmerix.stats.events.WalletEvents
import android.content.Context
import auth.AuthService
import backup.BackupCipher
import app.onboarding.BackupPrefsStore
import app.onboarding.BackupStorage
import buildinfo.AppCrashEvent
import caching.DiskCacheFactory
import app.discover.SwitchCallback
import com.google.firebase.messaging.s_2
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import common.Lazies
import comparison.Comparisons
import config.AppConfig
import config.BuildFlavor
import config.Qualifiers
import app.activity2.TransactionConverters
import kotlinx.coroutines.CoroutineScope
import corruption.CorruptionHandler
import datastore.JsonSnapshotStore
import datastorecore.DataStores
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.ResponseConverterFactory
import decoding.ImageDecoderFactory
import app.coroutines2.CampaignDao
import fetch.NetworkFetcherFactory
import filesystem.FileSystems
import gateway.GatewayClient
import http.HttpClient
import imageloading.DecoderEntry
import imageloading.ImageComponents
import imageloading.ImageUri
import images.ImageLoaderSetup
import injection.DependencyScope
import currency.exchange.ExchangeRateDao
import java.security.KeyStore
import app.dispatch.SwitchLambda
import listutils.ImmutableLists
import logging.LogLevel
import app.db.migrations.BackupAccountIdMigration
import app.db.migrations.BackupAccountSeedMigration
import app.cache.CorruptionHandlerFactory
import app.db.migrations.ReferrerUtmMigration
import parameters.DefinitionParameters
import persistence.DatabaseBuilders
import works.WorkDao
import reporting.ErrorReporter
import roomdb.RoomDatabaseProvider
import roomdb.VersionMigration
import scoped.ScopedAction
import scoped.ScopedProvider
import security.KeyStoreEncryptor
import settings.NetworkSettings
import database.ClockProvider
import storage.DatabaseProvider
import app.account.sync.AccountDao
import store.StoreRepository
import app.composition.SwitchingTask

/**
 * Each instance is fixed to one id. invoke casts p1 and p2 to whatever types that branch expects,
 * so pairing an id with the wrong arguments throws ClassCastException.
 */
class ModuleDefinitionDispatcher(val id: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Ids 0 to 28 are matched exactly. Every other value, negative ones included, falls
        // through to createGatewayClient.
        return when (id) {
            0 -> createRecordDao(p1 as DependencyScope, p2 as DefinitionParameters)
            1 -> createEntryDao(p1 as DependencyScope, p2 as DefinitionParameters)
            2 -> createImageLoader(p1 as DependencyScope, p2 as DefinitionParameters)
            3 -> createNetworkNameResolver(p1 as DependencyScope, p2 as DefinitionParameters)
            4 -> createDatabase(p1 as DependencyScope, p2 as DefinitionParameters)
            5 -> createStoreDao(p1 as DependencyScope, p2 as DefinitionParameters)
            6 -> createItemDao(p1 as DependencyScope, p2 as DefinitionParameters)
            7 -> createContentDao(p1 as DependencyScope, p2 as DefinitionParameters)
            8 -> mergeDappEvents(p1 as DappEvents, p2 as DappEvents)
            9 -> mergeUiViewImpressionEvents(p1 as UiViewImpressionEvents, p2 as UiViewImpressionEvents)
            10 -> mergeUiClickEvents(p1 as UiClickEvents, p2 as UiClickEvents)
            11 -> mergeDiscoverEvents(p1 as DiscoverEvents, p2 as DiscoverEvents)
            12 -> mergePromoCard(p1 as PromoCard, p2 as PromoCard)
            13 -> mergeUiEvents(p1 as UiEvents, p2 as UiEvents)
            14 -> mergeOnboardingEvents(p1 as OnboardingEvents, p2 as OnboardingEvents)
            15 -> mergeWalletEvents(p1 as WalletEvents, p2 as WalletEvents)
            16 -> mergeRampEvents(p1 as RampEvents, p2 as RampEvents)
            17 -> mergeEntryPoints(p1 as String, p2 as String)
            18 -> mergeNotificationEvents(p1 as NotificationEvents, p2 as NotificationEvents)
            19 -> concatLists(p1 as List<*>, p2 as List<*>)
            20 -> mergeUiDialogEvents(p1 as UiDialogEvents, p2 as UiDialogEvents)
            21 -> mergeUiInteractionEvents(p1 as UiInteractionEvents, p2 as UiInteractionEvents)
            22 -> createBackupPrefsStore(p1 as DependencyScope, p2 as DefinitionParameters)
            23 -> createBackupStorage(p1 as DependencyScope, p2 as DefinitionParameters)
            24 -> createBackupCipher(p1 as DependencyScope, p2 as DefinitionParameters)
            25 -> isGreater(p1 as Comparable<*>, p2 as Comparable<*>)
            26 -> isLess(p1 as Comparable<*>, p2 as Comparable<*>)
            27 -> Comparisons.matches(p1 as Comparable<*>, p2 as Comparable<*>, false)
            28 -> createAuthService(p1 as DependencyScope, p2 as DefinitionParameters)
            else -> createGatewayClient(p1 as DependencyScope, p2 as DefinitionParameters)
        }
    }

    /**
     * The database is looked up by the ClockProvider type but cast to VelmeRixRoomDatabase_Impl to
     * reach its DAO holders. The parameters argument is ignored by this branch and by every other
     * factory branch here.
     */
    private fun createRecordDao(scope: DependencyScope, parameters: DefinitionParameters): WorkDao {
        return (scope.get(null, null, ClockProvider::class) as VelmeRixRoomDatabase_Impl).workDao.value
    }

    private fun createEntryDao(scope: DependencyScope, parameters: DefinitionParameters): CampaignDao {
        return (scope.get(null, null, ClockProvider::class) as VelmeRixRoomDatabase_Impl).campaignDao.value
    }

    /**
     * The image loader is built from five component lists. Only mappers, fetcher factories and
     * decoder factories get an entry; interceptors and keyers stay empty.
     */
    private fun createImageLoader(scope: DependencyScope, parameters: DefinitionParameters): Any? {
        val context = scope.get(null, null, Context::class) as Context
        val builder = ImageLoaderSetup(context, 5)
        val interceptors = ArrayList<Any?>()
        val mappers = ArrayList<Any?>()
        val keyers = ArrayList<Any?>()
        val fetcherFactories = ArrayList<Any?>()
        val decoderFactories = ArrayList<Any?>()
        mappers.add(Pair(BackupStatus.instance, String::class))
        val httpClient = scope.get(null, null, HttpClient::class) as HttpClient
        // Image fetches reuse the HttpClient held by the scope. The fetcher factory is registered
        // for ImageUri inputs.
        val fetcherFactory = NetworkFetcherFactory(SwitchingTask(httpClient, 27))
        fetcherFactories.add(SwitchCallback(19, fetcherFactory, ImageUri::class))
        decoderFactories.add(DecoderEntry(ImageDecoderFactory(), 0))
        builder.components = ImageComponents(
                ImmutableLists.copyOf(interceptors),
                ImmutableLists.copyOf(mappers),
                ImmutableLists.copyOf(keyers),
                ImmutableLists.copyOf(fetcherFactories),
                ImmutableLists.copyOf(decoderFactories))
        // Both caches are handed over through Lazies.of rather than being constructed in this
        // method.
        builder.memoryCache = Lazies.of(ScopedProvider(scope, 9))
        builder.diskCache = Lazies.of(DiskCacheFactory(23))
        // In non-debug builds builder.logger is never assigned.
        if (AppCrashEvent.isDebugBuild()) {
            // Verbose image loader logging only in debug builds
            val logger = s_2(10, false)
            logger.b = LogLevel.Debug
            builder.logger = logger
        }
        // build() reads every setting assigned above, so any new component or cache setting has to
        // be added before this call.
        return builder.build()
    }

    private fun createNetworkNameResolver(scope: DependencyScope, parameters: DefinitionParameters): ActiveNetworkNameResolver {
        return ActiveNetworkNameResolver(scope)
    }

    /**
     * Opens the Room database stored under the file name celo.sqlite3. Changing that name would
     * point the app at a different file.
     */
    private fun createDatabase(scope: DependencyScope, parameters: DefinitionParameters): ClockProvider {
        val provider = scope.get(null, null, DatabaseProvider::class) as RoomDatabaseProvider
        // This callback is used only by ReferrerUtmMigration below.
        val migrationCallback = SwitchLambda(provider, 18)
        val datastoreBuilder = DatabaseBuilders.databaseBuilder(provider.context, VelmeRixRoomDatabase::class.java, "celo.sqlite3")
        val errorReporter = provider.errorReporter
        val autoMigrationSpecs = datastoreBuilder.autoMigrationSpecs
        // Both auto-migration specs share the provider's error reporter.
        autoMigrationSpecs.add(BackupAccountSeedMigration(errorReporter))
        autoMigrationSpecs.add(BackupAccountIdMigration(errorReporter))
        // Two manual migrations are registered alongside the auto-migration specs.
        datastoreBuilder.addMigration(VersionMigration(12, 13, 16))
        datastoreBuilder.addMigration(ReferrerUtmMigration(provider.jsonHolder, migrationCallback))
        // The DAO factories cast this ClockProvider back to VelmeRixRoomDatabase_Impl, so the build
        // result must stay the Room database.
        return datastoreBuilder.build() as ClockProvider
    }

    private fun createStoreDao(scope: DependencyScope, parameters: DefinitionParameters): AccountDao {
        return (scope.get(null, null, ClockProvider::class) as VelmeRixRoomDatabase_Impl).accountDao.value
    }

    private fun createItemDao(scope: DependencyScope, parameters: DefinitionParameters): ExchangeRateDao {
        return (scope.get(null, null, ClockProvider::class) as VelmeRixRoomDatabase_Impl).exchangeRateDao.value
    }

    private fun createContentDao(scope: DependencyScope, parameters: DefinitionParameters): TransactionConverters {
        return (scope.get(null, null, ClockProvider::class) as VelmeRixRoomDatabase_Impl).historyDao.value
    }

    /**
     * Every list-based merge below follows the same pattern. Each list field is combined with
     * ComposeUtils.mergeLists, first record first, and the result is a new record; neither input
     * is altered.
     */
    private fun mergeDappEvents(dappEvents: DappEvents, dappEvents2: DappEvents): DappEvents {
        return DappEvents(ComposeUtils.mergeLists(dappEvents.events, dappEvents2.events))
    }

    private fun mergeUiViewImpressionEvents(
            uiViewImpressionEvents: UiViewImpressionEvents,
            uiViewImpressionEvents2: UiViewImpressionEvents): UiViewImpressionEvents {
        return UiViewImpressionEvents(ComposeUtils.mergeLists(uiViewImpressionEvents.impressions, uiViewImpressionEvents2.impressions))
    }

    private fun mergeUiClickEvents(uiClickEvents: UiClickEvents, uiClickEvents2: UiClickEvents): UiClickEvents {
        return UiClickEvents(ComposeUtils.mergeLists(uiClickEvents.clicks, uiClickEvents2.clicks))
    }

    private fun mergeDiscoverEvents(discoverEvents: DiscoverEvents, discoverEvents2: DiscoverEvents): DiscoverEvents {
        return DiscoverEvents(ComposeUtils.mergeLists(discoverEvents.events, discoverEvents2.events))
    }

    /**
     * The four counters are combined with ComposeUtils.mergeIntegers. The cardId always comes from
     * the first card, and the second card's id is dropped even if it differs.
     */
    private fun mergePromoCard(promoCard: PromoCard, promoCard2: PromoCard): PromoCard {
        val impressionCount = ComposeUtils.mergeIntegers(promoCard.impressionCount, promoCard2.impressionCount)
        val clickCount = ComposeUtils.mergeIntegers(promoCard.clickCount, promoCard2.clickCount)
        val dismissCount = ComposeUtils.mergeIntegers(promoCard.dismissCount, promoCard2.dismissCount)
        val closeCount = ComposeUtils.mergeIntegers(promoCard.closeCount, promoCard2.closeCount)
        val cardId = promoCard.cardId
        return PromoCard(impressionCount, clickCount, dismissCount, cardId, closeCount)
    }

    private fun mergeUiEvents(uiEvents: UiEvents, uiEvents2: UiEvents): UiEvents {
        // Each nullable sub-record goes through ComposeUtils.mergeNullable with the dispatcher for
        // its type. Promo cards are the exception and use MergePromoCardsFunction instead.
        val dialogEvents = ComposeUtils.mergeNullable(uiEvents.dialogEvents, uiEvents2.dialogEvents, ModuleDefinitionDispatcher(20)) as UiDialogEvents?
        val interactionEvents = ComposeUtils.mergeNullable(uiEvents.interactionEvents, uiEvents2.interactionEvents, ModuleDefinitionDispatcher(21)) as UiInteractionEvents?
        val viewImpressionEvents = ComposeUtils.mergeNullable(uiEvents.viewImpressionEvents, uiEvents2.viewImpressionEvents, ModuleDefinitionDispatcher(9)) as UiViewImpressionEvents?
        val clickEvents = ComposeUtils.mergeNullable(uiEvents.clickEvents, uiEvents2.clickEvents, ModuleDefinitionDispatcher(10)) as UiClickEvents?
        val promoCards = ComposeUtils.mergeNullable(uiEvents.promoCards, uiEvents2.promoCards, MergePromoCardsFunction.instance) as PromoCards?
        val discoverEvents = ComposeUtils.mergeNullable(uiEvents.discoverEvents, uiEvents2.discoverEvents, ModuleDefinitionDispatcher(11)) as DiscoverEvents?
        return UiEvents(dialogEvents, interactionEvents, viewImpressionEvents, clickEvents, promoCards, discoverEvents)
    }

    private fun mergeOnboardingEvents(onboardingEvents: OnboardingEvents, onboardingEvents2: OnboardingEvents): OnboardingEvents {
        val steps = ComposeUtils.mergeLists(onboardingEvents.steps, onboardingEvents2.steps)
        val completions = ComposeUtils.mergeLists(onboardingEvents.completions, onboardingEvents2.completions)
        return OnboardingEvents(4, steps, completions)
    }

    private fun mergeWalletEvents(walletEvents: WalletEvents, walletEvents2: WalletEvents): WalletEvents {
        val created = ComposeUtils.mergeLists(walletEvents.created, walletEvents2.created)
        val imported = ComposeUtils.mergeLists(walletEvents.imported, walletEvents2.imported)
        val backedUp = ComposeUtils.mergeLists(walletEvents.backedUp, walletEvents2.backedUp)
        val restored = ComposeUtils.mergeLists(walletEvents.restored, walletEvents2.restored)
        val removed = ComposeUtils.mergeLists(walletEvents.removed, walletEvents2.removed)
        return WalletEvents(created, imported, backedUp, restored, removed)
    }

    private fun mergeRampEvents(rampEvents: RampEvents, rampEvents2: RampEvents): RampEvents {
        val opened = ComposeUtils.mergeLists(rampEvents.opened, rampEvents2.opened)
        val providerSelected = ComposeUtils.mergeLists(rampEvents.providerSelected, rampEvents2.providerSelected)
        val started = ComposeUtils.mergeLists(rampEvents.started, rampEvents2.started)
        val completed = ComposeUtils.mergeLists(rampEvents.completed, rampEvents2.completed)
        val failed = ComposeUtils.mergeLists(rampEvents.failed, rampEvents2.failed)
        val cancelled = ComposeUtils.mergeLists(rampEvents.cancelled, rampEvents2.cancelled)
        return RampEvents(opened, providerSelected, started, completed, failed, cancelled, null, 64)
    }

    // An empty first entry point yields to the second one
    private fun mergeEntryPoints(entryPoint: String, entryPoint2: String): String {
        // For example, ("", "wallet") gives "wallet" and ("home", "wallet") gives "home". A first
        // value of blank spaces is not empty, so it wins.
        return if (entryPoint.length == 0) entryPoint2 else entryPoint
    }

    private fun mergeNotificationEvents(l: NotificationEvents, r: NotificationEvents): NotificationEvents {
        return NotificationEvents(ComposeUtils.mergeLists(l.events, r.events))
    }

    /**
     * All items of the first list come before all items of the second, and duplicates are kept.
     * For example, [1, 2] and [2] give [1, 2, 2].
     */
    private fun concatLists(notNullList1: List<*>, notNullList2: List<*>): List<*> {
        return notNullList1 + notNullList2
    }

    private fun mergeUiDialogEvents(uiDialogEvents: UiDialogEvents, uiDialogEvents2: UiDialogEvents): UiDialogEvents {
        val shown = ComposeUtils.mergeLists(uiDialogEvents.shown, uiDialogEvents2.shown)
        val confirmed = ComposeUtils.mergeLists(uiDialogEvents.confirmed, uiDialogEvents2.confirmed)
        val dismissed = ComposeUtils.mergeLists(uiDialogEvents.dismissed, uiDialogEvents2.dismissed)
        val cancelled = ComposeUtils.mergeLists(uiDialogEvents.cancelled, uiDialogEvents2.cancelled)
        return UiDialogEvents(shown, confirmed, dismissed, cancelled)
    }

    private fun mergeUiInteractionEvents(
            uiInteractionEvents: UiInteractionEvents,
            uiInteractionEvents2: UiInteractionEvents): UiInteractionEvents {
        val taps = ComposeUtils.mergeLists(uiInteractionEvents.taps, uiInteractionEvents2.taps)
        val longPresses = ComposeUtils.mergeLists(uiInteractionEvents.longPresses, uiInteractionEvents2.longPresses)
        val swipes = ComposeUtils.mergeLists(uiInteractionEvents.swipes, uiInteractionEvents2.swipes)
        val scrolls = ComposeUtils.mergeLists(uiInteractionEvents.scrolls, uiInteractionEvents2.scrolls)
        val inputs = ComposeUtils.mergeLists(uiInteractionEvents.inputs, uiInteractionEvents2.inputs)
        return UiInteractionEvents(taps, longPresses, swipes, scrolls, inputs)
    }

    /**
     * The backup prefs are stored as a JSON snapshot on the system file system. The file path
     * comes from scoped provider 10 and corruption is handled by scoped action 7. The store runs
     * on the CoroutineScope registered under Qualifiers.mainScope.
     */
    private fun createBackupPrefsStore(scope: DependencyScope, parameters: DefinitionParameters): BackupPrefsStore {
        val fileSystem = FileSystems.system
        val serializer = DataStores.serializer
        val pathProvider = ScopedProvider(scope, 10)
        val storage = JsonSnapshotStore(fileSystem, serializer, pathProvider)
        val corruptionAction = ScopedAction(scope, 7)
        val dataStore = DataStores.create(
                storage,
                CorruptionHandler(corruptionAction),
                scope.get(Qualifiers.mainScope, null, CoroutineScope::class) as CoroutineScope,
                4)
        return BackupPrefsStore(dataStore)
    }

    private fun createBackupStorage(scope: DependencyScope, parameters: DefinitionParameters): BackupStorage {
        // Branches 24 and 22 build the cipher and prefs store resolved here. The store and account
        // repositories must also be resolvable from the scope, or this branch fails.
        val cipher = scope.get(null, null, BackupCipher::class) as BackupCipher
        val prefsStore = scope.get(null, null, BackupPrefsStore::class) as BackupPrefsStore
        val storeRepository = scope.get(null, null, StoreRepository::class) as StoreRepository
        val accountRepository = scope.get(null, null, AccountRepository::class) as AccountRepository
        return BackupStorage(cipher, prefsStore, storeRepository, accountRepository)
    }

    private fun createBackupCipher(scope: DependencyScope, parameters: DefinitionParameters): BackupCipher {
        // The encryptor is built on the KeyStore and ErrorReporter taken from the scope, with the
        // fixed name backup_encryptor.
        val keyStore = scope.get(null, null, KeyStore::class) as KeyStore
        val errorReporter = scope.get(null, null, ErrorReporter::class) as ErrorReporter
        val encryptor = KeyStoreEncryptor(keyStore, errorReporter, "backup_encryptor", false)
        return BackupCipher(encryptor)
    }

    // Numbers compare by value, anything else by its string form
    private fun isGreater(a: Comparable<*>, b: Comparable<*>): Boolean {
        // Ints 10 and 9 give true. Strings "10" and "9" give false, because '1' sorts before '9'.
        // The Int 10 against the String "9" is also compared as text, so it gives false as well.
        return if (a is Number && b is Number) a.toDouble() > b.toDouble() else a.toString().compareTo(b.toString()) > 0
    }

    private fun isLess(a: Comparable<*>, b: Comparable<*>): Boolean {
        // Equal values give false here and in isGreater, so ids 25 and 26 are strict comparisons.
        // Id 27 hands both values to Comparisons.matches with the flag false.
        return if (a is Number && b is Number) a.toDouble() < b.toDouble() else a.toString().compareTo(b.toString()) < 0
    }

    private fun createAuthService(scope: DependencyScope, parameters: DefinitionParameters): AuthService {
        // Auth requests go through the scope's shared HttpClient. The DEBUG flavor uses the
        // staging gateway base URL and every other flavor uses the production one.
        val builder = Ktorfit.Builder().httpClient(scope.get(null, null, HttpClient::class) as HttpClient)
        val flavor = AppConfig.flavor
        val ktorfit = builder
                .baseUrl(if (flavor == BuildFlavor.DEBUG) "https://staging.gateway.example/auth/v1/" else "https://gateway.example/auth/v1/")
                .converterFactories(ResponseConverterFactory())
                .build()
        return AuthService(ktorfit)
    }

    private fun createGatewayClient(scope: DependencyScope, parameters: DefinitionParameters): GatewayClient {
        // This is the default branch of invoke, reached by any id not matched above.
        val networkSettings = scope.get(null, null, NetworkSettings::class) as NetworkSettings
        val httpClient = scope.get(null, null, HttpClient::class) as HttpClient
        return GatewayClient(networkSettings, httpClient)
    }
}
