// Stands in for the SHA-512 digest under its renamed package; hands on to bouncycastle's org.bouncycastle.crypto.digests.SHA512Digest.
package digests

typealias Sha512Digest = org.bouncycastle.crypto.digests.SHA512Digest
