package constraints

/** How the wait before a retry grows. */
enum class BackOffType {
    EXPONENTIAL,
    LINEAR,
}
