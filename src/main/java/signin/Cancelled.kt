/*
 * Holds the cause of a cancellation as one InvalidationTracker variant.
 */
package signin

data class Cancelled(val cause: Throwable) : InvalidationTracker
