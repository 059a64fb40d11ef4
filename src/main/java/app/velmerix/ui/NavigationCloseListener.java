/*
 * Implements the what's-new screen's back callback by asking the root component to show the home
 * screen.
 */
package app.velmerix.ui;

import app.whatsnew.WhatsNewCallbacks;

public final class NavigationCloseListener implements WhatsNewCallbacks {
    public final DefaultRootComponent navigator;

    public NavigationCloseListener(DefaultRootComponent defaultRootComponent) {
        this.navigator = defaultRootComponent;
    }

    @Override
    public final void goBack() {
        this.navigator.showHomeScreen();
    }
}
