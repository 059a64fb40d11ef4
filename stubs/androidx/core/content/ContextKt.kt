// Stands in for androidx.core core-ktx's Context.getSystemService<T>() (Google Maven only); hands on to ContextCompat.getSystemService.
package androidx.core.content

import android.content.Context

inline fun <reified T : Any> Context.getSystemService(): T? = ContextCompat.getSystemService(this, T::class.java)
