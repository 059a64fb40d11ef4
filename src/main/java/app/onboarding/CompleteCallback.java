/*
 * PhoneSink whose clear navigates the owner's stack through a ConstantListMapper built over an
 * array holding only SignIn2.INSTANCE. kind picks the mapper variant: 5 for kind 0, 6 for any
 * other kind. The completion lambda ignores both stacks and returns Unit.
 */
package app.onboarding;

import ui.registration.PhoneSink;

import funds.ConstantListMapper;

public final class CompleteCallback implements PhoneSink {
    public final int kind;
    public final AccountOnboardingComponent owner;

    public CompleteCallback(AccountOnboardingComponent owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // ui.registration.PhoneSink
    public final void clear() {
        AccountOnboardingComponent accountOnboardingComponent = this.owner;
        switch (this.kind) {
            case 0:
                accountOnboardingComponent.stack.navigate((kotlin.jvm.functions.Function1) new ConstantListMapper(new WalletState[]{SignIn2.INSTANCE}, 5), (newStack, oldStack) -> kotlin.Unit.INSTANCE);
                return;
            default:
                accountOnboardingComponent.stack.navigate((kotlin.jvm.functions.Function1) new ConstantListMapper(new WalletState[]{SignIn2.INSTANCE}, 6), (newStack, oldStack) -> kotlin.Unit.INSTANCE);
                return;
        }
    }
}
