package callbacks

/** The default back result handler of the web screen: it ignores the result. */
class FallbackCallback(@Suppress("UNUSED_PARAMETER") label: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) = Unit
}
