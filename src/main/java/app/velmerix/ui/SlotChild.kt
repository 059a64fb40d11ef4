package app.velmerix.ui

/** A child of the root slot: the component that DefaultRootComponent created for a [SlotConfig]. */
interface SlotChild
