package app.util

/** The parameters of a message as the vararg array that string formatting takes, in list order. */
fun List<Any>.toArgumentArray(): Array<Any> = toTypedArray()
