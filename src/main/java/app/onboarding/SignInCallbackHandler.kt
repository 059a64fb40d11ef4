package app.onboarding

import events.EventArgs

internal class SignInCallbackHandler(
    private val host: AccountOnboardingComponent,
) : WalletActions {
    override fun onFailure(error: EventArgs) {
        this.host.callbacks.onErrorDetailsClick.invoke(error)
    }

    override fun onCancel() {
        // Without access to the account's Drive, pushes CloudStorageNoAccount unless it is already
        // on top. The result callback ignores both stacks.
        this.host.stack.navigate(LogoutStackFilter(CloudStorageNoAccount2.INSTANCE)) { newStack, oldStack -> }
    }

    override fun onToggle(hasExistingData: Boolean?) {
        // No backup was found: only an explicit false (Drive storage full) leads to
        // CloudStorageFull, so an unknown size (null) goes on to the new wallet.
        val stackMode = when (hasExistingData) {
            false -> CloudStorageFull2.INSTANCE
            else -> SecureWallet2.INSTANCE
        }

        this.host.stack.navigate(LoginStackFilter(stackMode)) { newStack, oldStack -> }
    }

    override fun onRetry() {
        this.host.callbacks.onSettingsClick.invoke()
    }

    override fun onItem(legalLinkInformation: LegalLinkInformation) {
        this.host.callbacks.onLegalLinkClick.invoke(legalLinkInformation)
    }

    override fun onDone() {
        // The backup was restored. Unlike the filters, this always pushes BackupFound, even when
        // it is already the top entry.
        this.host.stack.navigate({ stack -> stack + BackupFound2.INSTANCE }) { newStack, oldStack -> }
    }
}
