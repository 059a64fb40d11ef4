package app.cashback;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

/**
 * Compares Offer2 instances only; any other element type fails the cast in compare with a
 * ClassCastException.
 */
public final class FieldComparator implements Comparator {
    public final int mode;

    public FieldComparator(int mode) {
        this.mode = mode;
    }

    // Orders offers by ranking, highest first.
    @Override
    public final int compare(Object obj, Object obj2) {
        // Every mode takes the same path, and comparing obj2 against obj reverses the natural
        // order.
        return switch (this.mode) {
            case 0 -> ComparisonsKt.compareValues(((Offer2) obj2).getRanking(), ((Offer2) obj).getRanking());
            default -> ComparisonsKt.compareValues(((Offer2) obj2).getRanking(), ((Offer2) obj).getRanking());
        };
    }
}
