// Stands in for compose-webview-multiplatform's rememberWebViewNavigator (not served); hands on to the WebNavigator stand-in.
package webcompose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import webkit.WebNavigator

@Composable
fun rememberWebNavigator(): WebNavigator = remember { WebNavigator() }
