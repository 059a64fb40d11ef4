// Stands in for Compose's MutableState under a renamed package (no type argument); hands on to androidx.compose.runtime.MutableState.
package runtime

interface MutableState : androidx.compose.runtime.MutableState<Any?> {
    class Of(real: androidx.compose.runtime.MutableState<Any?>) : MutableState, androidx.compose.runtime.MutableState<Any?> by real
}
