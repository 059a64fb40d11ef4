// Stands in for compose-webview-multiplatform's WebViewState (not served): the state of one web view, its last loaded URL.
package webkit

class WebViewState(var lastLoadedUrl: String?)
