package app.reorder

/** A check on the page store's current drop item, e.g. that it has a given key. */
interface DropCondition {
  fun isSatisfied(): Boolean
}
