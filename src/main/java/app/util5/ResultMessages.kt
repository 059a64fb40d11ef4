package app.util5

import app.message.CopyResource
import app.strings.ErrorMessage
import app.strings.StrStatic

/** The message for an outcome: [success] when it succeeded, else the text [errorText] gives for its failure. */
fun <T> Result<T>.toMessage(success: ErrorMessage, errorText: (Throwable) -> String?): CopyResource =
    fold(
        onSuccess = { CopyResource(success) },
        onFailure = { CopyResource(StrStatic(errorText(it).orEmpty(), emptyList()), it) },
    )
