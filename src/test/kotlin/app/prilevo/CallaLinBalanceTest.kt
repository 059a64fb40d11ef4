/*
 * Checks that CallaLinProvider, given only a wallet's mnemonic, returns the token balances held at
 * that wallet's address on a local node. The remote config entry that names the RPC node is
 * pointed at the local node, and the network is fixed to MAIN. A new burner wallet is generated
 * and minted only cUSD. Every other token is minted to a different address. The expected result
 * holds just the cUSD amount.
 */
package app.prilevo

import app.coroutines.DispatcherProvider
import app.fees.Address2
import app.fees.Network
import app.wallet.AddressCheckUseCase
import app.wallet.AddressDeriver
import app.wallet.GenerateWalletAction
import app.wallet.MnemonicGenerator
import app.wallet.WalletDependencies
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import currency.Token2
import currency.Token3
import firebase.config.ConfigEntry
import firebase.config.RemoteConfigRepository
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import lottie.events.NetProvider
import node.LocalNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import subscription.SubscriptionService

/** A link's mnemonic gives back its burner address, whose token balances are read from the node (empty ones left out). */
class CallaLinBalanceTest {
    /**
     * A fresh local node for each test instance, with MAIN's chain id. It is stopped in stop().
     */
    private val node = LocalNode(Network.MAIN.chainId).start()

    /**
     * Coroutine dispatchers built directly, without Koin. Both the immediate and the unconfined
     * dispatchers are Dispatchers.Unconfined.
     */
    private val dispatchers = object : DispatcherProvider {
        override val defaultDispatcher = Dispatchers.Default
        override val immediateDispatcher = Dispatchers.Unconfined
        override fun unconfinedDispatcher() = Dispatchers.Unconfined
        override val mainDispatcher: MainCoroutineDispatcher get() = Dispatchers.Main
        override val cpuDispatcher = Dispatchers.Default
        override val ioDispatcher = Dispatchers.IO
    }

    @After
    fun stop() = node.stop()

    @Test
    fun linkMnemonicReadsEachHeldTokenAtTheBurnerAddress() = runBlocking {
        // The app reaches the node through its remote config: rpc_node_configuration names the local node.
        val configs = RemoteConfigRepository(FirebaseRemoteConfig.getInstance(), Json).apply {
            // The cast lets the parsed value be written into the entry's flow whatever its
            // declared type is.
            @Suppress("UNCHECKED_CAST")
            val entry = entries.single { it.key == "rpc_node_configuration" } as ConfigEntry<Any?>
            // Both network URLs point at the local node, so whichever network is selected reaches
            // it.
            entry.flow.value = entry.parser("""{"mainNetUrl":"${node.url}","testNetUrl":"${node.url}"}""")
        }
        // The network never changes during the test.
        val netProvider = NetProvider(flowOf(Network.MAIN))
        val deriver = AddressDeriver()
        // Invoking the action generates a mnemonic and the address derived from it.
        val burner = GenerateWalletAction(WalletDependencies(MnemonicGenerator(dispatchers), deriver, dispatchers))()
        // 5·10¹⁸ base units, which is 5 cUSD at 18 decimals.
        val amount = BigInteger.TEN.pow(18) * BigInteger.valueOf(5)
        val someoneElse = "0x00000000000000000000000000000000000000b2"
        // Each token gets one base unit at an address that is not the burner's. The burner's
        // balance of every token except cUSD stays zero.
        for (token in Token2.all) node.mint(token.address(Network.MAIN).toHexString(), someoneElse, BigInteger.ONE)
        node.mint(Token2.CUSD.address(Network.MAIN).toHexString(), burner.address.toHexString(), amount)

        val provider = CallaLinProvider(AddressCheckUseCase(dispatchers, deriver), netProvider, SubscriptionService(configs, netProvider))
        // Only the non-zero cUSD balance is expected in the list. getOrThrow rethrows the failure
        // if loading failed.
        assertEquals(listOf(Token3(amount, Token2.CUSD)), provider.loadCashLinks(burner.mnemonic).getOrThrow())
    }
}
