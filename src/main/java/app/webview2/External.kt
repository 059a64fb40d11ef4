/*
 * Wraps an AuthResult that verification already settled, so verify returns it unchanged.
 */
package app.webview2

import devmode.phone.AuthResult

internal data class External(val result: AuthResult) : CustomCurrency
