package app.ui2

/** What the amount keypad offers: digits only, or digits and a decimal separator. */
enum class NumberDialFormat {
    INTEGER,
    DECIMAL,
}
