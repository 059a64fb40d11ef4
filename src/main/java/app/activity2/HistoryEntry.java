/*
 * Common getter-only view of one history row: its identity, texts, fiat amount, completion, status
 * and creation time.
 */
package app.activity2;

import currency.Fiat;

public interface HistoryEntry {
    String getId();

    String getTitle();

    String getDescription();

    Fiat getAmount();

    boolean isCompleted();

    CheckoutViewModel getStatus();

    long getCreatedAt();
}
