package app.webview2

/** How starting a phone verification ended: an [External] result, or an [Internal] credential still to sign in with. */
internal interface CustomCurrency
