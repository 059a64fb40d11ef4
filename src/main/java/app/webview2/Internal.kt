/*
 * Carries a PhoneAuthCredential that verify still has to sign in with.
 */
package app.webview2

import com.google.firebase.auth.PhoneAuthCredential

internal data class Internal(val credential: PhoneAuthCredential) : CustomCurrency
