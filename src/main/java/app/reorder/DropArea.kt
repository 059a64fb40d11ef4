package app.reorder

/** One drop area specification of a drag item; DragState keeps the current list of them. */
interface DropArea
