package handlers

import browser.BrowserComponent

/** The web screen's callbacks: kind 4 answers the open dialog, kind 5 hands a download request on. */
class ComponentCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> (second as BrowserComponent).onDialogResult(value)
            else -> (second as (Any?) -> Unit).invoke(value)
        }
    }
}
