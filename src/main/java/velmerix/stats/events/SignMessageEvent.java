/*
 * Records the type of a signed message, possibly null, as a serializable value;
 * SignMessageEventSerializer is its named serializer, and childSerializers holds one lazily built
 * entry from EventDescriptorFactory index 8. Equality and hashing rest on messageType alone.
 */
package velmerix.stats.events;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable(with = SignMessageEventSerializer.class)
public final class SignMessageEvent {
    
    public static final SignMessageEventCompanion Companion;
    public static final Lazy<?>[] childSerializers;
    public final SignMessageType messageType;

    static {
        Lazy<?>[] lazyArr = new Lazy<?>[1];
        // A Lazy defers the factory until first read; in PUBLICATION mode, concurrent first reads
        // may run it more than once, but only one value is published.
        lazyArr[0] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new EventDescriptorFactory(8));
        childSerializers = lazyArr;
        Companion = new SignMessageEventCompanion();
    }

    // Deserialization constructor; the bits of n mark which fields were present.
    public SignMessageEvent(int n, SignMessageType signMessageType) {
        // Bit 0x1 of n decides messageType: a clear bit gives null, and a set bit, as in n = 1,
        // keeps signMessageType.
        if ((n & 0x1) == 0) {
            messageType = null;
        } else {
            messageType = signMessageType;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignMessageEvent)) {
            return false;
        }
        SignMessageEvent fVar = (SignMessageEvent) obj;
        return messageType == fVar.messageType;
    }

    @Override
    public final int hashCode() {
        if (messageType == null) {
            return 0;
        } else {
            return messageType.hashCode();
        }
    }

    @Override
    public final String toString() {
        return "SignMessageEvent(messageType=" + messageType + ")";
    }

    public SignMessageEvent(SignMessageType signMessageType) {
        messageType = signMessageType;
    }
}
