/*
 * Pockets screen state, split into supported and unsupported pocket lists.
 */
package app.ui.screen

import pocket.PocketItem as Pocket
import kotlinx.collections.immutable.ImmutableList

data class PocketsState(
    val supportedPockets: ImmutableList<Pocket>,
    val unsupportedPockets: ImmutableList<Pocket>,
)
