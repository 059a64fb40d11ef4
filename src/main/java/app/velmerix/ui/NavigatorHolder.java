package app.velmerix.ui;

/**
 * Wraps the root component so a component screen receives it as one value.
 */
public final class NavigatorHolder {
    public final DefaultRootComponent navigator;

    public NavigatorHolder(DefaultRootComponent defaultRootComponent) {
        this.navigator = defaultRootComponent;
    }
}
