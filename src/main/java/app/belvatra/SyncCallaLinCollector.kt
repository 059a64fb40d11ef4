package app.belvatra

import currency.exchange.ConversionResult
import currency.Token3

class SyncCallaLinCollector(
    private val owner: CallaLinConfirmComponent,
) {

    /**
     * A null item is skipped; otherwise the converted amount is passed to the owner's
     * createCallaLin.
     */
    suspend fun collect(item: ConversionResult?) {
        if (item == null) return
        with(owner) { createCallaLin(item.converted as Token3) }
    }
}
