package app.details

/**
 * Calls callback with value. A kind other than 0 first asserts value is non-null.
 */
class StringAction(
    val callback: (String?) -> (Unit),
    val value: String?,
    val kind: Int
) : (() -> (Unit)) {
    override fun invoke() {
        when (kind) {
            0 -> {
                callback(value)
            }
            else -> {
                callback(value!!)
            }
        }
    }
}
