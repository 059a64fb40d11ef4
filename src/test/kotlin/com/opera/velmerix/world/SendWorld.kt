package com.opera.velmerix.world

import app.crypto.keccak
import app.rpc.subscription.RemoteNodeAddresses
import app.velmerix.send.RecipientSelection
import app.velmerix.ui.CreateCallaLin
import app.velmerix.ui.SendConfig
import com.arkivanov.decompose.router.stack.pushNew
import com.opera.velmerix.AppRun
import com.opera.velmerix.StandIns
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import java.security.MessageDigest
import node.LocalNode
import queueserver.LookupServer
import java.util.Base64
import org.koin.core.context.GlobalContext

/**
 * Send (issue 44): [number] is on the app with [address]: the lookup stand-in signs the number and the node holds the
 * registration service's attestation of the identifier that the app derives from it (AddressLookupImpl); with
 * [contactName] it is also a stored contact.
 */
fun StandIns.putRecipient(number: String, address: String, contactName: String? = null) {
    attestNumber(lookup, node, number, address)
    contactName?.let { name ->
        GlobalContext.get().get<VelmeRixRoomDatabase_Impl>().openHelper.writableDatabase.execSQL(
            "INSERT INTO contacts (id, name, avatar, thumbnail, phone, last_used_at, name_first, name_middle, name_last) VALUES (?, ?, NULL, NULL, ?, 0, ?, '', '')",
            arrayOf<Any>("contact:$number", name, number, name),
        )
    }
}

/** The lookup stand-in signs [number] and [node] holds the attestation of its identifier to [address]. */
fun attestNumber(lookup: LookupServer, node: LocalNode, number: String, address: String) {
    lookup.sign(number)
    val pepper = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(lookup.signatures.getValue(number))).take(13)
    val identifier = keccak("tel://${number}__$pepper".encodeToByteArray()).joinToString("") { "%02x".format(it) }
    node.attest(identifier, RemoteNodeAddresses.contractAddress.toHexString(), address, System.currentTimeMillis() / 1000)
}

/**
 * The start command's Send world: with -Dsend.recipient=NUMBER that number is on the app (contact "Ada"); with
 * -Dsend.open=send or -Dsend.open=cashlink the root opens Send or the cash-link flow, as Home's send and the Pay tab do.
 */
fun StandIns.sendWorld(app: AppRun) {
    System.getProperty("send.recipient")?.takeIf { it.isNotBlank() }?.let { putRecipient(it, "0x00000000000000000000000000000000000000ab", "Ada") }
    when (System.getProperty("send.open")) {
        "send" -> app.root.navigationSource.pushNew(SendConfig(RecipientSelection))
        "cashlink" -> app.root.navigationSource.pushNew(CreateCallaLin)
    }
    app.settle()
}
