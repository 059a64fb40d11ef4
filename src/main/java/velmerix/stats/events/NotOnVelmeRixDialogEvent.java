/*
 * Records one dialog action, possibly null, as a serializable value; childSerializers supplies the
 * ActionKind serializer through SerializerFactory index 27. Equality and hashing use only the
 * action.
 */
package velmerix.stats.events;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public final class NotOnVelmeRixDialogEvent {
    
    public static final NotOnVelmeRixDialogEventCompanion Companion;
    public static final Lazy<?>[] childSerializers;
    public final ActionKind action;
    // The value an absent action key decodes to.
    public static final ActionKind actionDefault = null;

    static {
        Lazy<?>[] lazyArr = new Lazy<?>[1];
        // The Lazy resolves the child serializer on first read; in PUBLICATION mode, concurrent
        // first reads may each run the factory, but only one result is kept.
        lazyArr[0] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(27));
        childSerializers = lazyArr;
        Companion = new NotOnVelmeRixDialogEventCompanion();
    }

    // Deserialization constructor; the bits of n mark which fields were present.
    public NotOnVelmeRixDialogEvent(int n, ActionKind actionKind) {
        // A clear bit 0x1 leaves action null whatever actionKind is, while n = 1 keeps the passed
        // value.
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
        if (!(obj instanceof NotOnVelmeRixDialogEvent)) {
            return false;
        }
        NotOnVelmeRixDialogEvent uVar = (NotOnVelmeRixDialogEvent) obj;
        return action == uVar.action;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: a null action hashes to 0, and any other action gives the
        // ActionKind's own hash.
        if (action == null) {
            return 0;
        } else {
            return action.hashCode();
        }
    }

    @Override
    public final String toString() {
        return "NotOnMinipayDialogEvent(action=" + action + ")";
    }

    public NotOnVelmeRixDialogEvent(ActionKind actionKind) {
        action = actionKind;
    }
}
