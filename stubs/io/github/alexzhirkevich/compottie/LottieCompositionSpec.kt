// Stands in for compottie's LottieCompositionSpec (the Lottie renderer, not served): a spec that holds the animation JSON text.
package io.github.alexzhirkevich.compottie

interface LottieCompositionSpec {
    companion object
}

/** The spec of an animation given as its JSON text. */
fun LottieCompositionSpec.Companion.JsonString(jsonString: String): LottieCompositionSpec = JsonStringSpec(jsonString)

private data class JsonStringSpec(val jsonString: String) : LottieCompositionSpec
