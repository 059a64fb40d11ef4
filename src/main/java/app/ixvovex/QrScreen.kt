/*
 * Shows the registration component's state as the My QR screen and switches on the
 * ConnectionState. Ok draws the QR code and the number, and Estimating and NoEstimate share one
 * pending text. Disconnected shows the number and date from the state, and NoOp offers a retry.
 * Close and the system back both run the same navigateBack lambda. Retry launches the component's
 * status update in a scope tied to this composition, and the screen then shows whatever state the
 * component emits next.
 */
package app.ixvovex

import androidx.activity.compose.BackHandler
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.strings.close
import app.resources.strings.my_qr
import app.resources.strings.qr_registration_disconnected
import app.resources.strings.qr_registration_disconnected_description1
import app.resources.strings.qr_registration_failed
import app.resources.strings.qr_registration_failed_description
import app.resources.strings.registration_pending_description
import app.resources.strings.registration_pending_title
import app.resources.strings.retry
import app.resources.strings.your_phone_number
import app.util5.AppHelpers
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * My QR: the user's number as a QR code once it is registered, else the registration's state: pending, the
 * number now on another address, or failed with a retry. Back and close leave it.
 */
@Composable
internal fun QrScreen(component: RegistrationComponent) {
    val state by component.state.collectAsState()
    val scope = rememberCoroutineScope()
    // One lambda is shared by BackHandler and the close button, so both leave the screen the same
    // way.
    val close = { component.callbacks.navigator.navigateBack() }
    BackHandler(onBack = close)
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(Res.string.my_qr), style = MaterialTheme.typography.titleLarge)
        // Binding the state to s lets smart casts reach the fields of Ok and Disconnected inside
        // the branches.
        when (val s = state) {
            is Ok -> {
                // Draws a 240dp QR code of qrCodeContent.
                AppHelpers.QrCodeImage(s.qrCodeContent, 240.dp, Modifier)
                Text(stringResource(Res.string.your_phone_number))
                Text(s.phoneNumber, style = MaterialTheme.typography.titleMedium)
            }
            is Estimating, NoEstimate -> {
                // Estimating's finish time is not shown here, so both pending states draw the same
                // two texts.
                Text(stringResource(Res.string.registration_pending_title), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(Res.string.registration_pending_description))
            }
            is Disconnected -> {
                Text(stringResource(Res.string.qr_registration_disconnected), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(Res.string.qr_registration_disconnected_description1))
                // The phone number and the registration date are joined with a single space, as
                // the state gives them.
                Text("${s.phoneNumber} ${s.registrationDate}")
            }
            NoOp -> {
                Text(stringResource(Res.string.qr_registration_failed), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(Res.string.qr_registration_failed_description))
                // rememberCoroutineScope ties the retry to this screen, so leaving it cancels an
                // update that is still running.
                Button(onClick = { scope.launch { component.updateRegistrationStatusUseCase.execute() } }) {
                    Text(stringResource(Res.string.retry))
                }
            }
            // Before the account is read, the screen shows only the title and the close button.
            InitialRegistrationState -> {}
        }
        Button(onClick = close) { Text(stringResource(Res.string.close)) }
    }
}
