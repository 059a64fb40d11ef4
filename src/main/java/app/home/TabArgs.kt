/*
 * Wraps one HomeTab; toString is overridden so it prints as Args(tab=...) instead of the class
 * name.
 */
package app.home

data class TabArgs(
    val tab: HomeTab
) {
    override fun toString(): String = "Args(tab=$tab)"
}
