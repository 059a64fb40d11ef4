// Stands in for FirebaseApp under its compiled name G5.i_2 (not served): its application context (a), the not-deleted check (a()) and the persistence key naming its files (f()).
package G5

import android.content.Context

class i_2(@JvmField val a: Context, private val name: String) {
    /** FirebaseApp.checkNotDeleted: this app is never deleted. */
    fun a() = Unit

    /** The key that the app's persisted files are named by. */
    fun f(): String = name
}
