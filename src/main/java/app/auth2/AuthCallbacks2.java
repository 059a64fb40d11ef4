/*
 * Three callbacks: a selection carrying EventArgs, plus argument-free retry and cancel.
 */
package app.auth2;

import events.EventArgs;

public interface AuthCallbacks2 {
    void onSelect(EventArgs platform);

    void onRetry();

    void onCancel();
}
