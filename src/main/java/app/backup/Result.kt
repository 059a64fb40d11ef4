package app.backup

/**
 * Outcome of a backup file operation: [Success] with its value, or a [Failure]
 * ([RecoverableError], [ErrorFailure], [ThrowableFailure]).
 */
interface Result

/** The operation succeeded; [value] may be null. */
data class Success(val value: Any?) : Result

/** A failure the user can resolve, e.g. by granting Drive access again. */
class RecoverableError(cause: Throwable) : FailureBase(cause)
