/*
 * Immutable serializable entry that pairs an optional SpecialValue with an optional name and
 * index, readable through NamedIndexed.
 */
package app.ui.notification;

import model.NodeValue;
import model.SpecialValue;

@kotlinx.serialization.Serializable
public final class CampaignDao implements NamedIndexed<SpecialValue> {
    public static final SerializerHolderN Companion = new SerializerHolderN();

    public final SpecialValue value;
    public final String name;
    public final Integer second;

    /**
     * Presence mask: bit 1 keeps the SpecialValue, bit 2 the name and bit 4 the index. Any cleared
     * bit leaves its field null, so mask 6 gives a name and an index with no value.
     */
    public CampaignDao(int i, SpecialValue specialValue, String str, Integer num) {
        if ((i & 1) == 0) {
            this.value = null;
        } else {
            this.value = specialValue;
        }
        if ((i & 2) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((i & 4) == 0) {
            this.second = null;
        } else {
            this.second = num;
        }
    }

    public CampaignDao(SpecialValue specialValue, String str, Integer num) {
        this.value = specialValue;
        this.name = str;
        this.second = num;
    }

    @Override
    public final NamedIndexed copy() {
        SpecialValue copied;
        SpecialValue specialValue = this.value;
        if (specialValue != null) {
            copied = specialValue.copy();
        } else {
            copied = null;
        }
        return new CampaignDao(copied, this.name, this.second);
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
