// Stands in for AppCompat's ResourceManagerInternal (appcompat not served): getDrawable hands on to Context.getDrawable.
package androidx.appcompat.widget

import android.content.Context
import android.graphics.drawable.Drawable

class ResourceManagerInternal private constructor() {
    fun getDrawable(context: Context, resId: Int): Drawable? = context.getDrawable(resId)

    companion object {
        private val INSTANCE = ResourceManagerInternal()

        @JvmStatic
        fun get(): ResourceManagerInternal = INSTANCE
    }
}
