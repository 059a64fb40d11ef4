package app.callalin

/**
 * Stored by name; CallaLinConverters.toStatus reads the names back.
 */
enum class ClaimState {
    NOT_CLAIMED,
    CLAIMED,
    REVERTED,
}
