/*
 * Holds each feature's interest status in a map keyed by FeatureId.
 */
package app.cache

data class FeatureInterest(val statuses: Map<FeatureId, InterestStatus>)
