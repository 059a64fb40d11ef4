package funds;

/**
 * Only holds the route and the component. It has no behavior of its own.
 */
public final class NavigationArgs {

    public final FundsComponent fundsComponent;

    public final StateWrapper stateWrapper;

    public NavigationArgs(StateWrapper stateWrapper, FundsComponent fundsComponent) {
        this.fundsComponent = fundsComponent;
        this.stateWrapper = stateWrapper;
    }
}
