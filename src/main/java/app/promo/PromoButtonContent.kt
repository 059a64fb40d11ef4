/*
 * Holds the colours, index, click handler and label for a promotion card's action button and draws
 * it as a Material 3 button with the theme's medium shape. Content is an extension on
 * AnimatedVisibilityScope, so it has to be called inside an AnimatedVisibility block, as
 * PromotionCardLayout does.
 */
package app.promo

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

class PromoButtonContent(
    val containerColor: Color,
    val contentColor: Color,
    val index: Int,
    val onClick: () -> Unit,
    val label: String,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        val shape = MaterialTheme.shapes.medium
        val buttonColors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
        )
        // The tag carries the card's index, e.g. index 2 gives "button_promotion_card_2", so UI
        // tests can pick out one card's button among several pages.
        val testTag = "button_promotion_card_${index}"
        val modifier = Modifier.testTag(testTag)

        Button(
            onClick = onClick,
            modifier = modifier,
            shape = shape,
            colors = buttonColors,
        ) {
            Text(text = label)
        }
    }
}
