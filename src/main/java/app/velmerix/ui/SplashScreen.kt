/*
 * Renders the splash from two state flows of the child. The app name always shows. When the app is
 * disabled, a check-back notice is added, and only users with an account also get a button that
 * hands off to the child's recovery-phrase action. The screen recomposes whenever either flow
 * emits.
 */
package app.velmerix.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.strings.access_recovery_phrase
import app.resources.strings.app_name
import app.resources.strings.check_back_later
import org.jetbrains.compose.resources.stringResource

/** Splash: the app's name while the account and the remote flags load; with the kill switch on, check back later and the recovery phrase. */
@Composable
fun SplashScreen(child: SplashChild) {
    // collectAsState starts from the StateFlow's current value, so the first frame already
    // reflects the disabled flag.
    val disabled by child.isAppDisabled.collectAsState()
    val hasAccount by child.hasAccount.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(Res.string.app_name), style = MaterialTheme.typography.headlineLarge)
        if (disabled) {
            Text(stringResource(Res.string.check_back_later), style = MaterialTheme.typography.titleMedium)
            // Shown only when both flags are true; a disabled app with no account shows just the
            // notice.
            if (hasAccount) Button(onClick = child::openRecoveryPhrase) { Text(stringResource(Res.string.access_recovery_phrase)) }
        }
    }
}
