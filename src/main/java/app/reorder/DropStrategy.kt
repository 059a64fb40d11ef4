package app.reorder

/** How a drag item picks its drop target; DragState holds the current one. */
interface DropStrategy
