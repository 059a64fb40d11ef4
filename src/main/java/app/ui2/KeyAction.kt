package app.ui2

/** A key of the number pad (a digit, the backspace, ...). */
interface KeyAction
