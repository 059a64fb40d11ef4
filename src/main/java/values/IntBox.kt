package values

/** A mutable int held by reference. */
class IntBox(var value: Int)
