package app.composition

import Gc.H_2
import Gc.t_2
import Qc.d_2
import Qc.e
import X.U0_2
import X.b_2

class CompositionHolder : U0_2<Composition?> {
    private val job: t_2 = H_2.b()

    private val valueState = b_2.w<Composition?>(null)
    override val value: Composition?
        get() = valueState.value

    private val errorState = b_2.w<Exception?>(null)
    private val error: Exception?
        get() = errorState.value

    private val isLoading = b_2.s { value == null && error == null }
    private val hasValue = b_2.s { value != null }
    private val isError = b_2.s { value == null && error != null }
    /**
     * After an error and then a value, both are set, so neither isError nor isSuccess holds.
     */
    private val isSuccess = b_2.s { value != null && error == null }

    private val dispatcher: d_2 = e.a()

    suspend fun publish(composition: Composition) {
        dispatcher.p()
        try {
            // Only the first value is stored; any later publish is ignored.
            if (!hasValue.value) {
                valueState.value = composition
                job.P(composition)
            }
        } finally {
            dispatcher.c(null)
        }
    }

    suspend fun publishError(error: Exception) {
        dispatcher.p()
        try {
            // Ignored once a value exists; before that, each new error replaces the previous one.
            if (!hasValue.value) {
                errorState.value = error
                job.h0(error)
            }
        } finally {
            dispatcher.c(null)
        }
    }
}
