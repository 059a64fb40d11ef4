package app.dispatch

/** Holds a lazily made dynamic-links client; the subclasses name which client. */
open class BaseReceiver(val lazyLinks: Lazy<Any?>)
