/*
 * Immutable serializable entry that carries an optional StandardValue, name and index behind the
 * NamedIndexed accessors. Its field layout matches DeleteBlock.
 */
package app.ui.notification;

import model.NodeValue;
import model.StandardValue;

@kotlinx.serialization.Serializable
public final class InvalidationTracker implements NamedIndexed<StandardValue> {
    public static final SerializerHolderR Companion = new SerializerHolderR();

    public final StandardValue value;
    public final String name;
    public final Integer second;

    /**
     * Mask bits choose which arguments are kept: 1 for value, 2 for name, 4 for index. With mask 3
     * the value and name are stored and the index stays null.
     */
    public InvalidationTracker(int i, StandardValue standardValue, String str, Integer num) {
        if ((i & 1) == 0) {
            this.value = null;
        } else {
            this.value = standardValue;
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

    public InvalidationTracker(StandardValue standardValue, String str, Integer num) {
        this.value = standardValue;
        this.name = str;
        this.second = num;
    }

    @Override
    public final NamedIndexed copy() {
        StandardValue copied;
        StandardValue standardValue = this.value;
        if (standardValue != null) {
            copied = standardValue.copy();
        } else {
            copied = null;
        }
        return new InvalidationTracker(copied, this.name, this.second);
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
