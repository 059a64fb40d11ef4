package app.settings3

import app.config.ConfigSource
import app.lifecycle.componentScope
import com.arkivanov.decompose.ComponentContext
import firebase.config.InvitationInstructionStep
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The Invite friends screen: the remote step-by-step instructions and the user's invite link, made once when the
 * screen is created (empty until then); back leaves the screen.
 */
class InviteLinkComponent(
    componentContext: ComponentContext,
    private val onBackClick: () -> Unit,
    inviteLinkRepository: InviteLinkRepository,
    configSource: ConfigSource,
) : ComponentContext by componentContext {
    private val link = MutableStateFlow("")
    val inviteLink: StateFlow<String> = link.asStateFlow()

    val instructions: StateFlow<ImmutableList<InvitationInstructionStep>> = configSource.inviteFriendsInstructions

    init {
        componentScope().launch { link.value = inviteLinkRepository.getInviteLink() }
    }

    fun onBack() = onBackClick()
}
