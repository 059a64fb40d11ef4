/*
 * Pairs a FundsConfig with the FundsComponent; both are final fields set once, and the class adds
 * no behavior.
 */
package funds;

public final class NavigationArgs {

    public final FundsComponent fundsComponent;

    public final FundsConfig stateWrapper;

    public NavigationArgs(FundsConfig stateWrapper, FundsComponent fundsComponent) {
        this.fundsComponent = fundsComponent;
        this.stateWrapper = stateWrapper;
    }
}
