/*
 * Records which element was clicked on which view, and either may be null. Its two child
 * serializers come lazily from SerializerFactory indexes 19 and 20. Equality and hashing combine
 * both fields.
 */
package velmerix.stats.events;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable(with = UiClickEventSerializer.class)
public final class UiClickEvent {
    
    public static final UiClickEventCompanion Companion;
    /**
     * Entries line up with the fields: entry 0 gives ShareButtonId's serializer for element, and
     * entry 1 gives UiView's for view. Java runs static initializers in text order, so this array
     * exists before the static block creates Companion.
     */
    public static final Lazy<?>[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(19)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(20))};
    public final ShareButtonId element;
    public final UiView view;

    static {
        Companion = new UiClickEventCompanion();
    }

    // Deserialization constructor; the bits of n mark which fields were present.
    public UiClickEvent(int n, ShareButtonId shareButtonId, UiView uiView) {
        // Bit 0x1 governs element and bit 0x2 governs view; n = 2 gives a null element with the
        // passed view.
        if ((n & 0x1) == 0) {
            element = null;
        } else {
            element = shareButtonId;
        }
        if ((n & 0x2) == 0) {
            view = null;
        } else {
            view = uiView;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiClickEvent)) {
            return false;
        }
        UiClickEvent iVar = (UiClickEvent) obj;
        return (element == iVar.element) && (view == iVar.view);
    }

    @Override
    public final int hashCode() {
        ShareButtonId shareButtonId = element;
        int i = 0;
        // Computes 31 times the element's hash plus the view's hash, with null counting as 0, so
        // two null fields give 0.
        int i2 = (shareButtonId == null ? 0 : shareButtonId.hashCode()) * 31;
        UiView uiView = view;
        if (uiView != null) {
            i = uiView.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "UiClickEvent(element=" + element + ", view=" + view + ")";
    }

    public UiClickEvent(ShareButtonId shareButtonId, UiView uiView) {
        element = shareButtonId;
        view = uiView;
    }
}
