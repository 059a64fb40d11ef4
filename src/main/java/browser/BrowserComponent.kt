package browser

import com.arkivanov.essenty.backhandler.BackCallback
import kotlinx.coroutines.flow.StateFlow
import webkit.JsBridge

/** What the in-app browser screen offers its content: prompts, dialogs, messages and downloads to show, and their answers. */
interface BrowserComponent {
    val prompts: StateFlow<Any?>
    val dialogs: StateFlow<DialogState?>
    val messages: StateFlow<Any?>
    val downloads: StateFlow<DownloadInfo?>
    val backCallback: BackCallback
    val webState: BrowserWebState
    val jsBridge: JsBridge

    fun onDownloadShown()

    fun onMessageShown()

    fun onPromptConfirmed()

    fun onPromptDismissed()

    fun onDialogResult(result: Any?)
}

/** The loading state of the page. */
interface BrowserWebState {
    val isLoading: StateFlow<Boolean>
}
