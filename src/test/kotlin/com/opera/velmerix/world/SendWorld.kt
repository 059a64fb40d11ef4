package com.opera.velmerix.world

import app.crypto.keccak
import app.rpc.subscription.RemoteNodeAddresses
import app.callalin.MnemonicDependencies
import app.fees.Network
import app.wallet.AddressDeriver
import kotlinx.coroutines.runBlocking
import currency.Token2
import java.math.BigInteger
import com.opera.velmerix.StandIns
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import java.security.MessageDigest
import java.util.Base64
import org.koin.core.context.GlobalContext

/** The main network's ODIS public key, as AddressLookupImpl holds it: the lookup stand-in signs numbers under it. */
private val ODIS_MAIN_KEY = Base64.getDecoder().decode("FvreHfLmhBjwxHxsxeyrcOLtSonC9j7K3WrS4QapYsQH6LdaDTaNGmnlQMfFY04Bp/K4wAvqQwO9/bqPVCKf8Ze8OZo8Frmog4JY4xAiwrsqOXxug11+htjEe1pj4uMA")

/**
 * Send: [number] is on the app with [address]: the lookup stand-in signs the number and the node holds the
 * registration service's attestation of the identifier that the app derives from it (AddressLookupImpl); with
 * [contactName] it is also a stored contact.
 */
fun StandIns.putRecipient(number: String, address: String, contactName: String? = null) {
    lookup.sign(number, ODIS_MAIN_KEY)
    val pepper = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(lookup.signatures.getValue(number))).take(13)
    val identifier = keccak("tel://${number}__$pepper".encodeToByteArray()).joinToString("") { "%02x".format(it) }
    node.attest(identifier, RemoteNodeAddresses.contractAddress.toHexString(), address, System.currentTimeMillis() / 1000)
    contactName?.let { name ->
        GlobalContext.get().get<VelmeRixRoomDatabase_Impl>().openHelper.writableDatabase.execSQL(
            "INSERT INTO contacts (id, name, avatar, thumbnail, phone, last_used_at, name_first, name_middle, name_last) VALUES (?, ?, NULL, NULL, ?, 0, ?, '', '')",
            arrayOf<Any>("contact:$number", name, number, name),
        )
    }
}

/** The node's oracle rate of cUSD (one to one), with which a payment's fee is quoted in cUSD (GasEstimator). */
fun StandIns.rateCusd() = node.setRate(Token2.CUSD.address(Network.MAIN).toHexString(), BigInteger.ONE, BigInteger.ONE)

/** The phrase of the burner wallet behind [fundCashLink]'s link (a fixed one, so that its link stays the same). */
const val CASH_LINK_PHRASE = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"

/**
 * A cash link that someone sent: its burner wallet holds [cusd] whole cUSD on the node, and its link is the one that
 * the app's MnemonicDependencies builds for the phrase, as when the app creates a link.
 */
fun StandIns.fundCashLink(cusd: Long): String = runBlocking {
    val koin = GlobalContext.get()
    val burner = koin.get<AddressDeriver>().deriveAddress(CASH_LINK_PHRASE, useStandardPath = true)
    node.mint(Token2.CUSD.address(Network.MAIN).toHexString(), burner.toHexString(), BigInteger.TEN.pow(18) * BigInteger.valueOf(cusd))
    koin.get<MnemonicDependencies>().buildLink(CASH_LINK_PHRASE).url
}

/**
 * The start command's Send world: the node quotes fees in cUSD and the rates service has a Kenyan shilling rate; with
 * -Dsend.recipient=NUMBER that number is on the app (contact "Ada"); with -Dsend.cashlink=N a received cash link holds
 * N cUSD, and the run prints its link.
 */
fun StandIns.sendWorld() {
    rateCusd()
    rates.setUsdRate("KES", 129.5)
    System.getProperty("send.recipient")?.takeIf { it.isNotBlank() }?.let { putRecipient(it, "0x00000000000000000000000000000000000000ab", "Ada") }
    System.getProperty("send.cashlink")?.takeIf { it.isNotBlank() }?.let { println("cash link: ${fundCashLink(it.toLong())}") }
}
