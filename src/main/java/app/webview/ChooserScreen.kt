/*
 * Launches the intent held by an IntentData once it enters composition and returns the activity's
 * result through a callback; captureActions maps a bare media prefix to its MediaStore capture
 * action.
 */
package app.webview

import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

val captureActions = mapOf(
    "image" to MediaStore.ACTION_IMAGE_CAPTURE,
    "video" to MediaStore.ACTION_VIDEO_CAPTURE,
    "audio" to MediaStore.Audio.Media.RECORD_SOUND_ACTION
)

@Composable
fun ChooserContent(requestData: IntentData, onResult: (ActivityResult) -> Unit) {
    
    /**
     *  Create the activity launcher.
     */
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onResult(it)
    }
    
    /**
     *  Invoke the launcher with the data.
     */
    LaunchedEffect(requestData) {
        // Keyed on requestData, so a new launch happens only when a different request arrives, not
        // on every recomposition.
        launcher.launch(requestData.intent)
    }
}
