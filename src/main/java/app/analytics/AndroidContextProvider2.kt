/*
 * Holds an Android Context; AppVersionProvider casts its EventSubmitterApi to this type to reach
 * it.
 */
package app.analytics

import android.content.Context

class AndroidContextProvider2(
    val context: Context,
) : EventSubmitterApi
