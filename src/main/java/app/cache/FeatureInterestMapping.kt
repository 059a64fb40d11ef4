package app.cache

/** A feature whose interest is kept, by its key in the stored statuses map. */
data class FeatureId(val id: String)

/** The interest kept for a feature, as stored. */
data class InterestStatus(val status: String)

/** The stored statuses, key by key. */
fun FeatureInterestProto.toFeatureInterest(): FeatureInterest =
    FeatureInterest(statuses.entries.associate { (id, status) -> FeatureId(id) to InterestStatus(status) })
