/*
 * Records one dialog action, possibly null; PhoneNumberDisconnectedDialogEventSerializer is its
 * named serializer. childSerializers holds the ActionKind serializer, built lazily by
 * SerializerFactory index 28. Equality, hashing and text depend on the action alone.
 */
package velmerix.stats.events;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable(with = PhoneNumberDisconnectedDialogEventSerializer.class)
public final class PhoneNumberDisconnectedDialogEvent {
    
    public static final PhoneNumberDisconnectedDialogEventCompanion Companion;
    public static final Lazy<?>[] childSerializers;
    public final ActionKind action;

    static {
        Lazy<?>[] lazyArr = new Lazy<?>[1];
        // Deferred until first read; in PUBLICATION mode, concurrent first reads may run the
        // factory more than once, but one value is published.
        lazyArr[0] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(28));
        childSerializers = lazyArr;
        Companion = new PhoneNumberDisconnectedDialogEventCompanion();
    }

    // Deserialization constructor; the bits of n mark which fields were present.
    public PhoneNumberDisconnectedDialogEvent(int n, ActionKind actionKind) {
        // For example, n = 0 gives null even for a non-null actionKind, while any n with bit 0x1
        // set, such as 3, keeps it; higher bits are ignored.
        if ((n & 0x1) == 0) {
            action = null;
        } else {
            action = actionKind;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneNumberDisconnectedDialogEvent)) {
            return false;
        }
        PhoneNumberDisconnectedDialogEvent cVar = (PhoneNumberDisconnectedDialogEvent) obj;
        // Compares action by reference, and two null actions count as equal.
        return action == cVar.action;
    }

    @Override
    public final int hashCode() {
        if (action == null) {
            return 0;
        } else {
            return action.hashCode();
        }
    }

    @Override
    public final String toString() {
        return "PhoneNumberDisconnectedDialogEvent(action=" + action + ")";
    }

    public PhoneNumberDisconnectedDialogEvent(ActionKind actionKind) {
        action = actionKind;
    }
}
