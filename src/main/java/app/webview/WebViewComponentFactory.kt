package app.webview

import com.arkivanov.decompose.ComponentContext
import org.koin.core.parameter.parametersOf

/** LogRef makes a base web view component from the app's Koin for the given component context. */
internal fun LogRef.webViewComponent(componentContext: ComponentContext): WebViewComponent =
    scope.get { parametersOf(componentContext) }
