package app.webview

import android.net.Uri
import android.os.Environment
import androidx.core.net.toUri
import app.logging.BaseLogger
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class FileChooserUriJob(
    private val chooserParams: FileChooserRequest,
    private val chooserDeps: FileChooser
) {
    /**
     * Run the coroutine suspend job
     */
    suspend fun run(): Array<Uri>? {
        // Throws IllegalArgumentException when the request data is not an IntentData.
        val data = requireNotNull(chooserParams.data as? IntentData)

        val context = chooserDeps.context
        val files = data.files

        // Unknown media types map to null, and getExternalFilesDir(null) gives the app's root
        // external files directory.
        val mediaTypeDirs = mapOf(
            "image" to Environment.DIRECTORY_PICTURES,
            "video" to Environment.DIRECTORY_MOVIES,
            "audio" to Environment.DIRECTORY_MUSIC
        )

        var finalFile: File? = null

        // With zero or several existing temp files nothing is moved and the result is null.
        try {

            // Only a single existing file is accepted
            files.entries.singleOrNull { it.value.exists() }
                ?.let { (mediaType, tempFile) ->

                    val directoryType = mediaTypeDirs[mediaType]

                    // Get the appropriate directory based on media type
                    val mediaDir = context.getExternalFilesDir(directoryType)

                    // Create the final file with a proper name
                    val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())

                    val fileName = "upload_${timestamp}_"

                    // The prefix ends with the timestamp and an underscore; createTempFile appends
                    // a unique number, so uploads in the same second do not collide. A null
                    // mediaDir falls back to the system temp directory.
                    val createdFile = File.createTempFile(fileName, "", mediaDir)
                    finalFile = createdFile

                    if (!tempFile.renameTo(createdFile)) {
                        // If rename fails (e.g., across different file systems), copy and delete temp file
                        tempFile.copyTo(createdFile, overwrite = true)
                        // The delete result is ignored, so a failed delete can leave the temp file
                        // behind.
                        tempFile.delete()
                    }
                }
        } catch (e: IOException) {
            BaseLogger.DEFAULT.error("WebViewFileChooser", e) {
                "IOException thrown."
            }
            // Any IOException drops the result, even when the target file was already created.
            finalFile = null
        }


        // Returns null, not an empty array, when no file was produced.
        return finalFile?.let { file ->
            arrayOf(file.toUri())
        }
    }
}
