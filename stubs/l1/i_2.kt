// Stands in for androidx.concurrent-futures' CallbackToFutureAdapter.Resolver (compiled name i_2; not served): b attaches the completer and returns a tag.
package l1

interface i_2 {
    fun b(completer: h_2): Any?
}
