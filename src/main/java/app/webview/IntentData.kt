/*
 * Pairs an intent with its files, keyed by media type.
 */
package app.webview

import android.content.Intent
import java.io.File

data class IntentData(
    val intent: Intent,
    val files: Map<String, File>
) : ChooserMediaConfig
