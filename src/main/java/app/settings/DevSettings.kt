/*
 * Declares the developer and internal settings as SettingSpec values and collects them in one
 * list. Each spec pairs a display name and description with an availability rule, a UI type, a
 * default and a SettingAccessor. In that accessor, the first argument supplies the stored value
 * and the lambda writes a new value into a copy of the store. Several specs are visible only when
 * the developer-settings switch reads true, so that switch governs whether they appear. Null
 * written values are mapped to a fallback before they are stored.
 */
package app.settings

import app.preferences.SettingAccessor
import app.resources.strings.Strings
import app.resources.strings.addCashV3Title
import app.resources.strings.backgroundTimeoutTitle
import app.resources.strings.blockchainNetworkTitle
import app.resources.strings.cloudStorageFullTitle
import app.resources.strings.cloudStorageSaveErrorTitle
import app.resources.strings.countryCodeTitle
import app.resources.strings.enableDeveloperSettingsTitle
import app.resources.strings.stagingAuthServerTitle
import app.resources.strings.webViewDebuggingTitle
import app.resources.strings.withdrawV3Title
import androidx.compose.ui.text.input.KeyboardType
import app.settings2.AllOfCheck
import app.settings2.BuildVisibility
import app.settings2.SettingSpec
import app.settings2.SwitchType
import app.settings2.TextFieldType
import app.settings2.VisibilityCheck
import app.text.plainText
import app.text.stringRes
import app.ui.isDebugBuild
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object DevSettings {
    /**
     * Defaults to on in debug builds and off otherwise. Writing null or false stores false,
     * because only an exact true passes the equality check.
     */
    val enableDeveloperSettings = SettingSpec(
        name = Strings.enableDeveloperSettingsTitle.stringRes(emptyList()),
        description = plainText("If enabled the app enables other developer settings"),
        availability = BuildVisibility.RELEASE_PUBLIC,
        ui = SwitchType,
        default = isDebugBuild,
        serializer = SettingAccessor(DeveloperModeEnabledProperty) { store, value -> store.copy(developerModeEnabled = value == true) }
    )

    /**
     * Shown only when both checks pass: the build is internal, and the developer-settings switch
     * is on.
     */
    val engagementNotificationsInterval = SettingSpec(
        name = plainText("Engagement notifications interval (mins.)"),
        description = plainText("Time (in minutes) between two consequent engagement notifications"),
        availability = AllOfCheck(listOf(
            BuildVisibility.RELEASE_INTERNAL,
            VisibilityCheck { getBoolean(enableDeveloperSettings) }
        )),
        ui = TextFieldType(
            keyboardType = KeyboardType.Number,
            validate = { require((it as Long) > 0) { "Must be at least 1 minute" }; it },
            parse = { it.toLong() }
        ),
        default = 24.toDuration(DurationUnit.HOURS).toLong(DurationUnit.MINUTES),
        serializer = SettingAccessor(FastEngagementNotificationsProperty) { store, value -> store.copy(fastEngagementNotifications = value) }
    )

    val stagingAuthServer = SettingSpec(
        name = Strings.stagingAuthServerTitle.stringRes(emptyList()),
        description = plainText("If enabled the app connects to the staging Mobile Auth server"),
        availability = BuildVisibility.RELEASE_INTERNAL,
        ui = SwitchType,
        default = false,
        serializer = SettingAccessor(UseMobileAuthStagingProperty) { store, value -> store.copy(useMobileAuthStaging = value) }
    )

    /**
     * The UI is a switch, so this is a boolean setting: on writes true to the test-net flag, and
     * null or off writes false. It defaults to on in debug builds.
     */
    val blockchainNetwork = SettingSpec(
        name = Strings.blockchainNetworkTitle.stringRes(emptyList()),
        description = plainText("Specifies which blockchain the app connects to"),
        availability = BuildVisibility.RELEASE_PUBLIC,
        ui = SwitchType,
        default = isDebugBuild,
        serializer = SettingAccessor(UseTestNetProperty) { store, value -> store.copy(useTestNet = value == true) }
    )

    val webViewDebugging = SettingSpec(
        name = Strings.webViewDebuggingTitle.stringRes(emptyList()),
        description = plainText("If enabled, WebViews are enabled for debugging"),
        availability = VisibilityCheck { getBoolean(enableDeveloperSettings) },
        ui = SwitchType,
        default = false,
        serializer = SettingAccessor(WebViewDebugEnabledProperty) { store, value -> store.copy(webViewDebugEnabled = value ?: false) }
    )

    val countryCode = SettingSpec(
        name = Strings.countryCodeTitle.stringRes(emptyList()),
        description = plainText("2-letter country code used in various MiniPay APIs"),
        availability = BuildVisibility.RELEASE_INTERNAL,
        ui = TextFieldType(
            keyboardType = KeyboardType.Text,
            validate = { it as String },
            parse = { it }
        ),
        default = "",
        serializer = SettingAccessor(CountryCodeProperty) { store, value -> store.copy(countryCode = value) }
    )

    val cloudStorageFull = SettingSpec(
        name = Strings.cloudStorageFullTitle.stringRes(emptyList()),
        description = plainText("If enabled, cloud storage used for backups will be considered full"),
        availability = BuildVisibility.RELEASE_INTERNAL,
        ui = SwitchType,
        default = false,
        serializer = SettingAccessor(SimulateFullCloudStorageProperty) { store, value -> store.copy(simulateFullCloudStorage = value ?: false) }
    )

    val cloudStorageSaveError = SettingSpec(
        name = Strings.cloudStorageSaveErrorTitle.stringRes(emptyList()),
        description = plainText("If enabled, cloud storage returns an error upon save"),
        availability = BuildVisibility.RELEASE_INTERNAL,
        ui = SwitchType,
        default = false,
        serializer = SettingAccessor(SimulateSaveErrorCloudStorageProperty) { store, value -> store.copy(simulateSaveErrorCloudStorage = value ?: false) }
    )

    val useAddCashV3 = SettingSpec(
        name = Strings.addCashV3Title.stringRes(emptyList()),
        description = plainText("When enabled, the Add-Cash flow should be replaced with the version 3.0."),
        availability = BuildVisibility.RELEASE_INTERNAL,
        ui = SwitchType,
        default = false,
        serializer = SettingAccessor(EnableAddCashV3Property) { store, value -> store.copy(enableAddCashV3 = value ?: false) }
    )

    val useWithdrawV3 = SettingSpec(
        name = Strings.withdrawV3Title.stringRes(emptyList()),
        description = plainText("When enabled, the Withdraw flow should be replaced with the version 3.0."),
        availability = BuildVisibility.RELEASE_INTERNAL,
        ui = SwitchType,
        default = false,
        serializer = SettingAccessor(EnableWithdrawV3Property) { store, value -> store.copy(enableWithdrawV3 = value ?: false) }
    )

    val backgroundTimeoutMinutes = SettingSpec(
        name = Strings.backgroundTimeoutTitle.stringRes(emptyList()),
        description = plainText("After this period (in minutes) in background, the app should navigate back to the home screen"),
        availability = BuildVisibility.RELEASE_INTERNAL,
        ui = TextFieldType(
            keyboardType = KeyboardType.Number,
            validate = { require((it as Int) > 0) { "Timeout must be greater than zero." }; it },
            parse = String::toInt
        ),
        default = 60,
        serializer = SettingAccessor({ it.navigationSessionTimeout.takeIf { timeout -> timeout > 0 } ?: 60 }) { store, value -> store.copy(navigationSessionTimeout = value ?: 60) }
    )

    /**
     * Holds all eleven specs declared above, in an order that differs from their declaration
     * order. A new spec is part of this list only if it is added here.
     */
    val allSettings: List<SettingSpec<*>> = listOf(
        enableDeveloperSettings, blockchainNetwork, webViewDebugging, stagingAuthServer,
        engagementNotificationsInterval, countryCode,
        cloudStorageFull, cloudStorageSaveError, useAddCashV3, useWithdrawV3, backgroundTimeoutMinutes
    )
}
