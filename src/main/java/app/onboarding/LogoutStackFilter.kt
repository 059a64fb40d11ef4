package app.onboarding

// Adds the step on top of the stack unless it is already the top entry.
internal class LogoutStackFilter(
    private val step: WalletState,
) : (List<WalletState>) -> List<WalletState> {
    override fun invoke(stack: List<WalletState>): List<WalletState> {
        // The stack must be non-empty, because last() throws on an empty list.
        return if (stack.last() != step) stack + step else stack
    }
}
