package currency

/** How [MoneyFormatter] marks the currency of an amount: the local symbol, the code after it, or nothing. */
enum class FormatOption {
    LOCAL,
    CODE_SUFFIX,
    NONE,
}
