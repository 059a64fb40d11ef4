package cash.history

/** The sign put before a formatted amount in the activity list: minus for money out, plus for money in, none for swaps. */
enum class ActionParams(val prefix: String) {
    MINUS("-"),
    PLUS("+"),
    NONE(""),
}
