/*
 * Shows the Invite friends screen from InviteLinkComponent's two flows, the remote instruction
 * steps and the invite link. Both are collected as Compose state, so the screen recomposes when
 * the link arrives after the component's fetch. The share button hands the link to Android's share
 * chooser.
 */
package app.settings3

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.strings.invite_friends
import app.resources.strings.share_invitation_link
import org.jetbrains.compose.resources.stringResource

/** Invite friends: the remote instructions step by step, the user's invite link and sharing it. */
@Composable
fun InviteScreen(component: InviteLinkComponent) {
    // This is an empty string until the component's fetch has finished.
    val link by component.inviteLink.collectAsState()
    val steps by component.instructions.collectAsState()
    val context = LocalContext.current
    BackHandler { component.onBack() }
    Column {
        SettingsTopBar(stringResource(Res.string.invite_friends), component::onBack)
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Steps are numbered from one, so the step at index 0 shows as "1. " followed by its
            // title.
            steps.forEachIndexed { index, step ->
                Text("${index + 1}. ${step.title}", style = MaterialTheme.typography.titleMedium)
                Text(step.content, style = MaterialTheme.typography.bodyMedium)
            }
            Text(link, style = MaterialTheme.typography.bodyLarge)
            // ACTION_SEND with text/plain lets any app that accepts text receive the link, and the
            // chooser asks which one each time. FLAG_ACTIVITY_NEW_TASK lets the start work even
            // when the context is not an Activity. The button stays disabled while the link is
            // empty, so an empty link is never shared.
            Button(onClick = {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
                context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }, enabled = link.isNotEmpty()) {
                Text(stringResource(Res.string.share_invitation_link))
            }
        }
    }
}
