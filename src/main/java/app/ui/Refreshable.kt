package app.ui

/** Something that can be asked to load its data again (HistoryUpdater). */
interface Refreshable {
    fun refresh()
}
