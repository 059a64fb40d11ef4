/*
 * Composable pieces of the withdraw screen built around one token: a column of two logos, a
 * details block with a formatted instruction title above a card listing the token, and a plain
 * symbol text in the theme's tertiary color.
 */
package app.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import currency.Token
import org.jetbrains.compose.resources.painterResource

@Composable
internal fun WithdrawTokenLogos(localTokens: Token) {
    // Medium vertical padding around the column, small gaps between the two logos.
    Column(
        modifier = Modifier.padding(vertical = Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.small),
    ) {
        LogoImage(rememberVectorPainter(AppIcons.TokenLogo), localTokens.symbol, null)
        // The second logo is fixed to CELO whatever token is passed.
        LogoImage(rememberVectorPainter(AppIcons.CeloLogo), "CELO", null)
    }
}

@Composable
internal fun WithdrawTokenDetails(localTokens: Token) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.medium)) {
        // The token symbol is substituted into the formatted instruction string.
        TitleRow(
            title = stringResourceFormatted(
                AppStrings.withdrawDetailsTapOnDeposit,
                localTokens.symbol,
            ),
        )
        ContentCard {
            // The leading icon comes from the token's icon resource at 32 dp with a null content
            // description, so accessibility relies on the bold symbol title.
            ListRow(
                title = localTokens.symbol,
                titleStyle = TextVariant.NormalBold,
                leadingContent = {
                    Image(
                        painter = painterResource(tokenIconResource(localTokens)),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                    )
                },
            )
        }
    }
}

@Composable
internal fun TokenSymbolText(localTokens: Token) {
    // Text style and color are read from the current theme's composition locals.
    MintText(
        text = localTokens.symbol,
        style = LocalMintTypography.current.body,
        color = LocalMintColors.current.tertiaryColor,
    )
}
