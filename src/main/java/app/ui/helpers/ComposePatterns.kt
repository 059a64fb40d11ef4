package app.ui.helpers

import app.strings.StrCompose
import app.strings.StrStatic
import org.jetbrains.compose.resources.StringResource

/** A text that is shown as given. */
fun String.toComposePattern(): StrStatic = StrStatic(this, emptyList())

fun String?.toComposePatternOrNull(): StrStatic? = this?.toComposePattern()

/** A string resource, formatted with [parameters] when it is shown. */
fun StringResource.toComposePattern(parameters: List<Any>): StrCompose = StrCompose(this, parameters)
