/*
 * Reads provider.js from resources on the IO dispatcher and builds the state script. It then
 * evaluates both in the WebView on the main dispatcher.
 */
package web3

import android.webkit.WebView
import kotlinx.coroutines.withContext

internal class WebViewInjector(
    private val owner: WalletWebViewClient,
    private val webView: WebView
) {
    suspend fun inject() {
        val scriptProvider = owner.scriptProvider

        val script = withContext(scriptProvider.dispatchers.ioDispatcher()) {
            // Read the script from resources
            resources.ResourceReader.instance.read(
                "composeResources/com.opera.velmerix.ui.web3.generated.resources/files/provider/provider.js"
            ).decodeToString()
        }

        val stateScript = scriptProvider.buildInjectionScript()

        // WebView calls belong on the main thread. provider.js runs first because the state script
        // uses _MP_ and window.ethereum but does not define them.
        withContext(owner.dispatchers.mainDispatcher()) {
            webView.evaluateJavascript(script, null)
            webView.evaluateJavascript(stateScript, null)
        }
    }
}
