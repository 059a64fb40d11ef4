/*
 * Renders a title and message in one of two layouts, chosen by kind each time invoke runs in a
 * composition. Label text is resolved from Res string resources at composition, so it follows the
 * current locale, while title and message are shown exactly as passed to the constructor.
 */
package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.strings.messageLabel
import app.resources.strings.restoreAccountTitle
import app.resources.strings.titleLabel
import app.theme.cardContentSpacing
import app.ui.CallaLin
import app.ui.LabeledValue
import org.jetbrains.compose.resources.stringResource

/**
 * kind 0 draws a restore-account card that shows title and message under fixed labels. Every other
 * kind passes them to CallaLin, which fills the available space. columnScope is never read.
 */
class OnboardingContent(val kind: Int, val title: String, val message: String) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        when (kind) {
            0 -> {
                // Modifier order matters: background comes before padding, so the dim fill covers
                // the padding too. widthIn comes after padding, so it limits the inner content,
                // making the whole card at least 216 + 24 + 24 = 264dp wide.
                Column(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.surfaceDim)
                        .padding(start = 24.dp, top = 40.dp, end = 24.dp, bottom = 24.dp)
                        .widthIn(min = 216.dp),
                    verticalArrangement = Arrangement.spacedBy(cardContentSpacing),
                ) {
                    // Column aligns children to the start by default, so only this heading is
                    // centred.
                    Text(
                        text = stringResource(Res.string.restoreAccountTitle),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        style = MaterialTheme.typography.titleLarge,
                    )
                    // fillMaxWidth makes the rule span the card's content width, which is at least
                    // 216dp.
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = MaterialTheme.colorScheme.outline,
                    )
                    // Each value sits under its own localised label, title first and message
                    // second.
                    LabeledValue(stringResource(Res.string.titleLabel), title)
                    LabeledValue(stringResource(Res.string.messageLabel), message)
                }
            }
            else -> {
                // Unlike the card branch, this one takes all the space its parent allows.
                CallaLin(title, message, Modifier.fillMaxSize())
            }
        }
    }
}
