// Stands in for compottie's LottieComposition (the Lottie renderer, not served): a parsed animation, nothing drawn.
package io.github.alexzhirkevich.compottie

class LottieComposition
