package app.velmerix.ui

/** Holds one value that a deferred lambda hands out. */
class TimeoutHolder(val value: Any?)
