package app.resources.strings

import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/**
 * Wraps getString for the resource in a suspending CoroutineScope lambda; nothing loads until that
 * lambda is invoked.
 */
fun loadDefaultString(strings: StringResource): suspend CoroutineScope.() -> String = {
    getString(strings)
}
