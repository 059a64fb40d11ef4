package app.ui.state

/** A loaded state of a list screen (app.activity.Success holds the loaded items). */
interface InvalidationTracker
