/*
 * Callback contract reporting a text result, an error without details, an event, or closing.
 */
package app.cashback;

import events.EventArgs;

public interface TextCallback {
    void onText(String result);

    void onError();

    void onEvent(EventArgs args);

    void onClose();
}
