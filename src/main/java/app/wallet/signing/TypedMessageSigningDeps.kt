/*
 * Bundles the message signer and the typed message parser as one holder.
 */
package app.wallet.signing

import app.fees.MnemonicSigningService

internal class TypedMessageSigningDeps(
    val messageSigner: MnemonicSigningService,
    val eip712TypedMessageParser: JsonHolder
)
