package funds

/**
 * Every i in 0..12 pops the last stack entry. Any other i trims back to the last OfferSelection3 (the withdraw offer list).
 * Examples: [A,B,C] -> [A,B]; [A,X,OfferSelection3,Y] -> [A,X,OfferSelection3]; [A,X] -> [A].
 */
class StackTrimmer(@JvmField val i: Int) : Function1<List<Any>, List<Any>> {

    override fun invoke(p1: List<Any>): List<Any> {
        return when (i) {
            in 0..12 -> {
                val plus = p1

                // A stack of one or zero entries is returned unchanged, so the root is never
                // popped.
                plus.takeIf { it.size > 1 }
                    ?.dropLast(1)
                    ?: plus
            }

            else -> {
                val plus = p1 as List<FundsConfig>

                // With no OfferSelection3, only the first entry is kept; an empty list stays empty.
                plus
                    .dropLastWhile { it !is OfferSelection3 }
                    .takeIf { it.isNotEmpty() }
                    ?: plus.take(1)
            }
        }
    }

    companion object {
        @JvmField
        val trim0: StackTrimmer = StackTrimmer(0)

        @JvmField
        val trim1: StackTrimmer = StackTrimmer(1)

        @JvmField
        val trim2: StackTrimmer = StackTrimmer(2)

        @JvmField
        val trim3: StackTrimmer = StackTrimmer(3)

        @JvmField
        val trim4: StackTrimmer = StackTrimmer(4)

        @JvmField
        val trim5: StackTrimmer = StackTrimmer(5)

        @JvmField
        val trim6: StackTrimmer = StackTrimmer(6)

        @JvmField
        val trim7: StackTrimmer = StackTrimmer(7)

        @JvmField
        val trim8: StackTrimmer = StackTrimmer(8)

        @JvmField
        val trim9: StackTrimmer = StackTrimmer(9)

        @JvmField
        val trim10: StackTrimmer = StackTrimmer(10)

        @JvmField
        val trim11: StackTrimmer = StackTrimmer(11)

        @JvmField
        val trim12: StackTrimmer = StackTrimmer(12)
    }
}
