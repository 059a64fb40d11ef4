/*
 * One three-argument callback class whose variant picks both the behaviour and the meaning of
 * target. It can push a deposit-confirm screen, forward an error, release a semaphore permit, or
 * measure a child while tracking its tallest height. Every branch casts target and the arguments,
 * so callers must pair each variant with the matching types, or the call throws
 * ClassCastException.
 */
package funds

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import app.data.Exchange
import com.arkivanov.decompose.router.stack.push
import currency.TokenAmount
import kotlinx.coroutines.sync.Semaphore as PermitLock
import app.fees.Address

private typealias ErrorHandler = (Throwable) -> Unit
private typealias TriFunction = (Any?, Any?, Any?) -> Any?

class WithdrawActionHandler(
    val target: Any?,
    val variant: Int
) : TriFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.variant) {
            0 -> {
                val amount = p1 as TokenAmount
                val exchange = p2 as Exchange
                val depositAddress = p3 as Address
                val navigation = (this.target as FundsComponent).navigation
                val config = DepositConfirm(amount, exchange, depositAddress)
                navigation.push(config)
                return Unit
            }
            1 -> {
                (this.target as ErrorHandler).invoke(p1 as Throwable)
                return Unit
            }
            2 -> {
                (this.target as PermitLock).release()
                return Unit
            }
            else -> {
                val measureScope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                val placeable = measurable.measure(constraints)
                // Converts the pixel height to Dp with the scope's density so it can be compared
                // with the stored Dp.
                val height = with(measureScope) { placeable.height.toDp() }
                @Suppress("UNCHECKED_CAST")
                val maxHeight = this.target as MutableState<Dp>
                // Remembers the tallest measured height seen so far.
                if (maxHeight.value.value.isNaN() || height.value.compareTo(maxHeight.value.value) > 0) {
                    // A NaN stored value counts as not yet measured. For example, stored 40.dp and
                    // measured 52.dp becomes 52.dp, while measured 30.dp leaves 40.dp.
                    maxHeight.value = height
                }
                // Reports the child's own size and places it at the origin, so this layout only
                // observes height without changing it.
                return measureScope.layout(placeable.width, placeable.height, placementBlock = { placeable.place(0, 0) })
            }
        }
    }
}
