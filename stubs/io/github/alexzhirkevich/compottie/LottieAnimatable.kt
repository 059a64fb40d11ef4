// Stands in for compottie's LottieAnimatable (the Lottie renderer, not served): the animate and snapTo calls the app makes.
package io.github.alexzhirkevich.compottie

interface LottieAnimatable {
    suspend fun animate(composition: LottieComposition?, iterations: Int = 1, initialProgress: Float = 0f)

    suspend fun snapTo(composition: LottieComposition?, progress: Float = 0f)
}
