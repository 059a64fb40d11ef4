/*
 * Supplies two composable render lambdas behind one TriFunction type, chosen by the kind number
 * fixed at construction. Kind 0 shows the button label text, and every other kind lays out a
 * scrollable screen with a coin animation above three icon-and-label rows. The two companion
 * instances cover both cases.
 */
package app.velmerix.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.functions.TriFunction
import app.resources.model.ResourceLoader
import app.resources.images.DrawableResources
import app.resources.strings.CallaLinStringsAlt
import app.resources.strings.NotificationStrings
import app.ui.compose2.rememberScrollState
import app.ui.compose2.scrollModifier
import app.ui.compose2.stringResource
import app.util4.CurrencyLabel
import app.util4.StableCoinAnimation

/**
 * Only kind 0 is special-cased, so any other value, not just 1, renders the screen content.
 */
internal class ContentLambda(private val kind: Int) : TriFunction<Any?, Any?, Any?, Unit> {
    companion object {
        val buttonContent = ContentLambda(0)
        val screenContent = ContentLambda(1)
    }

    @Composable
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> Text(stringResource(CallaLinStringsAlt.buttonLabel()))
            else -> {
                // The screen branch needs p1 to be PaddingValues, and anything else fails this
                // cast with ClassCastException. p2 and p3 are ignored in both branches.
                val innerPadding = p1 as PaddingValues
                // The host padding is applied first, then a further 24 dp inset inside it, before
                // the column fills the space and scrolls.
                Column(modifier = Modifier.padding(innerPadding).padding(24.dp).fillMaxSize().scrollModifier(rememberScrollState())) {
                    // This weight and the matching one at the bottom split the leftover height
                    // equally, which centres the animation and labels vertically.
                    Spacer(Modifier.weight(1.0f))
                    StableCoinAnimation(Modifier.fillMaxWidth())
                    Spacer(Modifier.height(32.dp))
                    // Each label row sits 12 dp from the next, and its icon and text are looked up
                    // through ResourceLoader and stringResource on each composition.
                    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        CurrencyLabel(ResourceLoader.painter(DrawableResources.firstIcon.getValue()), stringResource(NotificationStrings.firstLabel.getValue()))
                        CurrencyLabel(ResourceLoader.painter(DrawableResources.secondIcon.getValue()), stringResource(NotificationStrings.secondLabel.getValue()))
                        CurrencyLabel(ResourceLoader.painter(DrawableResources.thirdIcon.getValue()), stringResource(NotificationStrings.thirdLabel.getValue()))
                    }
                    Spacer(Modifier.weight(1.0f))
                }
            }
        }
    }
}
