/*
 * Builds the root component from the app's Koin and asks it for a Send child opened on an amount
 * step. The tests then drive that step through updateAmountInput and read its stateFlowHolder.
 * amountStep waits for the step to load its display currency before returning, so the tests' own
 * setCurrency calls come after that load. One test checks trimming and the zero and digit-count
 * rules with a recipient. The other checks limits without a recipient, which are reported later
 * through error.
 */
package app.velmerix.send

import android.os.Looper
import app.fees.Address2
import app.settings.UserPreferencesRepository
import app.velmerix.ui.CashChild
import app.velmerix.ui.DefaultRootComponent
import app.velmerix.ui.SendConfig
import app.velmerix.ui.createChild
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import currency.Currency2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The root's Send flow, built by the app's Koin, opens its amount step, which takes the typed amount and checks it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AmountInputJobTest {
    init {
        // Runs what the app's start queued on the main looper before any component is built.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val koin = GlobalContext.get()

    /** The amount step of the Send stack that the root makes for Send(AmountInput(recipient)), once its currency is loaded. */
    private fun amountStep(recipient: RegisteredRecipient?): BalanceComponent = runBlocking {
        // The eleven dependencies are resolved by type from Koin, in constructor order.
        val root = DefaultRootComponent(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }), DefaultRootComponent.Args(null),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        )
        // createChild builds the Send flow directly with root as parent, without going through the
        // root's stack; the cast to CashChild gives its flow component.
        val send = (SendConfig(AmountInput2(recipient)).createChild(DefaultComponentContext(LifecycleRegistry().apply { resume() }), root) as CashChild).component
        // The flow starts with the amount step active, and that step's component is cast to
        // BalanceComponent.
        val step = (send.childStack.value.active.instance as AmountInputStep).component as BalanceComponent
        // The currency the amounts are shown in: the user's fiat currency, or USD when fiat display is off.
        val preferences = koin.get<UserPreferencesRepository>().data.first()
        val preferred = if (preferences.useFiatCurrency) preferences.fiatCurrency else Currency2.USD
        // The ten-second limit makes a currency that never loads fail the test instead of hanging
        // it.
        withTimeout(10_000) { step.stateFlowHolder.first { it.selectedCurrency.currency == preferred } }
        step
    }

    @Test
    fun anAmountForARecipientIsCutToTheCurrencyDecimalsAndMustNotBeZero() {
        val recipient = RegisteredRecipient("+254700000001", Address2.fromHex("00000000000000000000000000000000000000ab"), null)
        val step = amountStep(recipient)
        step.setCurrency(Currency2.EUR)

        // The leading zero is dropped and the third decimal is cut, not rounded, so 012.345
        // becomes 12.34 with EUR's two decimals.
        step.updateAmountInput("012.345")
        assertEquals("12.34", step.stateFlowHolder.value.amount.amount)
        assertTrue(step.stateFlowHolder.value.isValidAmount)
        // The recipient given to amountStep stays in the state.
        assertEquals(recipient, step.stateFlowHolder.value.recipient)

        step.updateAmountInput("0")
        assertFalse(step.stateFlowHolder.value.isValidAmount)
        // More than six integer digits is rejected.
        step.updateAmountInput("1234567")
        assertFalse(step.stateFlowHolder.value.isValidAmount)
    }

    @Test
    fun anAmountWithoutARecipientMustLieWithinTheLimitsInTheBaseCurrency() = runBlocking {
        val step = amountStep(null)
        step.setCurrency(Currency2.USD)
        val state = step.stateFlowHolder

        step.updateAmountInput("0.5")
        // The test waits on the flow because the limit check sets error after the input update
        // returns; 0.5 is below the lower limit.
        assertTrue(withTimeout(10_000) { state.first { it.error.isNotEmpty() } }.let { !it.isValidAmount })

        step.updateAmountInput("5")
        // 5 lies inside the limits, so the flag turns true and the error clears.
        withTimeout(10_000) { state.first { it.isValidAmount && it.error.isEmpty() } }

        step.updateAmountInput("11")
        // 11 lies above the upper limit.
        assertTrue(withTimeout(10_000) { state.first { it.error.isNotEmpty() } }.let { !it.isValidAmount })
    }
}
