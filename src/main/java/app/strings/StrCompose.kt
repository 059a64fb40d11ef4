/*
 * An error message that resolves a Compose string resource with format arguments. runBlocking
 * blocks the caller until the suspending lookup returns, and the arguments are passed without the
 * toString step used for plurals.
 */
package app.strings

import org.jetbrains.compose.resources.getString as resolveFormattedDefault
import org.jetbrains.compose.resources.StringResource
import app.util.toArgumentArray
import kotlinx.coroutines.runBlocking

data class StrCompose(val res: StringResource, val parameters: List<Any>) : ErrorMessage {
    override fun resolve(): String {
        return runBlocking {
            resolveFormattedDefault(
                res,
                *parameters.toArgumentArray()
            )
        }
    }
}
