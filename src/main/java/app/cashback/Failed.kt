/*
 * A load result carrying an optional Throwable. Two Failed values are equal when their causes are
 * equal, so two with null causes compare equal and both hash to 0.
 */
package app.cashback

class Failed(val cause: kotlin.Throwable?) : LoadResult {
	override fun equals(other: Any?): Boolean {
		return if (this === other) true else {
			if (other !is Failed) {
				false
			} else {
				if (cause != other.cause)
					return false
				else
					return true
			}
		}
	}

	override fun hashCode(): Int {
		return cause?.hashCode() ?: 0
	}

	override fun toString(): String {
		return "Failed(cause=$cause)"
	}
}
