package app.webview

import kotlinx.coroutines.CoroutineScope

/**
 * CookieRef makes a web view's chrome client: the caller's file chooser and permission requester, and the app's
 * coroutine scope from Koin for the permission requests.
 */
internal operator fun CookieRef.invoke(
    fileChooser: FileChooserHandler,
    permissionsRequester: PermissionRequester,
): WebChromeClientDelegate = WebChromeClientDelegate(fileChooser, permissionsRequester, scope.get<CoroutineScope>())
