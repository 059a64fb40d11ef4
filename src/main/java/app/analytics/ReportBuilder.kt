/*
 * Assembles the UserData analytics snapshot from injected sources: permission states, country
 * codes, versions, identifiers, install time, feature interests and build type. buildUserData is
 * the entry point. It calls requestPermission and buildReport, then hands this builder to three
 * loaders, which can read its internal properties. buildUtmData stands apart and converts UTM data
 * into the schema type or null.
 */
package app.analytics

import app.account.sync.AccountProvider
import android.os.Build
import app.appdata.AppDataRepository
import app.backup.BackupFileProvider
import app.inject.AppConfiguration
import config.BuildEnvironment
import app.coroutines.DispatcherProvider
import app.locale2.CountryCodes
import app.locale2.GetCountryCodesUseCase
import app.deeplink.UtmData
import device.DeviceInfo
import app.cache.FeatureInterestStore
import support.PlatformAdapter
import kotlinx.coroutines.flow.first
import kotlin.time.Duration.Companion.days
import app.permissions.Permission
import app.permissions.PermissionChecker
import app.stats.schema.Platform as OsType
import app.stats.schema.PermissionResult
import app.stats.schema.PermissionType
import app.stats.schema.PermissionsUserData
import app.stats.schema.ReferrerUserData
import app.stats.schema.SessionUserData
import app.stats.schema.SettingsUserData
import app.stats.schema.UserData
import app.stats.schema.UtmCampaign as UtmUserData
import app.stats.schema.WalletUserData
import app.settings.UserPreferencesRepository
import app.store.TokenDao

/** How long after the last activity a user still counts as active in the session report. */
private val recentActivityWindow = 1.days

class ReportBuilder(
    private val permissionChecker: PermissionChecker,
    internal val dispatchers: DispatcherProvider,
    private val configuration: AppConfiguration,
    private val getCountryCodesUserCase: GetCountryCodesUseCase,
    private val identifiersProvider: IdentifiersProvider,
    private val versionsProvider: AppVersionProvider,
    internal val userPreferencesRepo: UserPreferencesRepository,
    private val featureInterestRepository: FeatureInterestStore,
    internal val tokenDao: TokenDao,
    private val statsRepository: UserPreferences,
    internal val backupFileProvider: BackupFileProvider,
    private val accountProvider: AccountProvider,
    internal val appDataRepository: AppDataRepository,
    internal val activeThemeProvider: ActionUrl
) {

    /**
     * Reports only the current grant state. Each schema PermissionType maps to one platform
     * Permission, which is checked through permissionChecker. The when has no else branch, so a
     * new PermissionType must be added here.
     */
    suspend fun requestPermission(permissionType: PermissionType): PermissionResult {
        val granted = when (permissionType) {
            PermissionType.CAMERA -> permissionChecker.isGranted(Permission.CAMERA)
            PermissionType.CONTACT -> permissionChecker.isGranted(Permission.READ_CONTACTS)
            PermissionType.NOTIFICATION -> permissionChecker.isGranted(Permission.POST_NOTIFICATIONS)
        }
        return PermissionResult(permissionType, granted)
    }


    suspend fun buildReport(userCountryCode: CountryCodes): SessionUserData {
        // The cursor can be null; in that case isRecent below is false.
        val lastReportTime = statsRepository.getSyncCursor()

        // The SDK level is sent as text, so 34 becomes "34".
        val deviceInfo = DeviceInfo(Build.VERSION.SDK_INT.toString())

        // A stored value of 0 means the timestamp is not known yet
        val installTimestamp = appDataRepository.cache.first().appInstallTime
            .takeIf { it != 0L }
        // first() takes the current value of the flow and suspends until one is emitted.
        val featureInterests = featureInterestRepository.interests.first()

        // Recent means less than one day (86,400,000 ms) has passed since the cursor. A cursor two
        // hours old gives true, and a null cursor gives false.
        val isRecent = lastReportTime != null &&
            System.currentTimeMillis() - lastReportTime < recentActivityWindow.inWholeMilliseconds

        // Only ordinals 0 and 1 are handled. 0 maps to "debug", and 1 maps to "public" or
        // "internal" depending on configuration.isPublic. Any other ordinal throws.
        val type = when (BuildEnvironment.buildType.ordinal) {
            0 -> "debug"
            1 -> if (configuration.isPublic) "public" else "internal"
            else -> throw NoWhenBranchMatchedException()
        }

        // Uses the same ordinal scheme: 0 maps to OsType.ANDROID, 1 to OsType.IOS, and anything
        // else throws.
        val os = when (BuildEnvironment.platform.ordinal) {
            0 -> OsType.ANDROID
            1 -> OsType.IOS
            else -> throw NoWhenBranchMatchedException()
        }

        // Every interest gets the key "virtual_bank_account", so toMap keeps only the last status.
        // Empty statuses give an empty map.
        val others = featureInterests.statuses.map { (_, interest) ->
            Pair("virtual_bank_account", interest.status)
        }.toMap()

        return SessionUserData(
            isRecent,
            userCountryCode.locale,
            userCountryCode.sim,
            userCountryCode.network,
            userCountryCode.phone,
            others,
            deviceInfo.osVersion,
            os,
            type,
            installTimestamp
        )
    }


    /**
     * Returns null for empty UTM data. Otherwise it copies the seven fields, in the same order,
     * into the schema type.
     */
    fun buildUtmData(utmData: UtmData): UtmUserData? {
        if (!utmData.isEmpty()) {
            return UtmUserData(
                utmData.timestamp,
                utmData.referrer,
                utmData.campaign,
                utmData.source,
                utmData.medium,
                utmData.term,
                utmData.content
            )
        }
        return null
    }


    /**
     * Each call builds a fresh record with a new random id, the current time as timestamp and the
     * last event time as createdAt.
     */
    suspend fun buildUserData(): UserData {
        val account = accountProvider.accountFlow.first()
        val userCountryCode = getCountryCodesUserCase()
        val id = PlatformAdapter.randomUuid().toString()
        val createdAt = statsRepository.getLastEventTime()
        val timestamp = System.currentTimeMillis()
        val versions = versionsProvider.readVersions()
        val identifiers = identifiersProvider.collect()
        // Permissions are checked in a fixed order (camera, contacts, notifications), and this is
        // also their order in the report.
        val permissions = PermissionsUserData(
            listOf(
                requestPermission(PermissionType.CAMERA),
                requestPermission(PermissionType.CONTACT),
                requestPermission(PermissionType.NOTIFICATION)
            ),
        )
        val session = buildReport(userCountryCode)
        // Each loader receives this builder. Two of them also need the account or the country
        // codes fetched above, so those values must be read first.
        val settings = ThemeStateLoader(this).load()
        val wallet = SessionStateLoader(account, this).load()
        val referrer = ProfileLoader(this, userCountryCode).load()
        // The arguments are positional, so their order must match the UserData constructor.
        return UserData(
            id,
            createdAt,
            timestamp,
            0,
            null,
            identifiers,
            versions,
            permissions,
            session,
            settings,
            wallet,
            referrer
        )
    }

}
