/*
 * Pairs a key and an optional owner with an offset packed into a Long. Two instances are equal
 * only when key and owner are equal and OffsetComparator reports their offsets as equal.
 */
package app.reorder

import app.ui.util3.OffsetComparator

class KeyedOffset(
  val key: Any,
  val owner: Any?,
  val offset: Long
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KeyedOffset) return false

    if (key != other.key) return false
    if (owner != other.owner) return false
    if (!OffsetComparator.areEqual(offset, other.offset)) return false

    return true
  }

  override fun hashCode(): Int {
    var result = key.hashCode()
    result = 31 * result + (owner?.hashCode() ?: 0)
    result = 31 * result + offset.hashCode()
    return result
  }
}
