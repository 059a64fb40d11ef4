/*
 * Holds two screen bodies. ConfirmContent centres a status animation, passing it a flag that is
 * true once the step is CONFIRMED, and calls onLogin when that animation reports it has finished.
 * A hint and a continue button appear at the bottom only while isButtonVisible is true.
 * SummaryContent shows a scrollable title and a three-entry list, and draws an InfoDialog inside
 * its box while showDialog is true.
 */
package funds

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

@Composable
private fun ConfirmContent(
    currentStep: ConfirmViewModel.State.Step,
    onLogin: () -> Unit,
    isButtonVisible: Boolean,
    text: String,
    onContinue: () -> Unit,
    contentPadding: PaddingValues,
) {
    // The caller's contentPadding is applied first, then a fixed 24.dp inset inside it.
    Box(
            modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding)
                    .padding(24.dp)
    ) {
        // This state survives recomposition, so the guard below lets onLogin fire at most once,
        // even if the animation calls back again or the lambda is rebuilt for a new onLogin.
        val animationFinished = remember { mutableStateOf(false) }
        val onAnimationFinished: () -> Unit = remember(onLogin) {
            {
                if (!animationFinished.value) {
                    animationFinished.value = true
                    onLogin()
                }
            }
        }
        StatusAnimation(
                currentStep == ConfirmViewModel.State.Step.CONFIRMED,
                onAnimationFinished,
                Modifier.size(280.dp).align(Alignment.Center),
        )
        // When hidden, nothing is placed at the bottom and the animation is the only child of the
        // box.
        if (isButtonVisible) {
            Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                HintText(text, Modifier.padding(bottom = 16.dp))
                Button(
                        onClick = onContinue,
                        modifier = Modifier.fillMaxWidth(),
                ) {
                    ContinueLabel()
                }
            }
        }
    }
}

@Composable
private fun SummaryContent(
    showDialog: Boolean,
    title: String,
    onDismiss: () -> Unit,
    message: String,
    onAction: () -> Unit,
    contentPadding: PaddingValues,
) {
    Box(modifier = Modifier) {
        // verticalScroll comes before both paddings, so the insets scroll along with the content
        // rather than staying fixed around the viewport.
        Column(
                modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(contentPadding)
                        .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            Text(
                    text = stringResource(Res.string.summary_title),
                    style = MaterialTheme.typography.j,
            )
            // The first two entries are InfoRow steps 1 and 2, and the last is AccountRow, which
            // receives message, title and onAction.
            ItemList(
                    listOf(
                            ListEntry { InfoRow(step = 1) },
                            ListEntry { InfoRow(step = 2) },
                            ListEntry { AccountRow(message, title, onAction) },
                    )
            )
        }
        if (showDialog) {
            // The same onDismiss callback fills two argument positions, and null fills a third.
            InfoDialog(title, onDismiss, null, message, onDismiss)
        }
    }
}
