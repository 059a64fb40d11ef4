/*
 * Decompresses the stored mnemonic, saves it on the component and then starts redeem. The order
 * matters because redeem runs only after callaLinMnemonic has been set.
 */
package app.prilevo

import kotlinx.coroutines.CoroutineScope

class CallaLinStateLambda(
    private val component: CallaLinRedeemComponent,
    private val args: Args
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val redeemablePayload = component.decompressMnemonic(
            compressed = args.compressedMnemonic
        )
        component.callaLinMnemonic = redeemablePayload
        component.redeem()
    }
}
