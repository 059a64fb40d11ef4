/*
 * Mutable serializable entry with a name, an index and an OfferBanner value. The no-argument
 * constructor leaves all three null.
 */
package app.ui.notification;

import model.NodeValue;
import model.OfferBanner;

@kotlinx.serialization.Serializable
public final class Campaign2 implements NamedIndexed<OfferBanner> {
    public static final SerializerHolderU Companion = new SerializerHolderU();
    /**
     * Only position 2 holds a serializer, OfferBanner's own; the first two entries are null.
     */
    public static final kotlinx.serialization.KSerializer[] serializers = {null, null, OfferBanner.Companion.serializer()};

    public OfferBanner value;
    public String name;
    public Integer second;

    /**
     * Here the mask bits follow parameter order: 1 for name, 2 for index, 4 for value. A cleared
     * bit leaves that field null.
     */
    public Campaign2(int i, String str, Integer num, OfferBanner offerBanner) {
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((i & 2) == 0) {
            this.second = null;
        } else {
            this.second = num;
        }
        if ((i & 4) == 0) {
            this.value = null;
        } else {
            this.value = offerBanner;
        }
    }

    public Campaign2() {
    }

    @Override
    public final NamedIndexed copy() {
        // Mask 7 sets all three bits, so every field is carried over. The new entry refers to the
        // same OfferBanner object rather than a copy.
        return new Campaign2(7, this.name, this.second, this.value);
    }

    @Override
    public final Integer getIndex() {
        return this.second;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final NodeValue getValue() {
        return this.value;
    }
}
