/*
 * Lays out a screen that fades in on first show and routes back events through a remembered
 * callback. A boolean state starts false and is set true by a launched effect, which drives an
 * animated alpha. That state and the alpha go into the content lambda passed to ConditionalCard,
 * and the state also goes to the back callback.
 */
package app.webview

import backevents.BackEventSource
import app.animation3.EasingCurves
import home.TopBarContentLambda
import navigation.CanNavigateBack
import app.cashback.DeferredAction
import app.util2.AppHelpers
import app.proto.ConditionalCard
import androidx.compose.animation.core.Easing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier

/**
 * Easing curve applied to the fade animation below.
 */
val defaultTheme: Easing = EasingCurves.fadeIn

@Composable
fun TopBarScaffold(
    title: String,
    onClose: () -> Unit,
    backHandler: BackEventSource,
    canNavigateBack: CanNavigateBack,
    onNavigateBack: () -> Unit,
    snackbarHost: @Composable () -> Unit,
    topBarActions: @Composable () -> Unit,
    modifier: Modifier?,
    content: @Composable () -> Unit,
) {
    val isVisible = remember { mutableStateOf(false) }
    // Animates alpha from 0 to 1 over 400 ms, after a 2 ms delay, once isVisible turns true.
    val alpha = animateFloatAsState(
        targetValue = if (isVisible.value) 1f else 0f,
        animationSpec = tween(400, 2, defaultTheme),
    )

    // Starts the fade-in after the first composition.
    LaunchedEffect(Unit) {
        isVisible.value = true
    }

    // Back press callback, rebuilt when the navigation inputs change.
    val doLambda = remember(canNavigateBack, onNavigateBack, onClose) {
        DeferredAction(canNavigateBack, onNavigateBack, onClose, isVisible, 11)
    }

    AppHelpers.BackHandlerEffect(
        instanceKeeper = backHandler,
        onBack = doLambda,
    )

    ConditionalCard(
        condition = false,
        content = TopBarContentLambda(modifier, snackbarHost, onClose, title, topBarActions, isVisible, alpha, content),
    )
}
