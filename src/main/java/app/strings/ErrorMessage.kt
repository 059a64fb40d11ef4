package app.strings

/** A message shown to the user, resolved to its text when it is shown. */
interface ErrorMessage {
    fun resolve(): String

    fun text(): String = resolve()
}
