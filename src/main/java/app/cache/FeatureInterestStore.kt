package app.cache

import P1.Q
import kotlinx.coroutines.flow.map

class FeatureInterestStore(val datastore: Q) {
    /**
     * The map step runs again for each collector and each value datastore.d emits.
     */
    val interests = datastore.d.map { it.toFeatureInterest() }
}
