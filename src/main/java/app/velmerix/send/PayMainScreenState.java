/*
 * Immutable one-flag screen state whose equality and hash depend only on showGlobeAnimation, so
 * new PayMainScreenState(true) equals any other instance built with true and shares its hash.
 */
package app.velmerix.send;

public final class PayMainScreenState {
    public final boolean showGlobeAnimation;

    public PayMainScreenState(boolean z) {
        this.showGlobeAnimation = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PayMainScreenState) && this.showGlobeAnimation == ((PayMainScreenState) obj).showGlobeAnimation;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showGlobeAnimation);
    }

    @Override
    public final String toString() {
        return "PayMainScreenState(showGlobeAnimation=" + this.showGlobeAnimation + ")";
    }
}
