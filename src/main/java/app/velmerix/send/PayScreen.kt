/*
 * Draws the Pay tab as two buttons that hand off to the component's callbacks: one starts a direct
 * send and the other creates a cash link. The screen holds no state and registers no back handler.
 */
package app.velmerix.send

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.strings.send
import app.resources.strings.send_with_cash_link
import org.jetbrains.compose.resources.stringResource

/** The Pay tab: send to someone, or send with a cash link. */
@Composable
fun PayScreen(component: CallaLinComponent2) {
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // component.callbacks is read inside the lambda, so each click uses whatever callbacks
        // object the component holds at that moment.
        Button(onClick = { component.callbacks.onSendClick() }) { Text(stringResource(Res.string.send)) }
        Button(onClick = { component.callbacks.onCreateCallaLinClick() }) { Text(stringResource(Res.string.send_with_cash_link)) }
    }
}
