/*
 * Holds a single UiView and is serialized through ViewImpressionEventSerializer, which its
 * Companion's serializer() also returns. A bitmask constructor nulls the view when bit 1 is clear.
 */
package velmerix.stats.events;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable(with = ViewImpressionEventSerializer.class)
public final class ViewImpressionEvent {
    public static final ImpressionEventSerializer Companion = new ImpressionEventSerializer();
    /**
     * A single PUBLICATION-mode lazy for view, resolved by ConfigDescriptorFactory index 6 to
     * UiView's companion serializer.
     */
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigDescriptorFactory(6))};
    public final UiView view;

    public ViewImpressionEvent(
            UiView view) {
        this.view = view;
    }

    // seen: bitmask of the fields present in the serialized form
    public ViewImpressionEvent(
            int seen,
            UiView view
    ) {
        // seen = 0 drops the view argument and stores null. Any odd seen keeps it.
        if ((seen & 1) == 0) {
            this.view = null;
        } else {
            this.view = view;
        }
    }

    @Override
    public final String toString() {
        return "ViewImpressionEvent(view=" + view + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof ViewImpressionEvent)) {
            return false;
        }

        ViewImpressionEvent event = (ViewImpressionEvent) obj;

        UiView view = event.view;
        // References are compared, so equality holds only for the same UiView object or two nulls.
        if (this.view != view) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UiView view = this.view;
        int hashCode;
        // A null view hashes to 0, so an event without a view always hashes to 0.
        if (view == null) {
            hashCode = 0;
        } else {
            hashCode = view.hashCode();
        }
        return hashCode;
    }
}
