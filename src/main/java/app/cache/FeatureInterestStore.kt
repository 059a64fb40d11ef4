package app.cache

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.map

class FeatureInterestStore(val datastore: DataStore<FeatureInterestProto>) {
    /**
     * The map step runs again for each collector and each value datastore.data emits.
     */
    val interests = datastore.data.map { it.toFeatureInterest() }
}
