package app.message

import app.strings.ErrorMessage

/** A message shown to the user after an action: its text, and the failure behind it when the action failed. */
data class CopyResource(val text: ErrorMessage, val error: Throwable? = null)
