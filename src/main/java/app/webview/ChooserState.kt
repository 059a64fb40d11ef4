package app.webview

/** What WebViewComponent.permissionResult shows after a download hand-off: a ChooserMessageState or a ChooserErrorState. */
interface ChooserState
