package navigation

/** A stack navigation step (StackNavigator.navigate's transformer): puts [configuration] on top of the stack. */
class NavigationTransform(private val configuration: Any, private val kind: Int) : (List<Any>) -> List<Any> {
    override fun invoke(stack: List<Any>): List<Any> = stack + configuration
}
