// Stands in for compose-webview-multiplatform's WebViewJsBridge (not served): the message handlers that the page may call, by method name.
package webkit

class JsBridge {
    val handlers = LinkedHashMap<String, (String) -> Unit>()
}
