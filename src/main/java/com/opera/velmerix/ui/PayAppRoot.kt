package com.opera.velmerix.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import app.compose.buttons.ErrorScreen
import app.prilevo.RedeemContent
import app.prilevo.ShareCallaLinScreen
import app.velmerix.send.CallaLinScreen
import app.velmerix.send.SendScreen
import app.velmerix.ui.CallaLinConfig
import app.velmerix.ui.CashChild
import app.velmerix.ui.ConfigChild
import app.velmerix.ui.ConfigChild2
import app.velmerix.ui.CurrencyComponentWrapper
import app.velmerix.ui.DefaultRootComponent
import app.velmerix.ui.CryptoComponentWrapper
import app.velmerix.ui.DepositChild
import app.velmerix.ui.FirstComponentHolder
import app.velmerix.ui.HistoryChild
import app.velmerix.ui.MainChild
import app.velmerix.ui.QrChild
import app.velmerix.ui.SendChild
import app.velmerix.ui.SlotChild
import app.velmerix.ui.SlotConfigChild
import app.velmerix.ui.SplashChild
import app.velmerix.ui.SwapChild
import app.velmerix.ui.ThirdComponentHolder
import app.velmerix.ui.TransferComponentWrapper
import app.velmerix.ui.WithdrawSheetConfig
import app.whatsnew.WhatsNewContent
import app.velmerix.ui.StackChild
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/** The app's root content: the active child of the root stack and, over it, the active child of the root slot. */
@Composable
fun PayAppRoot(root: DefaultRootComponent, activity: MainActivity) {
    val stack by root.navController.subscribeAsState()
    val slot by root.slot.subscribeAsState()
    RootChildContent(stack.active.instance, root, activity)
    slot.child?.instance?.let { RootSlotContent(it, root, activity) }
}

/** One root child's screen. */
@Composable
internal fun RootChildContent(child: StackChild, root: DefaultRootComponent, activity: MainActivity) {
    when (child) {
        is CryptoComponentWrapper -> ErrorScreen(child.component)
        is HistoryChild -> WhatsNewContent(child.component)
        is SplashChild -> {}
        is TransferComponentWrapper -> {}
        is MainChild -> {}
        is QrChild -> {}
        is ConfigChild -> {}
        is FirstComponentHolder -> {}
        is SwapChild -> {}
        is CurrencyComponentWrapper -> {}
        is DepositChild -> ShareCallaLinScreen(child.component)
        is CashChild -> SendScreen(child.component)
        is ThirdComponentHolder -> CallaLinScreen(child.component)
        is SendChild -> {}
        is ConfigChild2 -> {}
        else -> {}
    }
}

/** The root slot's child, drawn over the screen as a dialog or a bottom sheet. */
@Composable
internal fun RootSlotContent(child: SlotChild, root: DefaultRootComponent, activity: MainActivity) {
    when (child) {
        is CallaLinConfig -> RedeemContent(child.component)
        is WithdrawSheetConfig -> {}
        is SlotConfigChild -> {}
        else -> {}
    }
}
