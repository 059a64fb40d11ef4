// Stands in for compose-webview-multiplatform's WebViewNavigator (not served): the back history of the web view that it drives.
package webkit

class WebNavigator {
    private val history = ArrayDeque<String>()

    val canGoBack: Boolean get() = history.size > 1

    fun loadUrl(url: String) {
        history.addLast(url)
    }

    fun navigateBack() {
        if (canGoBack) history.removeLast()
    }
}
