package common

/** The object that LazyIconFactory gives for id 11; no caller reads a member of it. */
object DefaultInstance
