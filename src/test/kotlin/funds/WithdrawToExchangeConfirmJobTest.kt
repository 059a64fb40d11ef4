/*
 * Resolves FundsComponent from Koin in WithdrawToExchange mode and records its starting
 * configuration. The test then drives two handlers directly. WithdrawActionHandler with index 0
 * pushes DepositConfirm with the amount, exchange and address it is given. WithdrawActionInvoker
 * with index 0 pops the child stack back, so the active configuration returns to the recorded
 * start.
 */
package funds

import android.os.Looper
import app.data.Exchange
import app.fees.Address2
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.router.stack.StackNavigator
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import currency.Token2
import currency.Token3
import java.math.BigInteger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Withdraw to an exchange: the details screen's continue opens the confirm step with the amount, exchange and
 * deposit address (WithdrawActionHandler 0, as funds/ComponentFactory builds it), and its back pops it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WithdrawToExchangeConfirmJobTest {
    init {
        // Runs pending main-looper tasks before the test builds its component.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun continueOpensTheConfirmStepAndBackLeavesIt() {
        val funds = GlobalContext.get().get<FundsComponent> {
            parametersOf(DefaultComponentContext(LifecycleRegistry()), object : Callbacks { override fun onBack() {} }, WithdrawToExchange.INSTANCE)
        }
        val start = funds.stack.value.active.configuration
        // 10 raw units of cUSD, in the token's smallest unit.
        val amount = Token3(BigInteger.TEN, Token2.CUSD)
        // fromHex takes the 40 hex digits without the 0x prefix.
        val address = Address2.fromHex("00000000000000000000000000000000000000ab")

        WithdrawActionHandler(funds, 0).invoke(amount, Exchange.Bybit, address)
        assertEquals(DepositConfirm(amount, Exchange.Bybit, address), funds.stack.value.active.configuration)

        // Built from the funds child stack and the name and JVM method descriptor of pop, which
        // takes a StackNavigator and a callback; invoking it removes the confirm step.
        WithdrawActionInvoker(0, funds.childStack, StackNavigator::class.java, "pop",
            "pop(Lcom/arkivanov/decompose/router/stack/StackNavigator;Lkotlin/jvm/functions/Function1;)V", 1, 2).invoke()
        assertEquals(start, funds.stack.value.active.configuration)
    }
}
