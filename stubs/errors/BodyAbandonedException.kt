// Stands in for Ktor's SaveBodyAbandonedReadException (internal to ktor-client-core): the reader of a saved body went away.
package errors

class BodyAbandonedException(message: String) : RuntimeException(message)
