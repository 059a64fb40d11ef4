package funds

import com.arkivanov.decompose.router.slot.SlotNavigator
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.stack.StackNavigator
import com.arkivanov.decompose.router.stack.pop

/**
 * The bound reference that callers build as WithdrawActionInvoker(0, navigator, owner, "pop" or "dismiss", signature, 1, n)
 * (funds/WithdrawActionInvoker.kt is left out): invoke runs decompose's pop on a stack navigator, or dismiss on a slot navigator.
 */
class WithdrawActionInvoker(
    arity: Int,
    val receiver: Any?,
    owner: Class<*>,
    val name: String,
    signature: String,
    flags: Int,
    val variant: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (name == "dismiss") (receiver as SlotNavigator<Any>).dismiss() else (receiver as StackNavigator<Any>).pop()
    }
}
