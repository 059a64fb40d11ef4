package app.onboarding;

import app.navigation.ScreenDestination;

/**
 * {@link ScreenCallbacks} that navigate the host's stack to the secure-wallet
 * or the phrase state.
 */
public final class WalletActionsImpl implements ScreenCallbacks {

    public final AccountOnboardingComponent host;

    @Override
    public final void onPrimary() {
        // Each push pairs a state with its own ScreenLambda kind: 6 here, and 7 for the phrase
        // path.
        this.host.stack.push(new ScreenDestination(SecureWallet2.INSTANCE, 20), new ScreenLambda(6));
    }

    @Override
    public final void onSecondary() {
        this.host.stack.push(new ScreenDestination(Phrase2.INSTANCE, 21), new ScreenLambda(7));
    }

    /**
     * The host is held so both callbacks can push onto its stack.
     */
    public WalletActionsImpl(AccountOnboardingComponent host) {
        this.host = host;
    }
}
