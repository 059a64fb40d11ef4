// Stands in for androidx.concurrent-futures' CallbackToFutureAdapter.Completer (compiled name h_2; not served): a the tag, b the future, c the cancellation future.
package l1

class h_2 {
    @JvmField
    var a: Any? = null

    @JvmField
    var b: k_2? = null

    @JvmField
    var c: m_2? = null
}
