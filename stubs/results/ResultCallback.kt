// Stands in for androidx.activity's ActivityResultCallback (not served) in erased form.
package results

fun interface ResultCallback {
    fun onActivityResult(it: Any?)
}
