package app.settings

import app.build.isDebugBuild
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
import app.settings2.AllOf
import app.settings2.BuildVisibility
import app.settings2.FieldInput
import app.settings2.FieldType
import app.settings2.SettingSpec
import app.settings2.SwitchInput
import app.settings2.VisibilityCheck
import app.text.plainText
import app.text.stringRes
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Specs for the developer settings screen. Each one pairs a default value with an accessor that
 * writes the chosen value into its property.
 */
object DevSettings {
    /**
     * Defaults to on only in debug builds. Unlike most specs here it is shown in public release
     * builds, and other specs read it to decide whether they appear.
     */
    val enableDeveloperSettings = SettingSpec(
        title = Strings.enableDeveloperSettingsTitle.stringRes(emptyList()),
        description = plainText("If enabled the app enables other developer settings"),
        disclosure = BuildVisibility.RELEASE_PUBLIC,
        inputType = SwitchInput,
        value = isDebugBuild(),
        validateAndParse = SettingAccessor(UiHelpers) { UiHelpers.value = it }
    )

    /**
     * Visible only when both conditions hold: an internal release build and the developer settings
     * switch turned on.
     */
    val engagementNotificationsInterval = SettingSpec(
        title = plainText("Engagement notifications interval (mins.)"),
        description = plainText("Time (in minutes) between two consequent engagement notifications"),
        disclosure = AllOf(
            BuildVisibility.RELEASE_INTERNAL,
            VisibilityCheck { getBoolean(enableDeveloperSettings) }
        ),
        inputType = FieldInput(
            type = FieldType.Number,
            validate = { (it as Long) > 0 },
            parse = { it.toLong() }
        ),
        value = 24.toDuration(DurationUnit.HOURS).toLong(DurationUnit.MINUTES),
        validateAndParse = SettingAccessor(EngagementIntervalProperty) { EngagementIntervalProperty.value = it }
    )

    val stagingAuthServer = SettingSpec(
        title = Strings.stagingAuthServerTitle.stringRes(emptyList()),
        description = plainText("If enabled the app connects to the staging Mobile Auth server"),
        disclosure = BuildVisibility.RELEASE_INTERNAL,
        inputType = SwitchInput,
        value = false,
        validateAndParse = SettingAccessor(UseMobileAuthStagingProperty) { UseMobileAuthStagingProperty.value = it }
    )

    /**
     * A switch rather than a choice: on sets UseTestNetProperty, so debug builds default to the
     * test network.
     */
    val blockchainNetwork = SettingSpec(
        title = Strings.blockchainNetworkTitle.stringRes(emptyList()),
        description = plainText("Specifies which blockchain the app connects to"),
        disclosure = BuildVisibility.RELEASE_PUBLIC,
        inputType = SwitchInput,
        value = isDebugBuild(),
        validateAndParse = SettingAccessor(UseTestNetProperty) { UseTestNetProperty.value = it }
    )

    /**
     * Gated only by the developer settings switch, with no build visibility condition.
     */
    val webViewDebugging = SettingSpec(
        title = Strings.webViewDebuggingTitle.stringRes(emptyList()),
        description = plainText("If enabled, WebViews are enabled for debugging"),
        disclosure = VisibilityCheck { getBoolean(enableDeveloperSettings) },
        inputType = SwitchInput,
        value = false,
        validateAndParse = SettingAccessor(WebViewDebugEnabledProperty) { WebViewDebugEnabledProperty.value = it }
    )

    /**
     * Validation accepts any String, including the empty default; length and case are not checked
     * here.
     */
    val countryCode = SettingSpec(
        title = Strings.countryCodeTitle.stringRes(emptyList()),
        description = plainText("2-letter country code used in various MiniPay APIs"),
        disclosure = BuildVisibility.RELEASE_INTERNAL,
        inputType = FieldInput(
            type = FieldType.Text,
            validate = { it is String },
            parse = { it as String }
        ),
        value = "",
        validateAndParse = SettingAccessor(CountryCodeProperty) { CountryCodeProperty.value = it }
    )

    val cloudStorageFull = SettingSpec(
        title = Strings.cloudStorageFullTitle.stringRes(emptyList()),
        description = plainText("If enabled, cloud storage used for backups will be considered full"),
        disclosure = BuildVisibility.RELEASE_INTERNAL,
        inputType = SwitchInput,
        value = false,
        validateAndParse = SettingAccessor(SimulateFullCloudStorageProperty) { SimulateFullCloudStorageProperty.value = it }
    )

    val cloudStorageSaveError = SettingSpec(
        title = Strings.cloudStorageSaveErrorTitle.stringRes(emptyList()),
        description = plainText("If enabled, cloud storage returns an error upon save"),
        disclosure = BuildVisibility.RELEASE_INTERNAL,
        inputType = SwitchInput,
        value = false,
        validateAndParse = SettingAccessor(SimulateSaveErrorCloudStorageProperty) { SimulateSaveErrorCloudStorageProperty.value = it }
    )

    val useAddCashV3 = SettingSpec(
        title = Strings.addCashV3Title.stringRes(emptyList()),
        description = plainText("When enabled, the Add-Cash flow should be replaced with the version 3.0."),
        disclosure = BuildVisibility.RELEASE_INTERNAL,
        inputType = SwitchInput,
        value = false,
        validateAndParse = SettingAccessor(EnableAddCashV3Property) { EnableAddCashV3Property.value = it }
    )

    val useWithdrawV3 = SettingSpec(
        title = Strings.withdrawV3Title.stringRes(emptyList()),
        description = plainText("When enabled, the Withdraw flow should be replaced with the version 3.0."),
        disclosure = BuildVisibility.RELEASE_INTERNAL,
        inputType = SwitchInput,
        value = false,
        validateAndParse = SettingAccessor(EnableWithdrawV3Property) { EnableWithdrawV3Property.value = it }
    )

    /**
     * Parsing throws on non-numeric text. Validation casts to Int and requires at least 1.
     */
    val backgroundTimeoutMinutes = SettingSpec(
        title = Strings.backgroundTimeoutTitle.stringRes(emptyList()),
        description = plainText("After this period (in minutes) in background, the app should navigate back to the home screen"),
        disclosure = BuildVisibility.RELEASE_INTERNAL,
        inputType = FieldInput(
            type = FieldType.Number,
            validate = { (it as Int) > 0 },
            parse = String::toInt
        ),
        value = 60,
        validateAndParse = SettingAccessor({ BackgroundTimeoutProperty.value }) { BackgroundTimeoutProperty.value = it }
    )

    /**
     * A spec appears in this list only if it is added here, and the list follows this order rather
     * than declaration order.
     */
    val allSettings: List<SettingSpec<*>> = listOf(
        enableDeveloperSettings, blockchainNetwork, webViewDebugging, stagingAuthServer,
        engagementNotificationsInterval, countryCode,
        cloudStorageFull, cloudStorageSaveError, useAddCashV3, useWithdrawV3, backgroundTimeoutMinutes
    )
}
