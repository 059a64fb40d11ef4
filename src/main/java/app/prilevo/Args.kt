/*
 * Holds the compressed mnemonic string, serialized through ArgsSerializer as one field.
 */
package app.prilevo

import kotlinx.serialization.Serializable

@Serializable(with = ArgsSerializer::class)
data class Args(
    val compressedMnemonic: String
)
