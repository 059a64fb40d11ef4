// Stands in for androidx.activity.result.ActivityResult (androidx.activity, not served): the result code and the intent an activity answered with.
package androidx.activity.result

import android.content.Intent

class ActivityResult(val resultCode: Int, val data: Intent?) {
    override fun toString(): String = "ActivityResult{resultCode=$resultCode, data=$data}"
}
