package app.activity

import cash.history.Identifiable

/** The activity list's state: [Initial] until the history has been read, then the merged items, newest first. */
sealed interface ActivityState {
    data object Initial : ActivityState

    data class Loaded(val items: List<Identifiable>) : ActivityState
}
