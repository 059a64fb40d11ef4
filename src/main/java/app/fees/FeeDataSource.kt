package app.fees

import app.wallet.KeyPair

/** Turns a raw transaction into the signed bytes that eth_sendRawTransaction takes. */
interface FeeDataSource {
    suspend fun sign(transaction: RawTransaction, keyPair: KeyPair): ByteArray
}
