/*
 * Pairs a pending transaction's state flow with the job observing it.
 */
package app.fees

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Job

data class FlowEntry(
    val flow: MutableStateFlow<PendingTransaction>,
    val observeJob: Job,
)
