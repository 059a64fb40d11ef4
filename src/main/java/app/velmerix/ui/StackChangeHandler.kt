package app.velmerix.ui

class StackChangeHandler(private val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Every kind yields Unit, including unlisted ones via else; p1 and p2 are never read.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                return Unit
            }
            1 -> {
                return Unit
            }
            2 -> {
                return Unit
            }
            3 -> {
                // Do nothing
            }
            4 -> {
                // Do nothing
            }
            5 -> {
                // Do nothing
            }
            6 -> {
                return Unit
            }
            7 -> {
                // Do nothing
            }
            8 -> {
                // Do nothing
            }
            9 -> {
                // Do nothing
            }
            10 -> {
                // Do nothing
            }
            11 -> {
                // Do nothing
            }
            12 -> {
                // Do nothing
            }
            13 -> {
                // Do nothing
            }
            14 -> {
                // Do nothing
            }
            15 -> {
                // Do nothing
            }
            16 -> {
                // Do nothing
            }
            17 -> {
                // Do nothing
            }
            18 -> {
                // Do nothing
            }
            19 -> {
                // Do nothing
            }
            20 -> {
                // Do nothing
            }
            21 -> {
                return Unit
            }
            22 -> {
                // Do nothing
            }
            23 -> {
                // Do nothing
            }
            24 -> {
                // Do nothing
            }
            25 -> {
                // Do nothing
            }
            26 -> {
                // Do nothing
            }
            27 -> {
                // Do nothing
            }
            28 -> {
                return Unit
            }
            else -> return Unit
        }
        // Reached only by the empty branches (3–5, 7–20, 22–27), so they return Unit just like the
        // explicit ones.
        return Unit
    }
}
