/*
 * Callback contract with four outcomes: an offer result, an error carrying cashback data, an
 * event, or closing.
 */
package app.cashback;

import events.EventArgs;
import funds.CashbackUi;
import funds.OfferUi;

public interface ActionCallback2 {
    void onResult(OfferUi offer);

    void onError(CashbackUi cashback);

    void onEvent(EventArgs args);

    void onClose();
}
