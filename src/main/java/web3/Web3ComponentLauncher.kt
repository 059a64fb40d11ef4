/*
 * Acts as a no-argument function that starts biometric authentication with a localized prompt
 * title. Each call builds a fresh CoordinateSelector listener from the scope, sheet state and
 * callbacks it holds.
 */
package web3

import app.auth.CoordinateSelector
import app.auth2.BiometricAuthenticator
import app.resources.Res
import app.resources.strings.biometricPromptTitle
import app.sheet.DetentState
import app.text.localizedString
import kotlinx.coroutines.CoroutineScope

private class Web3ComponentLauncher(
    private val client: BiometricAuthenticator,
    private val scope: CoroutineScope,
    private val source: DetentState,
    private val onMessage: (Any?, Any?) -> Any?,
    private val handler: Collector<Any?>,
    private val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The constructor names differ from the listener's parameters: onMessage becomes
        // scheduler, handler becomes row and onDone becomes state.
        client.authenticate(
            resultTitle = localizedString(Res.string.biometricPromptTitle),
            listener = CoordinateSelector(
                scope = scope,
                sheetState = source,
                scheduler = onMessage,
                row = handler,
                state = onDone,
            ),
        )
    }
}
