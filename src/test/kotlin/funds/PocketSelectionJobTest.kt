/*
 * Resolves FundsComponent from the app's Koin graph in a Withdraw mode with no token, so its stack
 * starts at PocketSelection. Selecting cUSD pushes PaymentMethodSelection3 when enableV3 is false
 * and WithdrawCash when it is true. In both cases the pushed config carries the chosen token and a
 * null second argument.
 */
package funds

import android.os.Looper
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import currency.Token2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import withdraw.WithdrawArgs
import withdraw.WithdrawSelectionArgs

/**
 * Withdraw, the pocket choice: without a token the funds screens (from the app's Koin) start at the pockets;
 * choosing one opens its payment methods, or with v3 the withdraw screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PocketSelectionJobTest {
    init {
        // Runs the main looper's pending tasks before any test builds its components.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun withdraw(enableV3: Boolean) = GlobalContext.get().get<FundsComponent> {
        // The Koin parameters are a context on a fresh, never-resumed lifecycle, callbacks whose
        // onBack does nothing, and Withdraw with the given enableV3, no token and true.
        parametersOf(DefaultComponentContext(LifecycleRegistry()), object : Callbacks { override fun onBack() {} }, Withdraw(enableV3, null, true))
    }

    @Test
    fun choosingAPocketOpensItsPaymentMethods() {
        val funds = withdraw(enableV3 = false)
        (funds.stack.value.active.instance as PocketSelection).component.selectToken(Token2.CUSD)
        // With v3 off, the chosen pocket leads to the payment-method list for cUSD.
        assertEquals(PaymentMethodSelection3(WithdrawSelectionArgs(Token2.CUSD, null)), funds.stack.value.active.configuration)
    }

    @Test
    fun withV3AChosenPocketOpensTheWithdrawScreen() {
        val funds = withdraw(enableV3 = true)
        (funds.stack.value.active.instance as PocketSelection).component.selectToken(Token2.CUSD)
        // With v3 on, the same choice skips the method list and goes to WithdrawCash.
        assertEquals(WithdrawCash(WithdrawArgs(Token2.CUSD, null)), funds.stack.value.active.configuration)
    }
}
