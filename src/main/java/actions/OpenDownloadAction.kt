package actions

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a downloaded file with an app the user picks from a chooser titled [chooserTitle]. */
class OpenDownloadAction(
    private val context: Context,
    private val chooserTitle: String,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") label: Int,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(intent, chooserTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
