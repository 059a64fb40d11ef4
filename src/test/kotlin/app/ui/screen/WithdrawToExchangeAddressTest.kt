package app.ui.screen

import android.os.Looper
import app.data.Exchange
import app.locale.LocaleInfo
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import currency.MoneyFormatter
import currency.Token2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Withdraw to an exchange: the deposit address typed on the details screen is checked, with EIP-55 for mixed case. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WithdrawToExchangeAddressTest {
    init {
        // What the app's start queued on the main looper (the network listener) runs first.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val database = GlobalContext.get().get<VelmeRixRoomDatabase_Impl>()
    private val component = SwapComponent(
        DefaultComponentContext(LifecycleRegistry().apply { resume() }),
        WithdrawDetailsArgs(Token2.CUSD, Exchange.Binance),
        object : SwapComponentCallbacks {
            override val onBack = {}
            override val onContinue: (Any?, Any?, Any?) -> Any? = { _, _, _ -> }
        },
        database.tokenDao.value,
        MoneyFormatter(LocaleInfo()),
    ).apply { hasAddress = true }

    @After
    fun stop() {
        database.close()
    }

    private fun check(address: String): ValidationResult = runBlocking {
        component.mutableState.update { it.copy(address = address) }
        component.validateAddress()
    }

    @Test
    fun depositAddressIsCheckedWithItsChecksum() {
        assertEquals(ValidationResult(true, null), check("0x5aAeb6053F3E94C9b9A09f33669435E7Ef1BeAed"))
        // One letter's case changed: the checksum no longer matches.
        assertEquals(ValidationResult(false, "Invalid checksum"), check("0x5aAeb6053F3E94C9b9A09f33669435E7Ef1BeAeD"))
        // Without mixed case there is no checksum to compare.
        assertEquals(ValidationResult(true, null), check("0x5aaeb6053f3e94c9b9a09f33669435e7ef1beaed"))
        assertEquals(ValidationResult(true, null), check("0x5AAEB6053F3E94C9B9A09F33669435E7EF1BEAED"))
        assertEquals(ValidationResult(false, "Invalid address"), check("0x5aAeb6053F3E94C9b9A09f33669435E7Ef1BeA"))

        // The screen shows the error that refresh finds.
        component.mutableState.update { it.copy(address = "0x5aAeb6053F3E94C9b9A09f33669435E7Ef1BeAeD") }
        component.refresh()
        runBlocking { withTimeout(10_000) { component.state.first { it.addressError == "Invalid checksum" } } }
    }
}
