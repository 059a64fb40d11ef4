package app.prilevo;

import app.activity2.HistoryEntry;
import java.util.Comparator;

/**
 * Orders HistoryEntry objects by getCreatedAt; any other argument type throws ClassCastException.
 */
public final class EntryComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return dc.a_2.a(((HistoryEntry) obj).getCreatedAt(), ((HistoryEntry) obj2).getCreatedAt());
    }
}
