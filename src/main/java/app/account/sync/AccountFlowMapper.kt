package app.account.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The account read from AccountProvider's shared state: values of [source] with the not-yet-read
 * marker [QuotaContinuation] left out. [kind] tells AccountProvider's two readers apart; kind 2 (the QR
 * screen's reader of accountFlow) also leaves out null, so only stored accounts come through.
 */
class AccountFlowMapper(private val source: Flow<Any?>, val kind: Int) : Flow<Account2?> {
    override suspend fun collect(collector: FlowCollector<Account2?>) {
        source.collect { value ->
            if (value !== QuotaContinuation && (kind != 2 || value != null)) {
                collector.emit(value as Account2?)
            }
        }
    }
}
