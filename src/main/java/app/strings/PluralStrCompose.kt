/*
 * An error message that resolves a Compose plural string for the given quantity. runBlocking
 * blocks the calling thread until the lookup returns, and every argument is passed in its toString
 * form.
 */
package app.strings

import org.jetbrains.compose.resources.PluralStringResource as PluralsResource
import org.jetbrains.compose.resources.getPluralString
import app.util.toArgumentArray
import kotlinx.coroutines.runBlocking

data class PluralStrCompose(
    val res: PluralsResource,
    val quantity: Int,
    val parameters: List<Any>
) : ErrorMessage {
    override fun resolve(): String = runBlocking {
        getPluralString(
            res,
            quantity,
            *parameters.toArgumentArray().map(Any::toString).toTypedArray(),
        )
    }
}
