/*
 * Holds an Android Context in a single read-only property so it can be passed around.
 */
package app.context

import android.content.Context

class AppContextHolder(val context: Context)
