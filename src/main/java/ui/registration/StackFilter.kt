package ui.registration

// Pushes the element unless it is already on top of the stack.
class StackFilter(
    val element: VerifyPhoneNumber2,
    val kind: Int,
) : (List<VerifyPhoneNumber2>) -> List<VerifyPhoneNumber2> {

    override fun invoke(stack: List<VerifyPhoneNumber2>): List<VerifyPhoneNumber2> = when (
        kind
    ) {
            else -> {
                // last() throws on an empty stack, so the stack must already hold at least one
                // element.
                if (stack.last() != element)
                    stack.plus(element)
                else
                    stack
            }
        }
}
