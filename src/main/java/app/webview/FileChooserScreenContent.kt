/*
 * Two screen-layout composables. FileChooserScreenContent fades the input content in and out at
 * the centre, over one second each way, above two fixed-size decorations pinned to the top-end and
 * bottom-end corners. ShowAfterDelayContent, while visible, hosts the same kind of content
 * full-screen and sets visibleState to true after 500 ms. Passing one MutableState to both makes
 * that delayed flip start the fade-in.
 */
package app.webview

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import decorations.BottomDecoration
import decorations.TopDecoration
import kotlinx.coroutines.delay
import layouts.ContentHost

@Composable
fun FileChooserScreenContent(
    visibleState: MutableState<Boolean>,
    inputContent: @Composable () -> Unit,
) {
    Box(Modifier.fillMaxSize()) {
        AnimatedVisibility(
            visible = visibleState.value,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(tween(durationMillis = 1000, easing = FastOutLinearInEasing)),
            exit = fadeOut(tween(durationMillis = 1000, easing = FastOutLinearInEasing)),
        ) {
            inputContent()
        }

        // Drawn after the animated content in the Box, so where they overlap the decorations sit
        // on top.
        TopDecoration(
            modifier = Modifier
                .size(192.dp, 216.dp)
                .align(Alignment.TopEnd)
        )

        BottomDecoration(
            modifier = Modifier
                .size(247.dp, 164.dp)
                .align(Alignment.BottomEnd)
        )
    }
}

@Composable
fun ShowAfterDelayContent(
    visible: Boolean,
    visibleState: MutableState<Boolean>,
    inputContent: @Composable () -> Unit,
) {
    // When visible is false nothing is composed and visibleState is left as it was; nothing here
    // ever sets it back to false.
    if (visible) {
        // Keyed on Unit, so it runs once each time this branch enters composition; hiding and
        // showing again restarts the 500 ms wait.
        LaunchedEffect(Unit) {
            delay(500)
            visibleState.value = true
        }
        ContentHost(
            modifier = Modifier.fillMaxSize(),
            content = inputContent
        )
    }
}
