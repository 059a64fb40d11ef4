/*
 * A history entry carrying a BlockchainTransaction payload; withPayload yields a
 * HistoryTransaction for another payload.
 */
package app.activity2;

public interface HistoryTransaction extends HistoryEntry, HistoryItem<BlockchainTransaction> {
    BlockchainTransaction getPayload();

    HistoryTransaction withPayload(BlockchainTransaction blockchainTransaction);
}
