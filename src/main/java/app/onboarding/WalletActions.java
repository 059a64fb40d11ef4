/*
 * Callbacks for a wallet flow. onToggle takes a boxed Boolean, so null can be passed.
 */
package app.onboarding;

import events.EventArgs;

public interface WalletActions {

    void onFailure(EventArgs artifact);

    void onDone();

    void onToggle(Boolean storedAtNewAddress);

    void onCancel();

    void onItem(LegalLinkInformation hint);

    void onRetry();
}
