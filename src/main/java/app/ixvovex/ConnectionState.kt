package app.ixvovex

/**
 * Connection screen state: Ok or Disconnected.
 */
sealed interface ConnectionState
