package app.velmerix.ui;

import app.whatsnew.ProfileStore;

public final class NavigationCloseListener implements ProfileStore {
    public final DefaultRootComponent navigator;

    public NavigationCloseListener(DefaultRootComponent defaultRootComponent) {
        this.navigator = defaultRootComponent;
    }

    @Override
    public final void onClose() {
        // Closing always sends the user back to the home screen, whatever screen raised it.
        this.navigator.showHomeScreen();
    }
}
