package app.cashback

/**
 * Result of one add-cash offers load: Full, Partial or Failed.
 */
sealed interface LoadResult
