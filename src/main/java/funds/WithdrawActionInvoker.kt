/*
 * A no-argument callback whose variant, fixed at construction, selects one of 23 actions. Most
 * variants cast the same stored object to a navigator and send it a named transition with a
 * numbered callback. Others select or submit on a component, launch a HomeViewModel refresh or
 * retry, or dismiss a dialog. Arity, receiver, owner, name, signature and flags go unchanged to
 * the base class.
 */
package funds

import androidx.lifecycle.viewModelScope
import cashout.CashoutCallback
import cashout.CashoutTransitions
import deposit.DepositCallback
import deposit.DepositTransitions
import dialogs.DialogController
import home.HomeRefreshBlock
import home.HomeRetryBlock
import home.HomeViewModel
import kotlinx.coroutines.launch
import navigation.ConfigNavigator
import navigator.ScreenNavigator
import ramp.RampCallback
import ramp.RampTransitions
import send.SendComponent
import topup.TopUpComponent
import transfer.TransferCallback
import transfer.TransferTransitions

class WithdrawActionInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Int
) : kotlin.jvm.internal.a_2(arity, flags, owner, receiver, name, signature), () -> Unit {
    override fun invoke() {
        // Each branch casts the stored object to its own type, so a variant must be paired with an
        // object of the type its branch expects, or the call throws ClassCastException.
        when (this.variant) {
            0 -> (this.a as ConfigNavigator).navigate(WithdrawTransitions.back, StackActionCallback(14))
            1 -> (this.a as ConfigNavigator).navigate(WithdrawTransitions.close, StackActionCallback(18))
            2 -> (this.a as ConfigNavigator).navigate(WithdrawTransitions.retry, StackActionCallback(19))
            3 -> (this.a as ConfigNavigator).navigate(WithdrawTransitions.finish, StackActionCallback(20))
            4 -> (this.a as ConfigNavigator).navigate(WithdrawTransitions.restart, StackActionCallback(28))
            5 -> (this.a as TopUpComponent).select(null)
            6 -> (this.a as SendComponent).submit(null, true)
            // Variants 7 to 10 cast to ScreenNavigator instead of ConfigNavigator, so the stored
            // object for them must be that type.
            7 -> (this.a as ScreenNavigator).navigate(RampTransitions.back, RampCallback(9))
            8 -> (this.a as ScreenNavigator).navigate(RampTransitions.close, RampCallback(10))
            9 -> (this.a as ScreenNavigator).navigate(RampTransitions.retry, RampCallback(11))
            10 -> (this.a as ScreenNavigator).navigate(RampTransitions.finish, RampCallback(12))
            11 -> (this.a as ConfigNavigator).navigate(CashoutTransitions.back, CashoutCallback(5))
            12 -> (this.a as ConfigNavigator).navigate(CashoutTransitions.close, CashoutCallback(6))
            13 -> (this.a as ConfigNavigator).navigate(CashoutTransitions.retry, CashoutCallback(12))
            14 -> (this.a as ConfigNavigator).navigate(CashoutTransitions.finish, CashoutCallback(13))
            15 -> (this.a as ConfigNavigator).navigate(CashoutTransitions.restart, CashoutCallback(14))
            16 -> (this.a as ConfigNavigator).navigate(DepositTransitions.back, DepositCallback(7))
            17 -> (this.a as ConfigNavigator).navigate(DepositTransitions.close, DepositCallback(8))
            18 -> {
                val model = this.a as HomeViewModel
                // launch returns without waiting, and the block runs in viewModelScope, which is
                // cancelled when the view model is cleared, so a refresh in flight stops then.
                model.viewModelScope.launch(block = HomeRefreshBlock(model, null))
            }
            19 -> {
                val model = this.a as HomeViewModel
                model.viewModelScope.launch(block = HomeRetryBlock(model, null))
            }
            20 -> (this.a as DialogController).dismiss()
            21 -> (this.a as ConfigNavigator).navigate(TransferTransitions.back, TransferCallback(0))
            else -> (this.a as ConfigNavigator).navigate(TransferTransitions.close, TransferCallback(1))
        }
    }
}
