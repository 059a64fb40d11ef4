/*
 * Holds any other throwable as an InvalidationTracker variant beside Cancelled.
 */
package signin

data class Generic(val cause: Throwable) : InvalidationTracker
