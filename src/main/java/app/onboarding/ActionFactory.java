/*
 * Builds Koin parameter lists for the onboarding screens. invoke puts the stored ComponentContext
 * first, followed by one or two callback objects bound to the owning AccountOnboardingComponent,
 * chosen by kind. Kinds 3 and 4 differ only in the variant number passed to CompleteCallback and
 * DataSourceAdapter. Any kind outside 0 to 5, negative ones included, falls to the default, which
 * wraps the owner in an OwnerRef.
 */
package app.onboarding;

import kotlin.jvm.functions.Function0;

import com.arkivanov.decompose.ComponentContext;

import org.koin.core.parameter.ParametersHolderKt;

public final class ActionFactory implements Function0 {
    public final int kind;
    public final ComponentContext first;
    public final AccountOnboardingComponent owner;

    public ActionFactory(ComponentContext first, AccountOnboardingComponent owner, int i) {
        this.kind = i;
        this.first = first;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch constructs new callback objects, so two invocations never share handler
        // instances.
        switch (this.kind) {
            case 0:
                return ParametersHolderKt.parametersOf(new Object[]{this.first, new SignInCallbackHandler(this.owner)});
            case 1:
                AccountOnboardingComponent component = this.owner;
                // Variant 0 of CompletionListener makes clear navigate this owner's stack with the
                // last-stack trimmer.
                return ParametersHolderKt.parametersOf(new Object[]{this.first, new CompletionListener(component, 0), new SessionLoader(component, 0)});
            case 2:
                AccountOnboardingComponent component3 = this.owner;
                return ParametersHolderKt.parametersOf(new Object[]{this.first, new WalletActionsImpl(component3)});
            case 3:
                AccountOnboardingComponent component2 = this.owner;
                return ParametersHolderKt.parametersOf(new Object[]{this.first, new CompleteCallback(component2, 0), new DataSourceAdapter(component2, 0)});
            case 4:
                AccountOnboardingComponent component4 = this.owner;
                return ParametersHolderKt.parametersOf(new Object[]{this.first, new CompleteCallback(component4, 1), new DataSourceAdapter(component4, 1)});
            case 5:
                AccountOnboardingComponent component5 = this.owner;
                return ParametersHolderKt.parametersOf(new Object[]{this.first, new PermissionCallback(component5)});
            default:
                AccountOnboardingComponent component6 = this.owner;
                return ParametersHolderKt.parametersOf(new Object[]{this.first, new OwnerRef(component6)});
        }
    }
}
