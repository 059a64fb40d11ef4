/*
 * Records one dialog action, possibly null, as a serializable value; AddCashDialogEventSerializer
 * is its named serializer, and childSerializers supplies the ActionKind serializer through
 * SerializerFactory index 25. Equality and hashing follow the action alone.
 */
package velmerix.stats.events;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable(with = AddCashDialogEventSerializer.class)
public final class AddCashDialogEvent {
    
    public static final AddCashDialogEventCompanion Companion;
    public static final Lazy<?>[] childSerializers;
    public final ActionKind action;

    static {
        Lazy<?>[] lazyArr = new Lazy<?>[1];
        // In PUBLICATION mode, concurrent first reads may each run the factory, but every reader
        // sees one stored result.
        lazyArr[0] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(25));
        childSerializers = lazyArr;
        Companion = new AddCashDialogEventCompanion();
    }

    // Deserialization constructor; the bits of n mark which fields were present.
    public AddCashDialogEvent(int n, ActionKind actionKind) {
        // When bit 0x1 is clear, action is null even if actionKind is not; for example, n = 0
        // always yields null.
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
        if (!(obj instanceof AddCashDialogEvent)) {
            return false;
        }
        AddCashDialogEvent cVar = (AddCashDialogEvent) obj;
        // Compares action by reference, so two events are equal when both hold the same ActionKind
        // object or both hold null.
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
        return "AddCashDialogEvent(action=" + action + ")";
    }

    public AddCashDialogEvent(ActionKind actionKind) {
        action = actionKind;
    }
}
