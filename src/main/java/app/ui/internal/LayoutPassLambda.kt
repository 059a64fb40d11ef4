/*
 * Adapts a two-argument composable call to ComposeHelpers.LazyColumnContent, passing on the
 * configuration it captured together with the composer that invokes it. Before the call it
 * recomputes the two changed-flag words from the captured bits; stateFlags is passed on as it is.
 */
package app.ui.internal

import common.LayoutInfoHolder
import common.LazyLayoutInfo
import common.SpacingInfo
import modifiers.ItemSource
import modifiers.Modifier2
import modifiers.PrefetchHolder
import pager.PagerCoordinator
import focus.ScrollHolder
import runtime.Composer
import runtime.ComposerUtils
import app.ui.util.ComposeHelpers
import kotlin.jvm.internal.Lambda

/**
 * Each field is handed to LazyColumnContent in the same position, with the composer and the two
 * recomputed flag words placed after onPlaced.
 */
class LayoutPassLambda(
    @JvmField val modifier: Modifier2,
    @JvmField val state: StateHolder,
    @JvmField val measurer: LayoutInfoHolder,
    @JvmField val isVertical: Boolean,
    @JvmField val scrollState: ScrollHolder,
    @JvmField val reverse: Boolean,
    @JvmField val coordinator: PagerCoordinator,
    @JvmField val itemProvider: ItemSource,
    @JvmField val layoutInfo: LazyLayoutInfo,
    @JvmField val prefetchState: PrefetchHolder,
    @JvmField val spacing: SpacingInfo,
    @JvmField val onPlaced: Function1<Any, kotlin.Unit>,
    @JvmField val changedBits: Int,
    @JvmField val changedBits2: Int,
    @JvmField val stateFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The second argument is ignored; the flags come only from the captured bits.
     */
    override fun invoke(composer: Composer, unused: Int) {
        // Sets the lowest bit of the first word before it is converted, so for example changedBits
        // 6 is converted as 7; the second word is converted without that change.
        val i = ComposerUtils.updateChangedFlags(changedBits or 1)
        val i1 = ComposerUtils.updateChangedFlags(changedBits2)
        // Only copies the field into a local; the same prefetch state object is passed on.
        val prefetch = prefetchState

        ComposeHelpers.LazyColumnContent(
            modifier,
            state,
            measurer,
            isVertical,
            scrollState,
            reverse,
            coordinator,
            itemProvider,
            layoutInfo,
            prefetch,
            spacing,
            onPlaced,
            composer,
            i,
            i1,
            stateFlags,
        )
    }
}
