// Stands in for a SHA-256 byte-array helper; hands on to web3j's org.web3j.crypto.Hash.sha256.
package util

import org.web3j.crypto.Hash

fun ByteArray.sha256OfBytes(): ByteArray = Hash.sha256(this)
