/*
 * Wraps the root component so the settings screen receives it as one value.
 */
package app.velmerix.ui;

public final class HomeNavigatorHolder {
    public final DefaultRootComponent navigator;

    public HomeNavigatorHolder(DefaultRootComponent defaultRootComponent) {
        this.navigator = defaultRootComponent;
    }
}
