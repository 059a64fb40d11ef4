package app.analytics

import kotlinx.coroutines.withContext

// Runs the block on the repository's dispatcher
class NestedBlockRunner(
    private val repository: EventSubmitter,
    private val function: suspend () -> Any?,
) {
    suspend operator fun invoke(): Any? {
        // Returns whatever the block returns, and exceptions thrown by the block reach the caller.
        return withContext(repository.dispatchers.ioDispatcher()) { function() }
    }
}
