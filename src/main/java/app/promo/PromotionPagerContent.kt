/*
 * Renders one pager page as a campaign or promotion card that can be dismissed. Each card's
 * maybe-later handler is a DismissCardAction holding the page's flag. A change in that flag starts
 * PagerAutoAdvance and animates the card's alpha and scale to 0, and DismissFinishedListener
 * receives the end of that animation.
 */
package app.promo

import Ac.b_2
import F.A_2
import F.d_2
import O9.DismissCardAction
import Od.CampaignPagerCard
import Od.PromotionPagerCard
import X.W_2
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.Dp
import t.o0_2

class PromotionPagerContent(
    val pages: b_2<Address2>,
    val pagerState: d_2,
    val scrollState: o0_2,
    val onDismiss: Function1<Any?, Unit>,
    val onItemClick: Function1<Any?, Unit>,
    val cardHeight: W_2<Dp>,
) {

    @Composable
    fun PagerContent(page: A_2, index: Int) {
        // The flag starts false for each page; true sets the animation target to 0 and lets the
        // pager move.
        val isVisible = remember { mutableStateOf(false) }
        // Once the card is dismissed, move the pager to a neighbouring page
        LaunchedEffect(isVisible.value) {
            PagerAutoAdvance(index, pages, pagerState, scrollState, isVisible).autoAdvance(this)
        }
        // scrollState doubles as the animation spec, so the dismiss fade uses the same spec as the
        // page scroll.
        val animatedValue by animateFloatAsState(
            targetValue = if (isVisible.value) 0.0f else 1.0f,
            animationSpec = scrollState,
            label = "Promotion card dismiss animation",
            finishedListener = remember(onDismiss, pages, index) {
                DismissFinishedListener(onDismiss, pages, index)
            },
        )
        // The height is applied only when cardHeight holds a real value; a NaN Dp such as
        // Dp.Unspecified leaves the card at fillMaxSize alone.
        val heightModifier = if (!cardHeight.value.value.isNaN()) Modifier.height(cardHeight.value) else Modifier
        val modifier = Modifier.fillMaxSize()
            .then(heightModifier)
            .alpha(animatedValue)
            .scale(animatedValue)

        when (val item = pages[index]) {
            is CampaignItem -> {
                // remember without keys keeps the first action created for this page across
                // recompositions.
                val onMaybeLaterClick = remember { DismissCardAction(1, isVisible) }
                CampaignPagerCard(item.campaign, index, onItemClick, onMaybeLaterClick, modifier)
            }
            is PromotionItem -> {
                val onMaybeLaterClick = remember { DismissCardAction(2, isVisible) }
                PromotionPagerCard(item.promotion, index, onItemClick, onMaybeLaterClick, modifier)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
