// Stands in for Ktor's ByteReadChannel under its obfuscated name; it is io.ktor.utils.io.ByteReadChannel.
package io.ktor.utils.io

typealias p_2 = ByteReadChannel
