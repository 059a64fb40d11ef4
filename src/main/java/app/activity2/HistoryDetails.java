/*
 * A history entry that also exposes its RampTransaction details.
 */
package app.activity2;

public interface HistoryDetails extends HistoryEntry {
    RampTransaction getDetails();
}
