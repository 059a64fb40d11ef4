/*
 * Draws one of six small visuals picked by an integer kind, with the selected flag choosing
 * between two variants inside each branch. Kinds 0 and 1 tint an icon with the current Mint color
 * token t. Kind 2 hands selected to L_2.a as its checked value. Kinds 3 and 4 show a string
 * resource in style m, and every other kind falls back to ToggleContent. Both properties are fixed
 * once init runs, so Content depends only on them.
 */
package app.cashback

import androidx.compose.runtime.Composable
import app.icons2.ChevronRight
import app.icons2.RefreshIcons
import app.resources.strings.AppConfig
import app.resources.strings.DeveloperStrings
import app.resources.strings.Strings
import app.resources.strings.UiStrings
import app.theme.MintColorTokens
import app.util2.AppHelpers
import funds.drawables.FundsDrawables
import T.J2_2
import T.L_2
import T.o2_2

class IconContent(kind: Int, selected: Boolean) {
    /**
     * Only 0 to 4 have their own branch; any other value, negatives included, reaches the else
     * branch.
     */
    val kind: Int
    val selected: Boolean

    init {
        this.kind = kind
        this.selected = selected
    }

    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                val icon = if (selected) FundsDrawables.cbChevronRightIcon.value else FundsDrawables.stateIcon.value
                val colorsHolder = MintColorTokens.LocalMintColors
                DrawPainterImage(
                    painter = load(icon),
                    contentDescription = "Method Card Icon",
                    tint = colorsHolder.current.t
                )
            }

            1 -> {
                val icon = if (selected) RefreshIcons.refreshIcon.value else ChevronRight.icon.value
                val colorsHolder = MintColorTokens.LocalMintColors
                DrawPainterImage(
                    painter = toPainter(icon),
                    contentDescription = null,
                    tint = colorsHolder.current.t
                )
            }

            2 -> {
                L_2.a(
                    checked = selected,
                    onCheckedChange = null
                )
            }

            3 -> {
                // Selected swaps the label for the error text; kind 4 follows the same pattern
                // with its own pair of strings.
                val stringRes = if (selected) UiStrings.getErrorText() else Strings.label.value
                val colorsHolder = J2_2.a
                o2_2.b(
                    text = stringResource(stringRes),
                    style = colorsHolder.current.m
                )
            }

            4 -> {
                val stringRes = if (selected) AppConfig.getDefaultTheme()
                else DeveloperStrings.label.value
                val colorsHolder = J2_2.a
                o2_2.b(
                    text = stringResource(stringRes),
                    style = colorsHolder.current.m
                )
            }

            else -> {
                // Selected passes through as isSelected, and no modifier is supplied.
                AppHelpers.ToggleContent(
                    isSelected = selected,
                    onClick = defaultLambda,
                    modifier = null
                )
            }
        }
    }
}
