// Stands in for Android Compose resources' AndroidContextProvider (its context, field a in the compiled form); the served desktop library has none, as it reads resources from the class path.
package org.jetbrains.compose.resources

import android.content.Context

object AndroidContextProvider {
    @JvmField
    var a: Context? = null
}
