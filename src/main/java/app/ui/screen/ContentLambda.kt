/*
 * Draws one of a few fixed bits of withdraw-screen UI, chosen by an integer kind, so one class can
 * be passed wherever a composable slot is wanted; the companion holds one shared instance per
 * kind, and Render must be called from inside a composition.
 */
package app.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import funds.drawables.FundsDrawables
import app.resources.strings.WithdrawStrings
import app.ui.components.AppText
import app.ui.components.OptionCard
import app.ui.components.SectionLabel
import app.ui.theme.Dimens
import app.ui.theme.TextType
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

class ContentLambda(
    val kind: Int
) {
    @Composable
    fun Render() {
        // Any kind other than 0, 1 or 2 falls to the else branch, so kind 3, as used by
        // paddedTokenIcon, draws the badge icon inset by 32 dp on every side.
        when (kind) {
            0 -> {
                Image(painterResource(FundsDrawables.secondaryBadgeIcon), contentDescription = null)
            }
            1 -> {
                Column(
                    verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    SectionLabel(stringResource(WithdrawStrings.withdrawDetailsSelectCeloNetwork), null)
                    OptionCard(content = TokenSlots.networkRow)
                }
            }
            2 -> {
                // The token name is the literal text CELO, not a string resource, with the icon
                // slot drawn before it.
                AppText("CELO", type = TextType.NormalBold, leadingContent = TokenSlots.icon)
            }
            else -> {
                Image(
                    painterResource(FundsDrawables.secondaryBadgeIcon),
                    contentDescription = null,
                    modifier = Modifier.padding(32.dp)
                )
            }
        }
    }

    companion object {
        val tokenIcon = ContentLambda(0)
        val networkSelection = ContentLambda(1)
        val tokenName = ContentLambda(2)
        val paddedTokenIcon = ContentLambda(3)
    }
}
