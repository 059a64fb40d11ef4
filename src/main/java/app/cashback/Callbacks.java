/*
 * Listener for five screen events: dismiss, select an offer, open a cashback item, report, notify.
 */
package app.cashback;

import currency.Fiat;
import funds.CashbackUi;
import funds.OfferUi;

public interface Callbacks {
    void dismiss();

    void select(OfferUi ui);

    void open(CashbackUi ui);

    void report(String reason, Fiat extra);

    void notify(String message);

}
