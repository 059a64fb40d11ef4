package app.ui.util3

/** How a developer setting is edited: a switch, or a text field whose text is parsed into the value. */
abstract class UiHelpers {
    abstract fun fromString(value: String): Any?
}
