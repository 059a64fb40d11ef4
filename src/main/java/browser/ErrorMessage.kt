package browser

/** An error of the page to show in the snackbar, with a details action. */
class ErrorMessage(val error: TextMessage)
