package app.velmerix.ui

/** A child of the root stack: the component that DefaultRootComponent created for a [RootConfig]. */
interface StackChild
