package app.strings

import app.resources.model.PluralsResource
import app.resources.model.ThemeHolder
import app.resources.model.DispatcherProvider
import app.util.ParcelAndComposeHelpers
import app.util.toArgumentArray
import kotlinx.coroutines.runBlocking

data class PluralStrCompose(
    val res: PluralsResource,
    val quantity: Int,
    val parameters: List<Any>
) : ErrorMessage {
    /**
     * Blocks the calling thread until the suspend lookup finishes; each parameter is passed as its
     * toString() text.
     */
    override fun resolve(): String = runBlocking {
        ParcelAndComposeHelpers.resolvePluralString(
            res,
            quantity,
            parameters.toArgumentArray().map(Any::toString),
            ThemeHolder.instance, DispatcherProvider.dispatcherFactory()
        )
    }
}
