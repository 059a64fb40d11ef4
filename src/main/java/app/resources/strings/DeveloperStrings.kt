package app.resources.strings

import org.jetbrains.compose.resources.StringResource

/** The general error message. */
object DeveloperStrings {
    /** error_message */
    val errorResource: StringResource get() = StringResourceFactory5(13).invoke() as StringResource

    /** download_failed, download_started (web3: the WebView download outcome) */
    val downloadFailed: Lazy<StringResource> = lazy { StringResourceSupplier4(26).invoke() }
    val downloadStarted: Lazy<StringResource> = lazy { StringResourceSupplier4(27).invoke() }
}
