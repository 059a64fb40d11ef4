// Stands in for compottie's LottieCompositionResult (the Lottie renderer, not served): the composition once loaded, else null.
package io.github.alexzhirkevich.compottie

interface LottieCompositionResult {
    val value: LottieComposition?
}
