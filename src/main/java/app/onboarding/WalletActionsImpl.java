package app.onboarding;

import com.arkivanov.decompose.router.stack.StackNavigatorExtKt;

/**
 * {@link ScreenCallbacks} that navigate the host's stack to the secure-wallet
 * or the phrase state.
 */
public final class WalletActionsImpl implements ScreenCallbacks {

    public final AccountOnboardingComponent host;

    @Override
    public final void onPrimary() {
        StackNavigatorExtKt.push(this.host.stack, SecureWallet2.INSTANCE, () -> kotlin.Unit.INSTANCE);
    }

    @Override
    public final void onSecondary() {
        StackNavigatorExtKt.push(this.host.stack, Phrase2.INSTANCE, () -> kotlin.Unit.INSTANCE);
    }

    /**
     * The host is held so both callbacks can push onto its stack.
     */
    public WalletActionsImpl(AccountOnboardingComponent host) {
        this.host = host;
    }
}
