package app.notification

/** The outcome of one subscription call: done, failed, or the backend has no subscription (subscribe again). */
sealed interface SyncResult

enum class SyncSuccess : SyncResult { Success, Failure }

enum class SyncPending : SyncResult { Pending }
