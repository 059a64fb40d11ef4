// Stands in for androidx.concurrent-futures' CallbackToFutureAdapter.SafeFuture (compiled name k_2; not served): the future of a completer, b its delegate future.
package l1

class k_2(@JvmField val a: h_2) {
    @JvmField
    val b: m_2 = m_2()
}
