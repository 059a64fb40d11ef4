/*
 * Declares the screen strings as lazy extension properties on Strings; each is built on first read
 * and then reused. Most come from a numbered supplier or factory call, cast where that call is not
 * typed as StringResource. unknownContactTitle is built inline from its key and an offset and
 * length in the compiled strings file.
 */
package resources

import app.resources.strings.StringResourceFactory4
import app.resources.strings.StringResourceFactory5
import app.resources.strings.StringResourceLoader
import app.resources.strings.StringResourceSupplier
import app.resources.strings.StringResourceSupplier4
import app.resources.strings.StringResourceSupplier6
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/** The string resources of the web screen, the contact list and the load error screen. */
object Strings

/** file_downloaded */
val Strings.downloadFinished: StringResource by lazy { StringResourceFactory4(2)() as StringResource }

/** open */
val Strings.openDownload: StringResource by lazy { StringResourceSupplier6(9)() }

/** open_file_with */
val Strings.openDownloadWith: StringResource by lazy { StringResourceSupplier6(10)() }

/** details */
val Strings.errorDetails: StringResource by lazy { StringResourceSupplier4(5)() }

/** something_went_wrong */
val Strings.loadErrorTitle: StringResource by lazy { StringResourceSupplier(16)() as StringResource }

/** error_screen_message */
val Strings.loadErrorMessage: StringResource by lazy { StringResourceFactory5(24)() }

/** try_again */
val Strings.tryAgain: StringResource by lazy { StringResourceLoader(15)() as StringResource }

/** unknown_contact_title (default language only) */
val Strings.unknownContactTitle: StringResource by lazy {
    // The only ResourceItem has an empty qualifier set, so every locale gets this default-language
    // text.
    StringResource(
        "string:unknown_contact_title",
        "unknown_contact_title",
        setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 53561L, 57L)),
    )
}
