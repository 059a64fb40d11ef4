/*
 * Renders a ramping's details from the component's state flow. A spinner shows until the state is
 * LoadedState, then the provider, direction, status, steps and an optional support button appear.
 * Every click goes to the component's callbacks, and the two private label properties map UI
 * statuses to string resources.
 */
package app.ramping2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.ramping.RampType
import app.resources.Res
import app.resources.strings.close
import app.resources.strings.contact_support
import app.resources.strings.deposit
import app.resources.strings.done
import app.resources.strings.failed
import app.resources.strings.pending
import app.resources.strings.processing
import app.resources.strings.step_by_step_progress
import app.resources.strings.withdrawal
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import screens.TitledScreen

/** A deposit's or withdrawal's details: its provider and status, then each step with its time and link; support and close. */
@Composable
fun RampingScreen(component: RampingComponent) {
    val state = component.stateFlow.collectAsState().value
    val callbacks = component.callbacks
    // System back does the same as the close button.
    BackHandler(onBack = callbacks.onClose)
    TitledScreen(Res.string.step_by_step_progress) {
        // Any other state, including Skeleton, shows only the spinner, and the close button below
        // stays in both cases.
        when (val loaded = state) {
            is LoadedState -> {
                val ramping = loaded.ramping
                Text(ramping.providerName, style = MaterialTheme.typography.headlineSmall)
                // ON_RAMP reads as deposit and every other type as withdrawal, followed by the
                // status label after a separator.
                Text(stringResource(if (ramping.type == RampType.ON_RAMP) Res.string.deposit else Res.string.withdrawal) + " · " + stringResource(ramping.status.label))
                ramping.steps.forEach { step ->
                    Column {
                        Text(step.title + " · " + stringResource(step.status.label), style = MaterialTheme.typography.titleMedium)
                        // An empty subtitle is skipped rather than drawn as a blank line.
                        if (step.subtitle.isNotEmpty()) Text(step.subtitle)
                        Text(step.time, style = MaterialTheme.typography.bodySmall)
                        // Only steps with a link url get a button. When the title is missing, the
                        // url becomes the button text and the callback gets an empty title.
                        if (step.linkUrl != null) TextButton(onClick = { callbacks.onLinkClick(step.linkTitle.orEmpty(), step.linkUrl) }) { Text(step.linkTitle ?: step.linkUrl) }
                    }
                }
                ramping.supportUrl?.let { url ->
                    val support = stringResource(Res.string.contact_support)
                    // The support page goes through the same onLinkClick callback, with the
                    // contact_support text as its title.
                    OutlinedButton(onClick = { callbacks.onLinkClick(support, url) }, modifier = Modifier.fillMaxWidth()) { Text(support) }
                }
            }
            else -> CircularProgressIndicator()
        }
        Button(onClick = callbacks.onClose, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.close)) }
    }
}

/**
 * The when has no else branch, so a new RampingUiStatus constant must be given a label before it
 * compiles.
 */
private val RampingUiStatus.label: StringResource
    get() = when (this) {
        RampingUiStatus.ONGOING -> Res.string.processing
        RampingUiStatus.DONE -> Res.string.done
        RampingUiStatus.FAILED -> Res.string.failed
    }

/**
 * Upcoming steps use the pending string, and ongoing steps share the processing string with
 * rampings.
 */
private val StepUiStatus.label: StringResource
    get() = when (this) {
        StepUiStatus.UPCOMING -> Res.string.pending
        StepUiStatus.ONGOING -> Res.string.processing
        StepUiStatus.DONE -> Res.string.done
        StepUiStatus.FAILED -> Res.string.failed
    }
