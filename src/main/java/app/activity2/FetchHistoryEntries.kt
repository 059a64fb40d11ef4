/*
 * Runs one history parse per call and returns its items wrapped in a Result from
 * AppHelpers.runSuspendCatching.
 */
package app.activity2

import app.util5.AppHelpers
import com.opera.ls.rpc.history.v1.HistoryServiceClient
import com.opera.ls.rpc.history.v1.RichHistory

class FetchHistoryEntries(
    private val parseFunction: suspend (HistoryServiceClient) -> RichHistory?,
    private val repository: TransactionRepository
) {

    suspend operator fun invoke(): Result<List<HistoryItem<*>>> = AppHelpers.runSuspendCatching(false) {
        // A new ParseHistoryEntries is built on each call, reusing the same parse function and
        // repository.
        ParseHistoryEntries(parseFunction, repository).invoke()
    }
}
