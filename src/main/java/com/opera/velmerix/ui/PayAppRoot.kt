package com.opera.velmerix.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.compose.buttons.ErrorScreen
import app.velmerix.ui.DefaultRootComponent
import app.velmerix.ui.CryptoComponentWrapper
import app.velmerix.ui.HistoryChild
import app.whatsnew.WhatsNewContent
import app.velmerix.ui.StackChild

/** The app's root content: the active child of the root stack, kept current as the stack changes. */
@Composable
fun PayAppRoot(root: DefaultRootComponent, activity: MainActivity) {
    var active: StackChild by remember(root) { mutableStateOf(root.navController.value.active.instance) }
    DisposableEffect(root) {
        val cancellation = root.navController.subscribe { stack -> active = stack.active.instance }
        onDispose { cancellation.cancel() }
    }
    RootChildContent(active, root, activity)
}

/** One root child's screen. */
@Composable
internal fun RootChildContent(child: StackChild, root: DefaultRootComponent, activity: MainActivity) {
    when (child) {
        is CryptoComponentWrapper -> ErrorScreen(child.component)
        is HistoryChild -> WhatsNewContent(child.component)
        else -> {}
    }
}
