package app.sheet;

/**
 * Describes a sheet that is dismissed on back press and on an outside click. It holds no fields,
 * so any two instances are equal and share one hash code.
 */
public final class ModalSheetProperties {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModalSheetProperties)) {
            return false;
        }
        return true;
    }

    /**
     * Combines two fixed true flags, so every instance hashes alike, which matches equals.
     */
    public final int hashCode() {
        return Boolean.hashCode(true) * 31 + Boolean.hashCode(true);
    }

    public final String toString() {
        return "ModalSheetProperties(dismissOnBackPress=true, dismissOnClickOutside=true)";
    }
}
