package util

import android.content.Context
import android.content.ContextWrapper
import fragments.HostActivity

/** The activity behind [context], unwrapping ContextWrappers; fails when there is none. */
fun findFragmentActivity(context: Context): HostActivity {
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is HostActivity) return current
        current = current.baseContext
    }
    error("No FragmentActivity behind $context")
}
