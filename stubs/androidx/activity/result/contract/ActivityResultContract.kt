// Stands in for androidx.activity.result.contract.ActivityResultContract (androidx.activity, not served): the intent for an input and the output read from a result.
package androidx.activity.result.contract

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): O
}
