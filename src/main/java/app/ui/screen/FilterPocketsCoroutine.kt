package app.ui.screen

import kotlinx.coroutines.flow.update
import kotlinx.collections.immutable.toPersistentList

// Splits the pockets into those the exchange supports and the enabled ones it does not
internal suspend fun filterPockets(
    pockets: List<Pocket>,
    component: PocketsComponent,
    args: SwapArgs,
) {
    // Disabled pockets stay in the supported list but are left out of the unsupported list, so a
    // disabled unsupported pocket appears in neither.
    component.mutableState.update {
        it.copy(
            supportedPockets = pockets
                .filter { args.exchange.supportedCodes.contains(it.code) }
                .toPersistentList(),
            unsupportedPockets = pockets
                .filter { !args.exchange.supportedCodes.contains(it.code) }
                .filter { !it.disabled }
                .toPersistentList(),
        )
    }
}
