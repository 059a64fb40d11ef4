package app.prilevo;

import app.activity2.HistoryItem;
import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

/**
 * Orders HistoryItem objects by getCreatedAt; any other argument type throws ClassCastException.
 */
public final class EntryComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((HistoryItem) obj).getCreatedAt(), ((HistoryItem) obj2).getCreatedAt());
    }
}
