package app.text

import app.strings.ErrorMessage
import app.strings.StrCompose
import app.strings.StrStatic
import org.jetbrains.compose.resources.StringResource

/** A fixed text that is shown as it is. */
fun plainText(text: String): StrStatic = StrStatic(text, emptyList())

/** The string resource, formatted with [parameters] when it is shown. */
fun StringResource.stringRes(parameters: List<Any>): ErrorMessage = StrCompose(this, parameters)
