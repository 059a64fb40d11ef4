// Stands in for androidx.core's ContextCompat.getSystemService under a renamed holder; hands on to it.
package compat

import android.content.Context
import androidx.core.content.ContextCompat

object ContextServices {
    @JvmStatic
    fun <T : Any> getSystemService(context: Context, serviceClass: Class<T>): T? = ContextCompat.getSystemService(context, serviceClass)
}
