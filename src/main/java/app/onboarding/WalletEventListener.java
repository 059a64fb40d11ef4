/*
 * Receives either a result carrying two flags or an EventArgs error.
 */
package app.onboarding;

import events.EventArgs;

public interface WalletEventListener {

    void onResult(boolean alreadyReady, boolean downloadNeeded);

    void onError(EventArgs error);
}
