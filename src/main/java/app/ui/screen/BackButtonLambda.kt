/*
 * Composables for the pockets screen header: a back icon button with a localized content
 * description, used as the navigation icon of a TopBar titled with the localized pockets string.
 */
package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.icons.BackIcon
import app.resources.Res
import app.resources.strings.back
import app.resources.strings.pocketsTitle
import app.ui.buttons.AppIconButton
import app.ui.topbar.TopBar
import funds.WithdrawActionInvoker
import org.jetbrains.compose.resources.stringResource

@Composable
fun BackIconButton(onBack: WithdrawActionInvoker) {
    AppIconButton(
        painter = rememberVectorPainter(BackIcon),
        contentDescription = stringResource(Res.string.back),
        onClick = onBack,
    )
}

@Composable
fun PocketsTopBar(onBack: WithdrawActionInvoker) {
    // The navigation icon is passed as a lambda, so BackIconButton is composed inside the TopBar
    // and its click goes straight to onBack.
    TopBar(
        title = stringResource(Res.string.pocketsTitle),
        navigationIcon = { BackIconButton(onBack) },
    )
}
