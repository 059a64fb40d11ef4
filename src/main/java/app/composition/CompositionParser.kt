/*
 * Holds two distinct shared instances. CompositionLoader uses EMPTY as the default cache key and
 * replaces it, and parse wraps JSON text in a JsonString spec.
 */
package app.composition

import io.github.alexzhirkevich.compottie.LottieCompositionSpec

class CompositionParser {
    companion object {
        val PARSER: CompositionParser = CompositionParser()
        val EMPTY: CompositionParser = CompositionParser()

        fun parse(jsonString: String): LottieCompositionSpec {
            return LottieCompositionSpec.JsonString(jsonString)
        }
    }
}
