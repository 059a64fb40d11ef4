/*
 * The constructor used fixes the mode. Kind 2 adopts the given list and leaves maxSize at 0. Any
 * other kind reads the list as the rows of a square matrix and sets maxSize to the row count. The
 * no-argument form starts empty with a cap of 128. maxSize then acts as the cap in
 * replaceAssignments, the clamp in offset mapping and the side length in getCell. Only the
 * snapshot and replace methods are synchronized.
 */
package app.rollout.assignments

import android.util.Log
import androidx.compose.ui.text.input.OffsetMapping
import app.phone.ui.RolloutItem
import app.shape.CellState
import java.util.Collections
import kotlin.math.min

/**
 * Holds either a capped list of rollout assignments, the mask items used to map text
 * offsets, or the cells of a square matrix, depending on how it was constructed.
 */
class RolloutAssignments : OffsetMapping {

    var maxSize: Int = 0
    var items: MutableList<Any?>
        private set

    constructor(kind: Int, items: ArrayList<Any?>) {
        when (kind) {
            2 -> this.items = items
            else -> {
                val size = items.size
                val initialFill = CellState.Background
                maxSize = size
                // The cell count is the square of the row count; for example, 3 rows give 9 cells.
                val cellCount = size * size
                val cells = ArrayList<Any?>(cellCount)
                for (i in 0 until cellCount) {
                    cells.add(initialFill)
                }
                this.items = cells
                // The filled matrix is replaced right away by the given rows, flattened.
                @Suppress("UNCHECKED_CAST")
                val rows = items as List<Iterable<Any?>>
                this.items = rows.flatten().toMutableList()
            }
        }
    }

    constructor() {
        items = ArrayList()
        maxSize = 128
    }

    /**
     * Returns a read-only snapshot of the stored entries.
     */
    @Synchronized fun getAssignments(): List<Any?> = Collections.unmodifiableList(ArrayList(items))

    /**
     * Clears first, then keeps at most maxSize entries and logs how many were dropped: a cap of
     * 128 with 130 entries drops 2. The Boolean is the addAll result, which is false when nothing
     * was added.
     */
    @Synchronized fun replaceAssignments(updatedAssignments: List<Any?>): Boolean {
        items.clear()
        return if (updatedAssignments.size > maxSize) {
            Log.w("FirebaseCrashlytics", "Ignored ${updatedAssignments.size - maxSize} entries when adding rollout assignments. Maximum allowable: $maxSize", null)
            items.addAll(updatedAssignments.subList(0, maxSize))
        } else items.addAll(updatedAssignments)
    }


    override fun originalToTransformed(value: Int): Int {
        // A zero maxSize maps every offset to 0.
        if (maxSize == 0) return 0

        // Example: with maxSize 10, item weights 2 and 5 and a value of 4, one weight is at most
        // 4, so the result is 5; a value of 12 returns 10.
        return if (value > maxSize) maxSize
        else {
            val items: Int = this.items.count { i ->
                (i as RolloutItem).weight <= min(maxSize, value)
            }
            value + items
        }
    }

    override fun transformedToOriginal(value: Int): Int {
        return if (maxSize == 0) 0
        else {
            val items: Int = this.items.count { i ->
                (i as RolloutItem).threshold <= min(maxSize, value)
            }
            // Example: with maxSize 10, thresholds 3 and 6 and a value of 7, both count, so the
            // result is 7 - 2 = 5, which lies within 0..8.
            return (value - items).coerceIn(0, maxSize - items)
        }
    }

    /**
     * Cells are stored row by row: with maxSize 3, column 1 of row 2 is index 2 * 3 + 1 = 7.
     */
    fun getCell(col: Int, row: Int): CellState {
        when {
            col !in 0..<maxSize -> throw IndexOutOfBoundsException(
                "Index $col is out of 0..${maxSize - 1} matrix bound")

            row !in 0..<maxSize -> throw IndexOutOfBoundsException(
                "Index $row is out of 0..${maxSize - 1} matrix bound")

            else -> return items[row * maxSize + col] as CellState
        }
    }
}
