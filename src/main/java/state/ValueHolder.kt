package state

/** What LazyIconFactory gives for id 10, built around a null value; no caller reads a member of it. */
class ValueHolder(value: Any?)
