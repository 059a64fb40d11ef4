package app.onboarding

// Adds the step on top of the stack unless it is already the top entry.
internal class LogoutStackFilter(
    private val step: NewAccountStep,
) : (List<SignInStep>) -> List<SignInStep> {
    override fun invoke(stack: List<SignInStep>): List<SignInStep> {
        // The stack must be non-empty, because last() throws on an empty list.
        return if (stack.last() != step) stack + step else stack
    }
}
