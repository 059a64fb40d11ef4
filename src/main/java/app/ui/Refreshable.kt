package app.ui

/** Something that reloads its data when asked (HistoryUpdater). */
interface Refreshable {
    fun refresh()
}
