/*
 * Sorts Token3 values by toFiat() in descending order, since b's value is compared against a's.
 */
package app.velmerix.send;

import currency.Token3;
import java.util.Comparator;

public final class SortByNameDescending implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Token3) b).toFiat(), ((Token3) a).toFiat());
    }
}
