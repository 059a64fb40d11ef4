/*
 * Orders Map.Entry objects by their keys, which are cast to String, so a key of another type
 * throws ClassCastException. Kotlin's compareValues sorts a null key before any non-null key.
 */
package app.net;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Map;

public final class EntryKeyComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues((String) ((Map.Entry) a).getKey(), (String) ((Map.Entry) b).getKey());
    }
}
