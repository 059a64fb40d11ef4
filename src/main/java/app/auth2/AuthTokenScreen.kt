package app.auth2

import X.o_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.strings.app_name
import app.resources.strings.unlock
import org.jetbrains.compose.resources.stringResource

/**
 * The AuthToken screen (root AuthToken): on shown a challenge is fetched; with it, device authentication
 * (BiometricAuthenticator) and, once it passes, the signed challenge is exchanged for the backend token and the
 * screen finishes. A failure shows, and unlock tries again.
 */
@Composable
internal fun AuthTokenScreen(component: AuthTokenComponent) {
    val state by component.state.collectAsState()
    val authenticator = AuthenticatorProvider.rememberAuthenticator(o_2.of(currentComposer))
    val message = stringResource(Res.string.unlock)
    LaunchedEffect(component) { component.start() }
    // Each stage once (StateChangeCollector): ready finishes, idle (a challenge to sign) asks for authentication.
    LaunchedEffect(state.stage) {
        when (state.stage) {
            ReadyState.INSTANCE -> component.callbacks.onFinished()
            IdleState.INSTANCE -> authenticator.authenticate(message, component)
        }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(Res.string.app_name), style = MaterialTheme.typography.headlineMedium)
        state.error?.let { Text(it.message.resolve(), color = MaterialTheme.colorScheme.error) }
        Button(onClick = component::start, enabled = state.stage == ProgressState.RUNNING) { Text(message) }
    }
}
