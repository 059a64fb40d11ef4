// Stands in for a byte-array helper library (renamed package); hands on to web3j's Bytes.trimLeadingZeroes.
package bytes

import org.web3j.utils.Bytes

fun ByteArray.stripLeadingZeroes(): ByteArray = Bytes.trimLeadingZeroes(this)
