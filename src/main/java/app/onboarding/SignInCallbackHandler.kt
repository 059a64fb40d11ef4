package app.onboarding

import errors.WalletError

internal class SignInCallbackHandler(
    private val host: AccountOnboardingComponent,
) : WalletActions {
    override fun onFailure(error: WalletError) {
        this.host.callbacks.onErrorDetailsClick.invoke(error)
    }

    override fun onCancel() {
        // Pushes NewAccountStep unless it is already on top. The result callback ignores both
        // stacks.
        this.host.stack.navigate(LogoutStackFilter(NewAccountStep)) { newStack, oldStack -> }
    }

    override fun onToggle(hasExistingData: Boolean?) {
        // Only an explicit false leads to NewAccountStep, so an unknown size (null) counts as
        // existing data.
        val stackMode = when (hasExistingData) {
            false -> NewAccountStep
            else -> ExistingAccountStep
        }

        this.host.stack.navigate(LoginStackFilter(stackMode)) { newStack, oldStack -> }
    }

    override fun onRetry() {
        this.host.callbacks.onRetry.invoke()
    }

    override fun onItem(legalLinkInformation: LegalLinkInformation) {
        this.host.callbacks.onLegalLinkClick.invoke(legalLinkInformation)
    }

    override fun onDone() {
        // Unlike the filters, this always pushes CompletedStep, even when it is already the top
        // entry.
        this.host.stack.navigate({ stack -> stack + CompletedStep }) { newStack, oldStack -> }
    }
}
