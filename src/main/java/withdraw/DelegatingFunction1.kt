/*
 * Routes one-argument callbacks in the same way: caseIndex selects the action, and receiver and
 * argument are cast to the types that action needs. The result is Unit except in the last branch.
 */
package withdraw

import androidx.compose.ui.text.input.TextFieldValue
import app.details.DetailsComponent
import app.home.MainComponent
import velmerix.stats.events.RecipientSource
import app.velmerix.send.PhoneRegistrationComponent
import wallet.WalletItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.AdaptedFunctionReference

class DelegatingFunction1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any? {
        when (caseIndex) {
            // Typed text arrives with isSystemEntered set to false.
            0 -> (receiver as AmountEntryComponent).onAmountEntered(argument as String, false)
            1 -> (receiver as WithdrawViewModel).updateAmount(argument as TextFieldValue, false)
            2 -> (receiver as MainComponent).onCoinSelected(argument as WalletItem)
            3 -> (receiver as Z.e).b(argument as P0.j)
            4 -> (receiver as PhoneRegistrationComponent).setRecipient(argument as TextFieldValue, RecipientSource.TYPED)
            5 -> (receiver as DetailsComponent).openLink(argument as String)
            // Does nothing when no callback is found for the dispatcher's list. Otherwise it
            // records a value on the dispatcher and hands the event to the callback's optional
            // handler.
            6 -> {
                val backEvent = argument as C3.d_2
                val dispatcher = receiver as C3.h_2
                val callback = Qa.e.A(dispatcher.a as Iterable<*>)
                if (callback != null) {
                    dispatcher.b = L.r_2(backEvent, callback)
                    callback.d?.invoke(backEvent)
                }
            }
            else -> {
                // Follows the suspend-call convention: the COROUTINE_SUSPENDED marker is passed
                // back so the caller waits, and any finished result is replaced by Unit.
                @Suppress("UNCHECKED_CAST")
                val result = (receiver as Nb.f_2).d(argument as Continuation<Unit>)
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
        }
        return Unit
    }
}
