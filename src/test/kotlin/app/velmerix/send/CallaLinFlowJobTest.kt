/*
 * Builds the cash-link flow directly, pushes a confirm configuration onto its stack and checks
 * that the confirm step received the amount. It then checks that the step's back callback returns
 * the stack to the amount step. The counter in the flow's first callback shows that back does not
 * close the whole flow.
 */
package app.velmerix.send

import android.os.Looper
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import currency.Currency2
import currency.Fiat
import java.math.BigInteger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The cash-link flow's confirm step runs the app's CallaLinConfirmComponent; back leaves it for the amount step. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CallaLinFlowJobTest {
    init {
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theConfirmStepTakesTheAmountAndBackLeavesIt() {
        // Incremented by the flow's first callback; staying at 0 shows that back never reached it.
        var closed = 0
        val flow = CallaLinComponent(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }),
            Callbacks({ closed++ }, {}, {}, {}, {}, {}, {}),
            GlobalContext.get().get(),
        ) {}
        // 300 in the smallest unit of USD.
        val amount = Fiat(BigInteger.valueOf(300), Currency2.USD)
        flow.childStackSource.pushNew(ConfirmCallaLin(amount))

        val confirm = (flow.childStack.value.active.instance as ConfirmCallaLinStep).component
        assertEquals(amount, confirm.transferArgs)

        confirm.callbacks.onBack()
        // Back pops the confirm step, so the AmountInput configuration beneath it becomes active
        // again.
        assertEquals(CallaLinConfig.AmountInput, flow.childStack.value.active.configuration)
        assertEquals(0, closed)
    }
}
