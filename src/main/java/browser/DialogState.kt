package browser

/** The dialog the page asked for, or null when none is open. */
class DialogState(val dialog: Any?)
