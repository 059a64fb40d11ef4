/*
 * Runs CompositionLoader through H_2.J with d_2.c and reports the result to the holder. Other
 * failures are wrapped before being reported.
 */
package app.composition

import Gc.H_2
import Nc.d_2
import X.W_2
import app.dispatch.AuthRequiredResult
import java.util.concurrent.CancellationException

internal suspend fun CompositionLoadTask(
    holder: CompositionHolder,
    loader: W_2<suspend () -> CurrencyUnit>
) {
    try {
        val result = H_2.J(d_2.c) {
            CompositionLoader(loader)
        }
        holder.publish(result)
    } catch (e: CancellationException) {
        holder.publishError(e)
        throw e
    } catch (e: Throwable) {
        holder.publishError(AuthRequiredResult("Composition failed to load", e))
    }
}
