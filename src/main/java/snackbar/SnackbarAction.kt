package snackbar

/** The action of a snackbar: its label and what it does. */
class SnackbarAction(val label: String, val onClick: () -> Unit)
