package B9

/**
 * Restart block of a composable that takes two values (the composer's scope.d): [index] names the
 * composable. It recomposes with the captured values and the captured changed flags, bit 0 set.
 */
class p_2(
    @JvmField val a: Any?,
    @JvmField val changed: Int,
    @JvmField val index: Int,
    @JvmField val b: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = X.b_2.E(changed or 1)
        when (index) {
            23 -> app.proto.LabelValueRow(a as String, b as String, composer as X.o_2, flags)
        }
        return Unit
    }
}
