package signin

/**
 * Why signing in with the Google account failed: [Cancelled] by the user, or [Generic].
 */
sealed interface InvalidationTracker
