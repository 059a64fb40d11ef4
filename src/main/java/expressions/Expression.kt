package expressions

/** An animation expression by its source text. */
class Expression(val expression: String)
