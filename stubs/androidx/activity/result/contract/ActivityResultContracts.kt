// Stands in for androidx.activity.result.contract.ActivityResultContracts (androidx.activity, not served): start-for-result, one runtime permission and the photo picker's media types.
package androidx.activity.result.contract

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult

class ActivityResultContracts private constructor() {
    /** Starts the given intent; the output is the result code and intent the activity answers with. */
    class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {
        override fun createIntent(context: Context, input: Intent): Intent = input

        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
    }

    /** Asks for one runtime permission; the output is whether it is granted. */
    class RequestPermission : ActivityResultContract<String, Boolean>() {
        override fun createIntent(context: Context, input: String): Intent =
            Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, arrayOf(input))

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
            intent?.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)?.firstOrNull() == PackageManager.PERMISSION_GRANTED

        companion object {
            const val ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
            const val EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS"
            const val EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
        }
    }

    /** The photo picker: the kinds of media it can be asked to show. */
    open class PickVisualMedia {
        sealed interface VisualMediaType

        object ImageOnly : VisualMediaType

        object VideoOnly : VisualMediaType

        object ImageAndVideo : VisualMediaType

        class SingleMimeType(val mimeType: String) : VisualMediaType
    }
}
