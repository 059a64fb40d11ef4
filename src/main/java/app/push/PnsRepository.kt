/*
 * Wraps a DataStore of PnsProto. dataFlow exposes the stored message, and fetchPnsId returns the
 * PNS ID, first saving a random UUID when the stored one is blank.
 */
package app.push

import androidx.datastore.core.DataStore
import java.util.UUID

class PnsRepository(val dataStore: DataStore<PnsProto>) {
    suspend fun fetchPnsId(): String {
        // The transform runs as one read-modify-write, so concurrent callers end up with the same
        // generated ID.
        val pnsIdResponse = dataStore.updateData { current ->
            if (current.pnsId.isBlank()) current.copy(pnsId = UUID.randomUUID().toString()) else current
        }

        require(pnsIdResponse.pnsId.isNotBlank()) {
            "PNS ID is empty: id=${pnsIdResponse.pnsId}".toString()
        }

        return pnsIdResponse.pnsId
    }

    val dataFlow = dataStore.data
}
