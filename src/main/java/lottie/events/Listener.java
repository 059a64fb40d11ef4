package lottie.events;

import app.fees.Network;

/**
 * Receives each Network value that ListenerNotifier dispatches.
 */
public interface Listener {

    void onValue(Network value);

}
