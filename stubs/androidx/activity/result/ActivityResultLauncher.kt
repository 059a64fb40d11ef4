// Stands in for androidx.activity.result.ActivityResultLauncher (androidx.activity, not served): launches a contract's input.
package androidx.activity.result

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)

    abstract fun unregister()
}
