package choosers

import app.webview.BaseFileChooser
import app.webview.FileChooser

/** Makes the photo-picker chooser. */
fun interface VisualMediaChooserFactory {
    operator fun invoke(): BaseFileChooser
}

/** Makes the system file chooser; noImages leaves out the per-type media permissions. */
fun interface WebViewFileChooserFactory {
    operator fun invoke(noImages: Boolean): FileChooser
}
