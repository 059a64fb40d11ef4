package withdraw

import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import app.account.sync.Account2
import app.account.sync.AccountInserter
import app.account.sync.AccountProvider
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.coroutines.DispatcherProvider
import app.data.ByteValue
import app.fees.Address2
import app.fees.Network
import app.fees.TransactionCreator
import app.locale2.GetCountryCodesUseCase
import app.settings.UserPreferencesRepository
import app.wallet.AddressDeriver
import app.wallet.EncryptMnemonicUseCase
import app.wallet.GenerateWalletAction
import app.wallet.InMemoryEncryptor
import app.wallet.MnemonicGenerator
import app.wallet.WalletDependencies
import app.wallet.WalletEncryptor
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import com.opera.ls.rpc.withdraw.v1.Logo
import com.opera.ls.rpc.withdraw.v1.PaymentMethod
import com.opera.ls.rpc.withdraw.v1.Provider
import currency.Fiat
import currency.Token2
import currency.Token3
import encryption.Encryptor
import firebase.config.ConfigEntry
import firebase.config.RemoteConfigRepository
import funds.Callbacks
import funds.FailedState
import funds.FundsComponent
import funds.SubmittedState
import funds.Withdraw
import funds.WithdrawCash2
import funds.Confirm
import funds.ConfirmWrapper
import funds.Offer2
import funds.AmountSelectionWrapper as AmountEntry
import funds.NotAvailableState
import funds.OfferSelectionWrapper
import funds.OfferUi
import funds.OffersFinished
import funds.PaymentMethodSelectionWrapper
import app.velmerix.ui.CurrencyComponentWrapper
import app.velmerix.ui.DefaultRootComponent
import app.velmerix.ui.WithdrawSheetConfig
import app.velmerix.ui.WithdrawToLocalOrExchangeSheet
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.stack.push
import gateway.GatewayStandIn
import gateway.GatewayStandIn.WithdrawMethod
import gateway.GatewayStandIn.WithdrawQuote
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import node.LocalNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Withdraw to a local method, through the app's Koin: the funds stack in withdraw mode (v3, the pocket chosen)
 * opens the withdraw screen, which loads the methods of the country, the chosen method's limits and the provider's offer
 * from the gateway stand-in; the chosen offer opens the provider's page, and the stack's payout confirmation sends the
 * transfer on the local node and shows Submitted. Without v3 the root's withdraw sheet opens the funds screens, which go
 * from the method to the amount (checked against the method's limits) to the provider's offers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WithdrawJobTest {
    init {
        // What the app's start queued on the main looper (the network listener) runs first.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val gateway = GatewayStandIn().start()
    private val node = LocalNode(Network.MAIN.chainId).start()
    // The device keystore's key is not in the app's Koin under Robolectric: an in-memory key stands in for it.
    private val encryptor = InMemoryEncryptor()
    private val koin = GlobalContext.get().apply {
        setProperty("gateway.production.url", gateway.baseUrl)
        loadModules(listOf(module { single<Encryptor> { encryptor } }))
        get<RemoteConfigRepository>().apply {
            @Suppress("UNCHECKED_CAST")
            val entry = entries.single { it.key == "rpc_node_configuration" } as ConfigEntry<Any?>
            entry.flow.value = entry.parser("""{"mainNetUrl":"${node.url}","testNetUrl":"${node.url}"}""")
        }
    }
    private val unit = BigInteger.TEN.pow(18)
    private val payout = Address2.fromHex("00000000000000000000000000000000000000c0")

    private inline fun <T> await(what: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
    }

    @After
    fun stop() {
        gateway.close()
        node.stop()
    }

    /** An account of a new wallet (or, with [brokenKey], one whose key does not decrypt) holding 50 cUSD. */
    private fun account(brokenKey: Boolean = false): Address2 = runBlocking {
        val dispatchers = koin.get<DispatcherProvider>()
        val wallet = GenerateWalletAction(WalletDependencies(MnemonicGenerator(dispatchers), AddressDeriver(), dispatchers))()
        val secret = if (brokenKey) byteArrayOf(1) else EncryptMnemonicUseCase(WalletEncryptor(encryptor), dispatchers).encrypt(wallet.mnemonic).getOrThrow()!!
        AccountInserter(koin.get<VelmeRixRoomDatabase_Impl>().accountDao.value).insert(Account2(
            secret = ByteValue(secret), address = wallet.address, phoneNumber = "+15555550100",
            registration = RegistrationState(IdleStatus, 0L), backupAccount = BackupAccount.EMPTY,
        ))
        koin.get<AccountProvider>().accountState.first { it != null }
        node.mint(Token2.CUSD.address(Network.MAIN).toHexString(), wallet.address.toHexString(), unit * BigInteger.valueOf(50))
        node.setRate(Token2.CUSD.address(Network.MAIN).toHexString(), BigInteger.ONE, BigInteger.ONE)
        wallet.address
    }

    /** The funds stack as the root opens it for Withdraw (v3, cUSD chosen), and the withdraw screen that is its first child. */
    private fun openWithdraw(): Pair<FundsComponent, OfframpComponent> {
        val lifecycle = LifecycleRegistry()
        val funds = koin.get<FundsComponent> {
            parametersOf(DefaultComponentContext(lifecycle), object : Callbacks { override fun onBack() {} }, Withdraw(true, Token2.CUSD, true))
        }
        lifecycle.resume()
        return funds to (funds.stack.value.active.instance as WithdrawCash2).component
    }

    /** The payout confirmation as the funds stack shows it for [args]. */
    private fun confirm(funds: FundsComponent, args: WithdrawConfirmArgs): WithdrawConfirmComponent {
        funds.navigation.push(Confirm(args))
        return (funds.stack.value.active.instance as ConfirmWrapper).component
    }

    private fun stockGateway() = runBlocking {
        val country = koin.get<GetCountryCodesUseCase>()().resolve()
        val fiat = koin.get<UserPreferencesRepository>().data.first().fiatCurrency
        val logo = Logo(light = "https://img.invalid/bank.png", dark = "https://img.invalid/bank-dark.png")
        gateway.addWithdrawMethod(WithdrawMethod(country, fiat.code, PaymentMethod("bank", "Bank transfer", logo, logo), BigDecimal("5"), BigDecimal("40")))
        gateway.addWithdrawQuote(WithdrawQuote("bank", Provider("Cash Out Co", Logo(light = "https://img.invalid/co.png"), "https://help.invalid/co"),
            BigDecimal("1.5"), BigDecimal("1"), "https://payout.invalid/co"))
    }

    @Test
    fun methodAmountWithinTheLimitsAndOfferThenTheConfirmedPayoutIsSubmitted() = runBlocking {
        stockGateway()
        val wallet = account()
        val (funds, screen) = openWithdraw()

        // The method of the country loads, then its limits (5..40 cUSD).
        withTimeout(10_000) { while (screen.limits == null) Thread.sleep(20) }
        assertEquals("bank", (screen.stateHolder.value.paymentMethodState as LoadedPaymentMethod).paymentMethod.id)
        assertEquals(Token3(unit * BigInteger.valueOf(5), Token2.CUSD), screen.limits!!.minimumAmount)

        screen.updateAmount(TextFieldValue("41"), true)
        assertNotNull(screen.stateHolder.value.amountState.errorMessage)
        screen.updateAmount(TextFieldValue("2"), true)
        assertNotNull(screen.stateHolder.value.amountState.errorMessage)
        screen.updateAmount(TextFieldValue("21"), true)
        assertEquals(null, screen.stateHolder.value.amountState.errorMessage)
        assertTrue(screen.stateHolder.value.continueEnabled)

        // The offer for 21 cUSD: (21 - 1 fee) x 1.5 = 30 of the local currency.
        OffersLoadJob(screen).run()
        val offer = (screen.stateHolder.value.offerState as LoadedOffer).offer
        assertEquals("Cash Out Co", offer.provider.name)
        assertEquals(BigDecimal("30"), offer.amountMoney.decimal.stripTrailingZeros().let { if (it.scale() < 0) it.setScale(0) else it })
        assertTrue(offer.url.startsWith("https://payout.invalid/co?address=${wallet.toHexString()}&amount=21"))
        // Choosing it opens the provider's page on top of the withdraw screen.
        screen.selectOffer(offer)
        assertEquals(offer.url, (funds.stack.value.active.configuration as Offer2).args.url)

        // The provider's payout address gets the transfer; confirming it sends it and the stack shows Submitted.
        // A second tap on the same confirmation (a double tap) sends nothing more.
        val amount = screen.getAmount()!!
        val transfer = koin.get<TransactionCreator>().transfer(Network.MAIN, wallet, payout, amount)
        val confirmation = confirm(funds, WithdrawConfirmArgs(transfer, amount, offer.amountMoney as Fiat, offer.provider.name, null))
        confirmation.confirmWithdraw()
        confirmation.confirmWithdraw()
        assertEquals(SubmittedState.INSTANCE, funds.stack.value.active.configuration)
        assertEquals(unit * BigInteger.valueOf(21), node.balanceOf(Token2.CUSD.address(Network.MAIN).toHexString(), payout.toHexString()))
    }

    @Test
    fun aKeyThatDoesNotDecryptSendsNothingAndShowsFailed() = runBlocking {
        val wallet = account(brokenKey = true)
        val (funds, _) = openWithdraw()
        val amount = Token3(unit * BigInteger.TEN, Token2.CUSD)
        val transfer = koin.get<TransactionCreator>().transfer(Network.MAIN, wallet, payout, amount)
        confirm(funds, WithdrawConfirmArgs(transfer, amount, null, "Cash Out Co", null)).confirmWithdraw()
        assertEquals(FailedState.INSTANCE, funds.stack.value.active.configuration)
        assertEquals(BigInteger.ZERO, node.balanceOf(Token2.CUSD.address(Network.MAIN).toHexString(), payout.toHexString()))
    }

    @Test
    fun withoutV3TheWithdrawSheetOpensTheFundsScreensFromMethodToAmountWithinTheLimitsToTheOffers() = runBlocking {
        stockGateway()
        val wallet = account()
        // Withdrawal not allowed: the funds screens start at Not available.
        val closed = koin.get<FundsComponent> { parametersOf(DefaultComponentContext(LifecycleRegistry()), object : Callbacks { override fun onBack() {} }, Withdraw(false, Token2.CUSD, false)) }
        assertEquals(NotAvailableState.INSTANCE, closed.stack.value.active.configuration)

        val lifecycle = LifecycleRegistry()
        val root = DefaultRootComponent(
            DefaultComponentContext(lifecycle), DefaultRootComponent.Args(deepLinkData = null),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        )
        lifecycle.resume()
        // The withdraw sheet's local withdrawal closes the sheet and opens the funds screens in withdraw mode.
        root.slotNavigationSource.activate(WithdrawToLocalOrExchangeSheet(true, Token2.CUSD))
        (root.slot.value.child!!.instance as WithdrawSheetConfig).component.callbacks.onLocalWithdrawClick()
        val funds = await { (root.navController.value.active.instance as? CurrencyComponentWrapper)?.component }
        assertEquals(null, root.slot.value.child)

        // The methods of the country; picking one opens the amount.
        val methods = (funds.stack.value.active.instance as PaymentMethodSelectionWrapper).component
        assertEquals(listOf("bank"), await { methods.methods.value }.getOrThrow().map { it.id })
        methods.selectPaymentMethod("bank")
        val amount = (funds.stack.value.active.instance as AmountEntry).component

        // Above the method's maximum (40) once its limits load, below its minimum (5), then within them.
        await { amount.onAmountEntered("41"); amount.state.value.error }
        amount.onAmountEntered("2")
        assertNotNull(amount.state.value.error)
        amount.onAmountEntered("21")
        assertTrue(amount.state.value.allowNext)

        // Next shows the provider's offer for 21 cUSD; choosing it opens the provider's page.
        amount.onNext()
        val offers = (funds.stack.value.active.instance as OfferSelectionWrapper).component
        val offer = await { offers.store.value as? OffersFinished }.offers.single() as OfferUi
        assertEquals("Cash Out Co", offer.provider.name)
        offers.onOffer(offer)
        assertTrue((funds.stack.value.active.configuration as Offer2).args.url.startsWith("https://payout.invalid/co?address=${wallet.toHexString()}&amount=21"))
    }
}
