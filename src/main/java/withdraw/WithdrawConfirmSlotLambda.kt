package withdraw

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import components.BackButton
import components.TopBar
import org.jetbrains.compose.resources.stringResource
import app.resources.Res
import strings.withdraw_confirm_top_bar_title

// Top bar whose navigation actions hide the screen through the given state.
internal fun withdrawConfirmTopBar(isVisible: MutableState<Boolean>): @Composable () -> Unit = {
    TopBar(
        title = stringResource(Res.string.withdraw_confirm_top_bar_title),
        onNavigationClick = { isVisible.value = false },
        navigationIcon = {
            BackButton(onClick = { isVisible.value = false })
        },
    )
}
