package app.onboarding

import errors.WalletError

internal class SignInCallbackHandler(
    private val host: SignInRootComponent,
) : WalletActions {
    override fun onFailure(error: WalletError) {
        this.host.callbacks.onError.invoke(error)
    }

    override fun onCancel() {
        // Pushes NewAccountStep unless it is already on top. The result callback ignores both
        // stacks.
        this.host.navigation.navigate(LogoutStackFilter(NewAccountStep)) { newStack, oldStack -> }
    }

    override fun onToggle(hasExistingData: Boolean?) {
        // Only an explicit false leads to NewAccountStep, so an unknown size (null) counts as
        // existing data.
        val stackMode = when (hasExistingData) {
            false -> NewAccountStep
            else -> ExistingAccountStep
        }

        this.host.navigation.navigate(LoginStackFilter(stackMode)) { newStack, oldStack -> }
    }

    override fun onRetry() {
        this.host.callbacks.onRetry.invoke()
    }

    override fun onItem(legalLinkInformation: LegalLinkInformation) {
        this.host.callbacks.onLegalLink.invoke(legalLinkInformation)
    }

    override fun onDone() {
        // Unlike the filters, this always pushes CompletedStep, even when it is already the top
        // entry.
        this.host.navigation.navigate({ stack -> stack + CompletedStep }) { newStack, oldStack -> }
    }
}
