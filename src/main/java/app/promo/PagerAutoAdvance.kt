/*
 * Moves the pager away from the current page with the given animation spec, but only while the
 * flag is true.
 */
package app.promo

import Ac.b_2
import F.d_2
import kotlinx.coroutines.CoroutineScope as E_2
import X.W_2
import t.o0_2

class PagerAutoAdvance(
    val pageIndex: Int,
    val pageList: b_2<Address2>,
    val pagerState: d_2,
    val scrollState: o0_2,
    val visibleFlag: W_2<Boolean>,
) {
    suspend fun autoAdvance(scope: E_2) {
        val isVisible = visibleFlag.value
        if (isVisible) {
            val maxIndex = pageList.lastIndex
            // Goes to the next page unless this is the last one, then to the previous one; with
            // three pages, index 0 goes to 1 and index 2 goes to 1.
            val nextIndex = if (pageIndex < maxIndex) pageIndex + 1 else pageIndex - 1
            pagerState.animateScrollToPage(nextIndex, animationSpec = scrollState)
        }
    }
}
