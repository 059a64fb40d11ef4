/*
 * Suspends until a spring animation has scrolled the state by minus its offset, so an offset of
 * 240 scrolls by -240.
 */
package app.home

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy

internal suspend fun BalanceLoadLambda(scrollState: ScrollState) {
    // Scrolls back to the top
    scrollState.animateScrollBy((0 - scrollState.value).toFloat(), SpringSpec())
}
