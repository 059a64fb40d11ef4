/*
 * Wraps the root component so a screen receives it as a single value.
 */
package app.velmerix.ui;

public final class BackNavigatorHolder {
    public final DefaultRootComponent navigator;

    public BackNavigatorHolder(DefaultRootComponent defaultRootComponent) {
        this.navigator = defaultRootComponent;
    }
}
