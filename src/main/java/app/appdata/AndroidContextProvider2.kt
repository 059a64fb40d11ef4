/*
 * Wraps an Android Context as a ContextSource and adds no members of its own.
 */
package app.appdata

import android.content.Context
import app.context.ContextSource

class AndroidContextProvider2(private val context: Context) : ContextSource
