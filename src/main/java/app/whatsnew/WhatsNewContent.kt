/*
 * Builds a scaffold with a title bar, content from WhatsNewScreen, and a full-width bottom button.
 * Tapping it launches a coroutine in the component's scope. That coroutine first runs the
 * seen-version update lambda and then calls goBack, so the screen leaves only after the update has
 * returned.
 */
package app.whatsnew

import X.o_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lifecycle.componentScope
import app.resources.strings.StringResourceFactory4
import app.resources.strings.StringResourceLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The What's new screen: its title, the recovered feature list (WhatsNewScreen) and a dismiss button that stores
 * the seen version (UpdateWhatsNewSuspendLambda) and then leaves through the component's callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WhatsNewContent(component: WhatsNewComponent) {
    Scaffold(
        topBar = { TopAppBar(title = { Text(stringResource(StringResourceLoader(21).invoke() as StringResource)) }) },
        bottomBar = {
            Button(
                onClick = {
                    component.componentScope().launch {
                        // The lambda object is cast to a suspending function with a CoroutineScope
                        // receiver and invoked inline in this coroutine, so it runs to completion
                        // before the next step.
                        @Suppress("UNCHECKED_CAST")
                        (UpdateWhatsNewSuspendLambda(component, null) as suspend CoroutineScope.() -> Unit)()
                        // If the update throws, the coroutine ends here and goBack is never
                        // reached.
                        component.goBack()
                    }
                },
                modifier = Modifier.fillMaxWidth().padding(24.dp),
            ) {
                // The label uses the same lookup-then-cast pattern as the title; the cast fails at
                // runtime if the loader returns anything other than a StringResource.
                Text(stringResource(StringResourceFactory4(19).invoke() as StringResource))
            }
        },
    ) { padding ->
        WhatsNewScreen.INSTANCE.g(padding, o_2.of(currentComposer), 0)
    }
}
