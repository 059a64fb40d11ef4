/*
 * Acts as one callable with two behaviours, chosen by the private kind; each public constructor
 * fixes the kind and fills the generic slots. Kind 0 takes a g1.l_2 whose a field holds two 32-bit
 * halves and computes two points from it. It writes the points into the first two states and
 * launches a coroutine for each animation, held in the third and fourth states, that is not
 * already at its point. Kind 1 takes a D.j and registers one entry per list item through o, with a
 * DialItemContent built from the same slots. Every slot is cast back inside invoke, so the
 * constructor order and the casts must stay aligned.
 */
package app.home

import app.velmerix.common.ListLambda
import app.ui2.DialItemContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 0 places the two glow anchors from the measured size and animates towards them;
 * kind 1 adds the grid items.
 */
class ContentLambda private constructor(
    private val kind: Int,
    private val source: Any?,
    private val extent: Float,
    private val margin: Float,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : (Any?) -> Unit {

    /**
     * Kind 1 slots: source holds the item list, first holds onDeleteItem, second onDeleteClick,
     * third onShareItem and fourth onCopyItem. The else branch reads them back in that order.
     */
    constructor(
        dialItems: List<*>,
        onDeleteItem: (Any?) -> Unit,
        onDeleteClick: () -> Unit,
        onShareItem: () -> Unit,
        extent: Float,
        margin: Float,
        onCopyItem: () -> Unit,
    ) : this(kind = 1, dialItems, extent, margin, onDeleteItem, onDeleteClick, onShareItem, onCopyItem)

    /**
     * Kind 0 slots: source holds the scope, first and second hold the target offset states, and
     * third and fourth hold the states that contain the animations.
     */
    constructor(
        coroutinesScope: CoroutineScope,
        extent: Float,
        margin: Float,
        leftOffsetState: X.W_2<*>,
        rightOffsetState: X.W_2<*>,
        leftAnimState: X.W_2<*>,
        rightAnimState: X.W_2<*>,
    ) : this(kind = 0, coroutinesScope, extent, margin, leftOffsetState, rightOffsetState, leftAnimState, rightAnimState)

    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                // Any argument that is not a g1.l_2 fails this cast with ClassCastException.
                val layoutFlags = argument as g1.l_2
                val packedSize = layoutFlags.a
                val leftOffX = (packedSize and 0xffffffffL).toInt().toFloat()
                // The lower 32 bits are read as an integer, not as float bits. With extent 400 and
                // a lower half of 500, 500 > 400 gives 500 * 0.108 + margin = 54 + margin. A lower
                // half of 300 instead gives 300 * 0.9 - margin = 270 - margin.
                val leftOffYLeft = if (leftOffX > extent) leftOffX * 0.108f + margin else leftOffX * 0.9f - margin
                // x in the upper 32 bits, y in the lower 32 bits
                val leftOffsetLeft = (0.183f * extent).toRawBits().toLong() shl 32 or
                    (leftOffYLeft.toRawBits().toLong() and 0xffffffffL)

                @Suppress("UNCHECKED_CAST")
                val leftOffsetAnim = first as X.W_2<Any?>
                leftOffsetAnim.value = p0.c_2(leftOffsetLeft)
                val packedSize2 = layoutFlags.a
                val offY2 = (packedSize2 and 0xffffffffL).toInt().toFloat()
                // This reads the same lower half again. Above extent the result is value + 0.1 *
                // margin, otherwise value * 0.92 + margin. With 500 and extent 400 that gives 500
                // + 0.1 * margin.
                val offX2 = if (offY2 > extent) margin * 0.1f + offY2 else margin + offY2 - offY2 * 0.08f

                @Suppress("UNCHECKED_CAST")
                val rightOffsetAnim = second as X.W_2<Any?>
                // Here the x half is the upper 32 bits, read as an integer, minus 0.32 * extent.
                // For example, 1000 with extent 400 gives 1000 - 128 = 872, which is packed with
                // offX2 in the low half.
                rightOffsetAnim.value = p0.c_2(
                    ((packedSize2 shr 32).toInt() - 0.32f * extent).toRawBits().toLong() shl 32 or
                        (offX2.toRawBits().toLong() and 0xffffffffL)
                )

                @Suppress("UNCHECKED_CAST")
                val initLeftAnimModel = third as X.W_2<t.c_2<p0.c_2, *>>
                val leftAnimModel = initLeftAnimModel.value
                val startOffsetLeft = leftOffsetAnim.value as p0.c_2

                val coroutinesScope = source as CoroutineScope
                // A coroutine calling n is launched only when e.value differs from the new target,
                // so an unchanged size launches nothing. The launches are not awaited here.
                if (leftAnimModel.e.value != startOffsetLeft) {
                    coroutinesScope.launch { leftAnimModel.n(startOffsetLeft) }
                }

                @Suppress("UNCHECKED_CAST")
                val initRightAnimModel = fourth as X.W_2<t.c_2<p0.c_2, *>>
                val rightAnimModel = initRightAnimModel.value
                val startOffsetRight = rightOffsetAnim.value as p0.c_2

                if (rightAnimModel.e.value != startOffsetRight) {
                    coroutinesScope.launch { rightAnimModel.n(startOffsetRight) }
                }
            }
            else -> {
                // Any argument that is not a D.j fails this cast with ClassCastException.
                val lazyScope = argument as D.j

                val dialItems = source as List<*>
                val dialSize = dialItems.size
                val itemLambda = ListLambda(4, dialItems)

                @Suppress("UNCHECKED_CAST")
                val onCopyItem = fourth as () -> Unit

                @Suppress("UNCHECKED_CAST")
                val onDeleteItem = first as (Any?) -> Unit

                @Suppress("UNCHECKED_CAST")
                val onDeleteClick = second as () -> Unit

                @Suppress("UNCHECKED_CAST")
                val onShareItem = third as () -> Unit

                val dialContent = DialItemContent(
                    dialItems, onDeleteItem, onDeleteClick, onShareItem, extent, margin, onCopyItem
                )

                // The count passed first is the list size, so an empty list registers no entries.
                // DialItemContent receives the same list, callbacks, extent and margin as this
                // instance.
                lazyScope.o(
                    dialSize,
                    null,
                    itemLambda,
                    f0.d_2(699646206, dialContent, true)
                )
            }
        }
    }
}
