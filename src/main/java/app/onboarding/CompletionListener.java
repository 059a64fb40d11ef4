/*
 * RemoteSource whose clear navigates one of three owners, each through its own navigator field.
 * Kinds 0 and 1 apply the shared last-stack trimmer with a completion lambda that ignores both
 * stacks. Any other kind applies StackTransform.DROP_12 with a StackChangeHandler built from 24.
 */
package app.onboarding;

import app.velmerix.ui.DefaultRootComponent;

import app.settings3.SettingsRootComponent2;
import app.settings3.StackTransform;
import app.settings3.StackChangeHandler;

import app.velmerix.phrase.RemoteSource;

import com.arkivanov.decompose.ComponentContext;

/**
 * owner must match kind: AccountOnboardingComponent for 0, DefaultRootComponent for 1 (the kill switch's
 * recovery phrase, left back to Splash), and SettingsRootComponent2 otherwise. A mismatch throws
 * ClassCastException in clear.
 */
public final class CompletionListener implements RemoteSource {
    public final int kind;
    public final ComponentContext owner;

    public CompletionListener(ComponentContext owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // app.velmerix.phrase.RemoteSource
    public final void clear() {
        // kind is fixed at construction, but the owner's type is checked only here, when clear
        // runs, not when the listener is built.
        switch (this.kind) {
            case 0:
                ((AccountOnboardingComponent) this.owner).stack.navigate((kotlin.jvm.functions.Function1) StackTrimmer.Companion.getLastStackTrimmer(), (newStack, oldStack) -> kotlin.Unit.INSTANCE);
                return;
            case 1:
                ((DefaultRootComponent) this.owner).navigationSource.navigate((kotlin.jvm.functions.Function1) StackTrimmer.Companion.getLastStackTrimmer(), (newStack, oldStack) -> kotlin.Unit.INSTANCE);
                return;
            default:
                ((SettingsRootComponent2) this.owner).navigation.navigate((kotlin.jvm.functions.Function1) StackTransform.DROP_12, new StackChangeHandler(24));
                return;
        }
    }
}
