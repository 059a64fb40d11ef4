package app.composition

class CompositionParser {
    companion object {
        val PARSER: CompositionParser = CompositionParser()
        /**
         * Sentinel instance; default equals is identity, so it never equals PARSER.
         */
        val EMPTY: CompositionParser = CompositionParser()

        fun parse(jsonString: String): CurrencyUnit {
            return CurrencyUnit(jsonString = jsonString)
        }
    }
}
