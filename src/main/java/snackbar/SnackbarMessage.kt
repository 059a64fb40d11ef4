package snackbar

/** A snackbar to show once: its text, an optional action, and the call made once it was shown. */
class SnackbarMessage(val text: String, val action: SnackbarAction?, val onShown: () -> Unit)
