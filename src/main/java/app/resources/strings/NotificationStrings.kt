package app.resources.strings

import org.jetbrains.compose.resources.StringResource

/** The strings of the app's own notifications. */
object NotificationStrings {
    // The "registration failed" notification's title (registration_failed).
    val titleResource: Lazy<StringResource> = lazy(StringResourceSupplier7(26))

    // Its text (tap_for_more_details).
    val generalNotificationText: Lazy<StringResource> = lazy(StringResourceProvider(2))
}
