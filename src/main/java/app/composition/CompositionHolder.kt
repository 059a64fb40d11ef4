/*
 * Holds the outcome of loading a composition as Compose state. Readers observe value, and loaders
 * report a composition or an exception through the two suspend publishers. Both publishers take
 * one shared mutex and ignore any report once a composition is stored.
 */
package app.composition

import androidx.compose.runtime.State as U0_2
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import io.github.alexzhirkevich.compottie.LottieComposition as Composition
import kotlinx.coroutines.CompletableDeferred as t_2
import kotlinx.coroutines.sync.Mutex as d_2

class CompositionHolder : U0_2<Composition?> {
    /**
     * The first accepted report also completes this deferred, which completes only once, so later
     * complete calls leave it unchanged.
     */
    private val job = t_2<Composition>()

    private val valueState = mutableStateOf<Composition?>(null)
    override val value: Composition?
        get() = valueState.value

    private val errorState = mutableStateOf<Exception?>(null)
    private val error: Exception?
        get() = errorState.value

    /**
     * Recomputed when value or error changes; for example, a null value with an error set gives
     * isError true and isLoading false.
     */
    private val isLoading = derivedStateOf { value == null && error == null }
    private val hasValue = derivedStateOf { value != null }
    private val isError = derivedStateOf { value == null && error != null }
    private val isSuccess = derivedStateOf { value != null && error == null }

    private val dispatcher: d_2 = d_2()

    suspend fun publish(composition: Composition) {
        dispatcher.lock()
        try {
            // Checked while holding the lock, so two concurrent publishers cannot both store a
            // composition.
            if (!hasValue.value) {
                valueState.value = composition
                job.complete(composition)
            }
        } finally {
            // Released in finally so that an exception from the state writes does not leave the
            // mutex held.
            dispatcher.unlock(null)
        }
    }

    suspend fun publishError(error: Exception) {
        dispatcher.lock()
        try {
            if (!hasValue.value) {
                errorState.value = error
                job.completeExceptionally(error)
            }
        } finally {
            dispatcher.unlock(null)
        }
    }
}
