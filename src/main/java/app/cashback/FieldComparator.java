package app.cashback;

import comparison.Comparisons;
import java.util.Comparator;

/**
 * Compares Offer instances only; any other element type fails the cast in compare with a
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
            case 0 -> Comparisons.compareValues(((Offer) obj2).ranking, ((Offer) obj).ranking);
            default -> Comparisons.compareValues(((Offer) obj2).ranking, ((Offer) obj).ranking);
        };
    }
}
