/*
 * Holds a single AccountOnboardingComponent reference, set once at construction.
 */
package app.onboarding;

public final class OwnerRef {
    public final AccountOnboardingComponent owner;
    public OwnerRef(AccountOnboardingComponent owner) {
        super();
        this.owner = owner;
    }
}
