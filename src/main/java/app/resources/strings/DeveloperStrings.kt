package app.resources.strings

import org.jetbrains.compose.resources.StringResource

/** The general error message. */
object DeveloperStrings {
    /** error_message */
    val errorResource: StringResource get() = StringResourceFactory5(13).invoke() as StringResource
}
