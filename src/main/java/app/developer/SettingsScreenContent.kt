/*
 * Lays out the developer settings screen as one scrolling column of text buttons around the
 * settings list. Callbacks arrive through the constructor. Back and retry are read from State at
 * click time, so the latest lambdas run. Toggle and value-change picks are only written into the
 * two MutableStates for the caller to act on. Production builds show only back, the settings list
 * and next, and debug-only specs appear only while the debugMode setting is on.
 */
package app.developer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.inject.AppConfiguration
import app.resources.Res
import app.resources.actionTitle
import app.resources.backTitle
import app.resources.doneTitle
import app.resources.legalTitle
import app.resources.nextTitle
import app.resources.retryTitle
import app.resources.subtitleTitle
import app.settings.DevSettings
import app.settings2.SettingSpec
import app.settings2.SettingsStore
import app.util.textButtonWithIcon
import app.util5.SettingsList
import org.jetbrains.compose.resources.stringResource

class SettingsScreenContent(
    private val onBackState: State<() -> Unit>,
    private val configuration: AppConfiguration,
    private val subtitle: String,
    private val onSubtitleClick: () -> Unit,
    private val settings: SettingsStore,
    private val onSettingsAction: (SettingSpec<*>) -> Unit,
    private val onDone: () -> Unit,
    private val retryState: State<() -> Unit>,
    private val onAction: () -> Unit,
    private val onNext: () -> Unit,
    private val onLegal: () -> Unit,
    private val toggleState: MutableState<SettingSpec<*>?>,
    private val valueState: MutableState<SettingSpec<*>?>,
) {
    /**
     * Called with the scaffold padding. Padding placed after verticalScroll lies inside the
     * scrolled content and scrolls with it, followed by a further 8dp on the sides and 16dp top
     * and bottom.
     */
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(contentPadding)
                .padding(horizontal = 8.dp, vertical = 16.dp),
        ) {
            // onBackState.value is read inside the click lambda, so a lambda swapped in after
            // composition is still the one invoked.
            textButtonWithIcon(
                title = stringResource(Res.string.backTitle),
                onClick = { onBackState.value() },
            )
            val isProduction = configuration.isProduction
            if (!isProduction) {
                textButtonWithIcon(
                    title = stringResource(Res.string.subtitleTitle),
                    subtitle = subtitle,
                    onClick = onSubtitleClick,
                )
            }
            // The stored value must be a Boolean or the cast throws; one value read here drives
            // the visibility filter for the whole list in this composition.
            val debugMode = settings.get(DevSettings.debugMode).value as Boolean
            // Choosing a toggle or value spec only records it in toggleState or valueState. A spec
            // is listed when debug mode is on or it is not debug-only, and it is enabled when it
            // allows the current configuration.
            SettingsList(
                settings = settings,
                onAction = onSettingsAction,
                onToggle = { toggleState.value = it },
                onValueChange = { valueState.value = it },
                isVisible = { spec -> debugMode || !spec.isDebugOnly },
                isEnabled = { spec -> spec.isEnabledIn(configuration) },
            )
            // Developer-only entries are hidden in production builds
            if (!isProduction) {
                textButtonWithIcon(
                    title = stringResource(Res.string.doneTitle),
                    onClick = onDone,
                )
                // Like back, retry reads its State at click time.
                textButtonWithIcon(
                    title = stringResource(Res.string.retryTitle),
                    onClick = { retryState.value() },
                )
                textButtonWithIcon(
                    title = stringResource(Res.string.actionTitle),
                    onClick = onAction,
                )
            }
            // Next is shown in every build, between the two developer-only groups.
            textButtonWithIcon(
                title = stringResource(Res.string.nextTitle),
                onClick = onNext,
            )
            if (!isProduction) {
                textButtonWithIcon(
                    title = stringResource(Res.string.legalTitle),
                    onClick = onLegal,
                )
            }
        }
    }
}
