/*
 * Runs the payment path against a local node that each test instance starts. Remote config is
 * pointed at the node's URL. TransactionCreator then estimates gas through GasEstimator and the
 * SubscriptionService, and TransactionSender signs through TransactionEncoder and submits. The
 * init block mints 100 whole cUSD (100 × 10^18 base units) to the sender and registers a cUSD rate
 * before any test runs, so every estimate sees a funded account. JUnit builds a fresh instance per
 * test, so each test gets its own node and balance, and stop() shuts that node down afterwards.
 */
package app.fees

import app.coroutines.DispatcherProvider
import app.rpc.subscription.TransactionException
import app.store.BalanceFetcher
import app.store.BalanceSuccess
import app.wallet.KeyPair
import app.wallet.MessageSigner
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import currency.Token2
import currency.Token3
import firebase.config.ConfigEntry
import firebase.config.RemoteConfigRepository
import java.math.BigInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import lottie.events.NetProvider
import node.LocalNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import subscription.SubscriptionService

/** Rules the send job rests on, against the local node: fitting to the balance, nonce recovery, a refused estimate. */
class SendPaymentTest {
    /**
     * Started during construction, so each test instance has its own node on the main network's
     * chain id.
     */
    private val node = LocalNode(Network.MAIN.chainId).start()
    /**
     * One whole token in base units (10^18), used to scale the amounts minted and sent.
     */
    private val unit = BigInteger.TEN.pow(18)
    private val cusd = Token2.CUSD.address(Network.MAIN).toHexString()
    /**
     * A fixed key, so the sender address derived below is the same on every run and the minted
     * balance lands on it.
     */
    private val privateKey = BigInteger("4f3ab29ea27896e18cf69efbdf27ae450dd310fb7319051aa6a5068dcd34d516", 16)
    private val keyPair = KeyPair(privateKey, Sign.publicKeyFromPrivate(privateKey))
    /**
     * Derived from the key pair's public key with web3j's Keys.getAddress, so transactions signed
     * with keyPair come from this account.
     */
    private val from = Address2.fromHex(Keys.getAddress(keyPair.publicKey))
    private val to = Address2.fromHex("00000000000000000000000000000000000000b2")

    /**
     * Every dispatcher except main maps to Dispatchers.Default, so all work switched off the
     * blocked runBlocking thread shares one pool.
     */
    private val dispatchers = object : DispatcherProvider {
        val d: CoroutineDispatcher = Dispatchers.Default
        override val defaultDispatcher = d
        override val immediateDispatcher = d
        override fun unconfinedDispatcher() = d
        override val mainDispatcher: MainCoroutineDispatcher get() = Dispatchers.Main
        override val cpuDispatcher = d
        override val ioDispatcher = d
    }

    // The app reaches the node through its remote config: rpc_node_configuration names the local node.
    private val configs = RemoteConfigRepository(FirebaseRemoteConfig.getInstance(), Json).apply {
        @Suppress("UNCHECKED_CAST")
        val entry = entries.single { it.key == "rpc_node_configuration" } as ConfigEntry<Any?>
        // Writes the parsed JSON straight into the entry's flow value, so config readers see the
        // node URL for both networks without a remote fetch.
        entry.flow.value = entry.parser("""{"mainNetUrl":"${node.url}","testNetUrl":"${node.url}"}""")
    }
    /**
     * Fixed to MAIN, which matches the chain id the node was started with.
     */
    private val netProvider = NetProvider(flowOf(Network.MAIN))
    private val remoteNode = SubscriptionService(configs, netProvider)
    private val creator = TransactionCreator(GasEstimator(dispatchers, remoteNode), dispatchers)
    private val signer = TransactionEncoder(RawTransactionSigner(MessageSigner(dispatchers)))

    init {
        // Mints 100 tokens to the sender; the whole-balance test reads this amount back through
        // BalanceFetcher.
        node.mint(cusd, from.toHexString(), unit * BigInteger.valueOf(100))
        // Registers a cUSD rate on the node, with both arguments one, before any transfer is
        // estimated.
        node.setRate(cusd, BigInteger.ONE, BigInteger.ONE)
    }

    @After
    fun stop() = node.stop()

    private fun cusd(amount: BigInteger) = Token3(amount, Token2.CUSD)

    /**
     * Builds a new BalanceFetcher per call and casts the result to BalanceSuccess, so a failed
     * fetch throws ClassCastException and fails the test.
     */
    private suspend fun balance(account: Address2) =
        (BalanceFetcher(netProvider, remoteNode, dispatchers).fetch(account, Token2.CUSD) as BalanceSuccess).balance.amount

    @Test
    fun wholeBalanceShrinksByTheMaximumFee() = runBlocking {
        val balance = cusd(balance(from))
        // Asks to send the whole balance and also passes the balance as the last argument; the
        // assertions show the creator lowers the sent value so that value plus maximum fee still
        // fits.
        val transaction = creator.transfer(Network.MAIN, from, to, balance, balance)
        // Reads back the value encoded in the transaction data; !! fails the test if the data does
        // not decode.
        val sent = transaction.transaction.decodedDataOrNull!!.money
        // The value plus the maximum fee still fits the balance, and the fee is not zero.
        assertTrue(sent.amount + transaction.fee.maxTotal.amount <= balance.amount)
        assertTrue(sent.amount < balance.amount)
    }

    @Test
    fun staleNonceIsFetchedAgainAndResent() = runBlocking {
        val first = creator.transfer(Network.MAIN, from, to, cusd(unit), null)
        // A fresh NonceManager sends with nonce 0, so afterwards the node expects nonce 1.
        updatePendingTransaction(first, TransactionSender(remoteNode, dispatchers, signer, NonceManager()), keyPair)
        // A second sender still believes nonce 0 is next; the node refuses it and the sender asks again.
        val stale = NonceManager().apply { setNonce(AccountKey(from, Network.MAIN), BigInteger.ZERO) }
        updatePendingTransaction(first, TransactionSender(remoteNode, dispatchers, signer, stale), keyPair)
        // Each of the two sends moves one token, 2 × 10^18 in total, which shows the resent
        // transaction was accepted.
        assertEquals(unit * BigInteger.TWO, balance(to))
        // The node accepted nonce 1 after refusing 0, so the manager now holds 2 as the next
        // nonce.
        assertEquals(BigInteger.TWO, stale.getNonce(AccountKey(from, Network.MAIN)))
    }

    @Test
    fun paymentAboveAnEmptyBalanceFailsToEstimate() = runBlocking {
        // An address that was never minted to, so its cUSD balance is zero.
        val poor = Address2.fromHex("00000000000000000000000000000000000000c3")
        try {
            // The estimate goes to the node, which refuses a transfer above the balance; the
            // creator surfaces that refusal as TransactionException.
            creator.transfer(Network.MAIN, poor, to, cusd(unit), null)
            fail("estimated a transfer the balance can't cover")
        } catch (e: TransactionException) {
            // The node's refusal text is carried through in the exception message.
            assertTrue(e.message!!.contains("exceeds balance"))
        }
    }
}
