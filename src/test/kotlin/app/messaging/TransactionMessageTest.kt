package app.messaging

import app.coroutines.DefaultDispatchers
import app.fees.Network
import app.notification.EventType
import app.notification.NotificationSubtype
import app.notification.TransactionStatus
import app.notification.Transfer2
import java.math.BigInteger
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import lottie.events.NetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J65: transaction pushes (no `_type`) are parsed for the wallet's network only, and each message is handled once. */
@RunWith(RobolectricTestRunner::class)
class TransactionMessageTest {
    private val parser = TransactionParser(DefaultDispatchers(), NetProvider(flowOf(Network.TEST)))

    private val transfer = mapOf(
        "event" to "Receive", "tx-id" to "0xab", "coin-type" to "60", "chain-id" to "44787", "type" to "erc20",
        "name" to "Celo Dollar", "symbol" to "cUSD", "decimals" to "18",
        "address" to "0x00000000000000000000000000000000000000aa", "status" to "success",
        // cUSD on the test network
        "contract" to "0x874069Fa1Eb16D44d622F2e0Ca25eeA172369bC1", "value" to "0xde0b6b3a7640000",
        "timestamp" to "1700000000000", "icon-url" to "", "subtype" to "boost",
    )

    @Test
    fun transferOnTheWalletsNetworkIsParsedOtherChainsTokensAndGapsAreDropped() = runBlocking {
        val parsed = parser.parse(transfer) as Transfer2
        assertEquals(EventType.RECEIVE, parsed.event)
        assertEquals(TransactionStatus.SUCCESS, parsed.status)
        assertEquals(BigInteger.TEN.pow(18), parsed.value.value)
        assertEquals(NotificationSubtype.BOOST, parsed.subtype)
        assertNull(parsed.iconUrl)

        assertNull(parser.parse(transfer + ("chain-id" to "42220")))
        assertNull(parser.parse(transfer + ("contract" to "0x0000000000000000000000000000000000000001")))
        assertNull(parser.parse(transfer - "status"))
        assertNull(parser.parse(transfer + ("event" to "mint")))
    }

    @Test
    fun aRepeatedMessageIsNewOnlyOnceWhateverItsKeyOrder() = runBlocking {
        val seen = MessageDeduplicator(DefaultDispatchers())
        assertTrue(seen.addIfNew(transfer))
        assertFalse(seen.addIfNew(transfer.entries.reversed().associate { it.toPair() }))
        assertTrue(seen.addIfNew(transfer + ("status" to "failure")))
    }
}
