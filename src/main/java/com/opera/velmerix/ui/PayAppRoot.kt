/*
 * Draws the app's whole UI from the root component's navigation state. It subscribes to the root
 * stack and the root slot, then picks a screen for the active stack child by its type. After that
 * it picks a sheet or dialog for the slot child by its type. Each screen usually gets the child's
 * component. SplashChild, MainChild and SuggestCombinePocketsChild are handed the child itself. A
 * change to either stack or slot recomposes this function, so the shown screen follows navigation
 * without any other call.
 */
package com.opera.velmerix.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import app.auth2.AuthTokenScreen
import app.compose.buttons.ErrorScreen
import app.prilevo.RedeemContent
import app.prilevo.ShareCallaLinScreen
import app.velmerix.send.CallaLinScreen
import app.velmerix.send.SendScreen
import app.onboarding.AccountOnboardingScreen
import app.velmerix.phrase.PhraseScreen
import app.velmerix.ui.PhraseComponentWrapper
import app.velmerix.ui.SecondComponentHolder
import app.velmerix.ui.SplashScreen
import app.activity.ActivityScreen
import app.details.TransactionReceiptScreen
import app.ixvovex.QrScreen
import app.swap.ConfirmSwapSheet
import app.velmerix.ui.ConfirmSwapConfig
import app.velmerix.ui.MainScreen
import app.velmerix.ui.ReceiveChild
import app.velmerix.ui.SuggestCombinePocketsChild
import app.velmerix.ui.SuggestCombinePocketsScreen
import app.ramping2.RampingScreen
import fundsui.FundsContent
import withdraw.WithdrawSheet
import app.velmerix.ui.DepositSheetConfig
import app.cashback.DepositSheet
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
import app.velmerix.ui.SettingsChild
import app.velmerix.ui.SlotChild
import app.velmerix.ui.SlotConfigChild
import app.velmerix.ui.SplashChild
import app.velmerix.ui.SwapChild
import app.velmerix.ui.ThirdComponentHolder
import app.velmerix.ui.TransferComponentWrapper
import app.velmerix.ui.WithdrawSheetConfig
import app.webview.WebScreen
import app.settings3.SettingsRootContent
import app.whatsnew.WhatsNewContent
import app.velmerix.ui.StackChild
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import web3.Web3Screen

/** The app's root content: the active child of the root stack and, over it, the active child of the root slot. */
@Composable
fun PayAppRoot(root: DefaultRootComponent, activity: MainActivity) {
    // subscribeAsState turns the Decompose Value into Compose state, so a push, pop or replace on
    // navController recomposes this function with the new stack.
    val stack by root.navController.subscribeAsState()
    // The slot is read the same way. Its child is null while no sheet or dialog is open, which the
    // last line relies on.
    val slot by root.slot.subscribeAsState()
    // Only the active entry is composed; entries lower in the back stack get no content here.
    RootChildContent(stack.active.instance, root, activity)
    // With no slot child the call is skipped entirely, so dismissing the slot removes its content
    // on the next recomposition.
    slot.child?.instance?.let { RootSlotContent(it, root, activity) }
}

/** One root child's screen. */
@Composable
internal fun RootChildContent(child: StackChild, root: DefaultRootComponent, activity: MainActivity) {
    // Matches the child's runtime type to its screen. ConfigChild2 and any type not listed draw
    // nothing, leaving the area empty rather than failing.
    when (child) {
        is CryptoComponentWrapper -> ErrorScreen(child.component)
        is HistoryChild -> WhatsNewContent(child.component)
        is SplashChild -> SplashScreen(child)
        is TransferComponentWrapper -> AccountOnboardingScreen(child.component)
        is MainChild -> MainScreen(child)
        is QrChild -> QrScreen(child.component)
        is FirstComponentHolder -> ActivityScreen(child.component)
        is ReceiveChild -> TransactionReceiptScreen(child.component)
        is SuggestCombinePocketsChild -> SuggestCombinePocketsScreen(child)
        is SwapChild -> SettingsRootContent(child.component)
        is ConfigChild -> RampingScreen(child.component)
        is CurrencyComponentWrapper -> FundsContent(child.component)
        is SendChild -> Web3Screen(child.component)
        is SettingsChild -> WebScreen(child.component)
        is DepositChild -> ShareCallaLinScreen(child.component)
        is CashChild -> SendScreen(child.component)
        is ThirdComponentHolder -> CallaLinScreen(child.component)
        is ConfigChild2 -> {}
        is SecondComponentHolder -> AuthTokenScreen(child.component)
        is PhraseComponentWrapper -> PhraseScreen(child.component)
        else -> {}
    }
}

/** The root slot's child, drawn over the screen as a dialog or a bottom sheet. */
@Composable
internal fun RootSlotContent(child: SlotChild, root: DefaultRootComponent, activity: MainActivity) {
    // Each listed config shows its sheet or dialog with the child's component. SlotConfigChild and
    // unlisted types draw nothing, so nothing appears over the screen even though the slot holds a
    // child.
    when (child) {
        is CallaLinConfig -> RedeemContent(child.component)
        is ConfirmSwapConfig -> ConfirmSwapSheet(child.component)
        is WithdrawSheetConfig -> WithdrawSheet(child.component)
        is DepositSheetConfig -> DepositSheet(child.component)
        is SlotConfigChild -> {}
        else -> {}
    }
}
