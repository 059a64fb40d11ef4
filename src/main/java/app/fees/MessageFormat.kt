package app.fees

/** How a message's bytes are prepared before they are signed. */
enum class MessageFormat {
    PERSONAL,
    BITCOIN,
    RAW,
    TYPED,
}
