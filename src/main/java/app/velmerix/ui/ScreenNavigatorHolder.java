package app.velmerix.ui;

/**
 * Wraps the root component so a web screen receives it as one value.
 */
public final class ScreenNavigatorHolder {
    public final DefaultRootComponent navigator;

    public ScreenNavigatorHolder(DefaultRootComponent defaultRootComponent) {
        this.navigator = defaultRootComponent;
    }
}
