package app.cashback;

import currency.Fiat;

/**
 * run takes no arguments; report carries an id and a Fiat reward.
 */
public interface ActionCallback {
    void run();

    void report(String reportId, Fiat reward);
}
