package app.resources.strings

import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/**
 * Returns a suspending lambda that loads the resource and formats it with args spread as varargs;
 * loading waits until it runs.
 */
fun loadFormattedString(strings: StringResource, args: Array<out Any>): suspend CoroutineScope.() -> String = {
    getString(strings, *args)
}
