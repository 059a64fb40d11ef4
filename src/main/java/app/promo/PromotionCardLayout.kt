/*
 * Lays out one promotion card as a Box that stacks the caller's image content, a padded column
 * with title, subtitle and action button, and a close icon. The button appears and disappears
 * through AnimatedVisibility driven by visible, and tapping the close icon calls onDismiss. The
 * colours are swapped for the button: subtitleColor becomes its fill and backgroundColor its text
 * colour.
 */
package app.promo

import Z8.StringResources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import drawableresources.DrawableResources
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import app.ui.helpers.TitleText
import s9.Dimens

class PromotionCardLayout(
    val content: @Composable BoxScope.() -> Unit,
    val onDismiss: () -> Unit,
    val visible: Boolean,
    val title: String,
    val titleColor: Color,
    val subtitle: String,
    val subtitleColor: Color,
    val backgroundColor: Color,
    val index: Int,
    val onButtonClick: () -> Unit,
    val buttonLabel: String,
) {
    @Composable
    fun Content() {
        Box {
            // The image slot is capped at 120 by 76 dp and uses j0.c_2.v both to place the slot in
            // the outer Box and to place content inside it.
            Box(
                modifier = Modifier.align(j0.c_2.v).sizeIn(maxWidth = 120.dp, maxHeight = 76.dp),
                contentAlignment = j0.c_2.v,
            ) {
                content()
            }
            // Box draws later children on top, so this text column covers the image where they
            // overlap; the column has 24 dp padding on every side.
            Column(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = A.k_2.f,
                horizontalAlignment = j0.c_2.F,
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = j0.c_2.F,
                ) {
                    val titleStyle = MaterialTheme.typography.titleLarge
                    val subtitleFontSize = MaterialTheme.typography.bodyMedium.fontSize

                    TitleText(title, Modifier.padding(end = Dimens.cardSpacing), titleStyle, titleColor, subtitleFontSize)

                    // The subtitle is capped at two lines and cut with an ellipsis, so its height
                    // never grows past two lines of body-medium text.
                    Text(
                        text = subtitle,
                        overflow = TextOverflow.Ellipsis,
                        color = subtitleColor,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                Spacer(Modifier.height(Dimens.cardSpacing))
                // When visible turns false, the button animates out; the spacer above it stays, so
                // the gap remains.
                AnimatedVisibility(visible = visible) {
                    // The arguments follow the constructor's order, with subtitleColor as the
                    // container colour and backgroundColor as the content colour; with brings the
                    // instance into scope so its extension Content can run here.
                    with(PromoButtonContent(subtitleColor, backgroundColor, index, onButtonClick, buttonLabel)) {
                        Content()
                    }
                }
            }
            // The close icon is drawn last, so it sits on top. With padding 8, size 40, clip,
            // clickable and padding 8 in that order, the touch target is a 40 dp circle with an 8
            // dp margin around it and a 24 dp icon inside.
            Icon(
                painter = painterResource(DrawableResources.closeIcon),
                contentDescription = stringResource(StringResources.closeDescription),
                modifier = Modifier.align(j0.c_2.c)
                    .padding(8.dp)
                    .size(40.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onDismiss)
                    .padding(8.dp),
            )
        }
    }
}
