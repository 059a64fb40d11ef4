package app.settings3

// Pushes the item unless it is already on top of the stack.
internal fun <C : Any> StackItemPusher(item: C): (List<C>) -> List<C> {
    return { stack ->
        if (stack.last() != item) {
            stack + item
        } else {
            stack
        }
    }
}
