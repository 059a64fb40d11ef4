/*
 * Draws the recovery-phrase flow as Compose screens driven by a Decompose child stack.
 * PhraseScreen subscribes to the component's stack and draws whichever child is active. Each child
 * screen registers a system back handler that calls that child's own onBack, and hands its single
 * button to another callback on the child. Every screen is built inside PhrasePage, which supplies
 * the shared title, scrolling, padding and spacing, so each screen only adds its body. The Reveal
 * screen is the only one that reads live data, by collecting the component's word flow; the other
 * two show fixed string resources.
 */
package app.velmerix.phrase

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.strings.done
import app.resources.strings.phrase_confirm_description
import app.resources.strings.phrase_confirm_i_understand
import app.resources.strings.phrase_confirm_opera_will_never
import app.resources.strings.phrase_confirm_reveal_button
import app.resources.strings.phrase_confirm_warning
import app.resources.strings.phrase_introduction_description_1
import app.resources.strings.phrase_introduction_description_2
import app.resources.strings.phrase_prevent_accidental_loss
import app.resources.strings.phrase_screens_title
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import org.jetbrains.compose.resources.stringResource

/**
 * The recovery-phrase screens (onboarding's Phrase, Settings > Phrase, DisabledPhrase): the active child of the
 * phrase stack, each screen leaving through its child's own back.
 */
@Composable
fun PhraseScreen(component: PhraseComponentImpl) {
    // subscribeAsState turns the stack's Value into Compose state, so each push or pop recomposes
    // this function and swaps the screen drawn below.
    val stack by component.childStack.subscribeAsState()
    // Only the active child's instance is drawn; children lower in the stack are not composed at
    // all.
    when (val child = stack.active.instance) {
        is Child.Introduction -> IntroductionScreen(child)
        is Child.Reveal -> RevealScreen(child)
        is Child.Confirmation -> ConfirmationScreen(child)
    }
}

/** What the phrase is for, and the way on to its words. */
@Composable
internal fun IntroductionScreen(child: Child.Introduction) {
    // BackHandler takes over system back while this screen is composed and sends it to the child's
    // onBack instead of the default back handling.
    BackHandler { child.onBack() }
    PhrasePage {
        Text(stringResource(Res.string.phrase_introduction_description_1), style = MaterialTheme.typography.bodyLarge)
        Text(stringResource(Res.string.phrase_introduction_description_2), style = MaterialTheme.typography.bodyLarge)
        // onNext is passed as the click lambda itself, so a tap calls the child's callback with no
        // extra step in between.
        Button(onClick = child.onNext) { Text(stringResource(Res.string.phrase_confirm_reveal_button)) }
    }
}

/** The phrase's words, numbered, and done. */
@Composable
internal fun RevealScreen(child: Child.Reveal) {
    BackHandler { child.onBack() }
    // collectAsState recomposes the list each time the component's word flow emits; an empty
    // emission shows the heading and Done with no words.
    val words by child.component.mnemonicQueue.collectAsState()
    PhrasePage {
        Text(stringResource(Res.string.phrase_prevent_accidental_loss), style = MaterialTheme.typography.bodyLarge)
        // Numbering is 1-based for display: the word at index 0 is labelled "1. word" and the word
        // at index 11 is labelled "12. word".
        words.forEachIndexed { i, word -> Text("${i + 1}. $word", style = MaterialTheme.typography.titleMedium) }
        Button(onClick = child.onClose) { Text(stringResource(Res.string.done)) }
    }
}

/** The warnings to accept before the phrase is shown. */
@Composable
internal fun ConfirmationScreen(child: Child.Confirmation) {
    BackHandler { child.onBack() }
    PhrasePage {
        Text(stringResource(Res.string.phrase_confirm_description), style = MaterialTheme.typography.bodyLarge)
        Text(stringResource(Res.string.phrase_confirm_warning), style = MaterialTheme.typography.bodyLarge)
        Text(stringResource(Res.string.phrase_confirm_opera_will_never), style = MaterialTheme.typography.bodyLarge)
        // onConfirm is the only way forward from the warnings; this screen never shows the words
        // itself.
        Button(onClick = child.onConfirm) { Text(stringResource(Res.string.phrase_confirm_i_understand)) }
    }
}

/**
 * The shared frame of the three screens. The scroll state is remembered per page, and the padding
 * comes after verticalScroll in the modifier chain, so the padding scrolls with the content.
 */
@Composable
private fun PhrasePage(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The title is the same on every phrase screen and is always drawn before the caller's
        // content.
        Text(stringResource(Res.string.phrase_screens_title), style = MaterialTheme.typography.headlineMedium)
        content()
    }
}
