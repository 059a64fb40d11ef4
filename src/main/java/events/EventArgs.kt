package events

import app.strings.ErrorMessage

/** An error to show: the message for the user and the failure behind it, if any. */
data class EventArgs(val message: ErrorMessage, val error: Throwable?)
