package app.resources.strings

import org.jetbrains.compose.resources.StringResource

// The titles of the developer settings (app.settings.DevSettings), each the table entry of its key.

/** developer_mode */
val Strings.enableDeveloperSettingsTitle: StringResource get() = StringResourceSupplier4(12)()

/** use_test_net */
val Strings.blockchainNetworkTitle: StringResource get() = StringResourceFactory(16)() as StringResource

/** use_mobile_auth_staging */
val Strings.stagingAuthServerTitle: StringResource get() = StringResourceFactory(15)() as StringResource

/** web_view_debugging */
val Strings.webViewDebuggingTitle: StringResource get() = StringResourceLoader(11)() as StringResource

/** country_code */
val Strings.countryCodeTitle: StringResource get() = StringResourceProvider4(28)()

/** dev_simulate_full_cloud_storage */
val Strings.cloudStorageFullTitle: StringResource get() = StringResourceSupplier4(9)()

/** dev_simulate_save_error_cloud_storage */
val Strings.cloudStorageSaveErrorTitle: StringResource get() = StringResourceSupplier4(10)()

/** dev_enable_add_cash_v3 */
val Strings.addCashV3Title: StringResource get() = StringResourceSupplier4(6)()

/** dev_enable_withdraw_v3 */
val Strings.withdrawV3Title: StringResource get() = StringResourceSupplier4(7)()

/** dev_navigation_session_timeout */
val Strings.backgroundTimeoutTitle: StringResource get() = StringResourceSupplier4(8)()
