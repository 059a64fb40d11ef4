package expressions

/** The value of an expression that yields nothing. */
object UndefinedValue
