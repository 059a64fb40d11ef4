/*
 * Shows Android toasts from a held context, either for an ErrorMessage at a chosen duration or for
 * a string resource shown briefly.
 */
package app.velmerix.ui

import android.content.Context
import android.widget.Toast
import org.jetbrains.compose.resources.StringResource
import app.strings.ErrorMessage
import app.ui.helpers.toComposePattern as createStringResource

class ToastPresenter(val context: Context) {
    fun show(stringResource: StringResource) {
        // The string resource is converted with no format arguments and always shown at the short
        // duration.
        show(stringResource.createStringResource(emptyList()), ToastDuration.Short)
    }

    fun show(message: ErrorMessage, duration: ToastDuration) {
        // Any duration other than Long maps to LENGTH_SHORT.
        Toast.makeText(context, message.text(), if (duration == ToastDuration.Long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}
