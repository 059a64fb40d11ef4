package com.opera.velmerix.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import app.compose.buttons.ErrorScreen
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
        is ConfigChild -> app.ramping2.RampingScreen(child.component)
        is FirstComponentHolder -> {}
        is SwapChild -> {}
        is CurrencyComponentWrapper -> fundsui.FundsContent(child.component)
        is DepositChild -> {}
        is CashChild -> {}
        is ThirdComponentHolder -> {}
        is SendChild -> {}
        is ConfigChild2 -> {}
        else -> {}
    }
}

/** The root slot's child, drawn over the screen as a dialog or a bottom sheet. */
@Composable
internal fun RootSlotContent(child: SlotChild, root: DefaultRootComponent, activity: MainActivity) {
    when (child) {
        is CallaLinConfig -> {}
        is WithdrawSheetConfig -> withdraw.WithdrawSheet(child.component)
        is app.velmerix.ui.DepositSheetConfig -> app.cashback.DepositSheet(child.component)
        is SlotConfigChild -> {}
        else -> {}
    }
}
