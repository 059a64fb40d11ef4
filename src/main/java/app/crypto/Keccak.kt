package app.crypto

import org.web3j.crypto.Hash

/** Keccak-256 of the data. */
fun keccak(data: ByteArray): ByteArray = Hash.sha3(data)
