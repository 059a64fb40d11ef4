/*
 * Common contract for tree entries: each one exposes a name, an Integer index, a NodeValue and a
 * copy of itself.
 */
package app.ui.notification;

import model.NodeValue;

@kotlinx.serialization.Serializable
@hd.j(discriminator = "ty")
public interface NamedIndexed<T extends NodeValue> {
    NamedIndexedCompanion Companion = NamedIndexedCompanion.INSTANCE;

    NamedIndexed copy();

    Integer getIndex();

    String getName();

    NodeValue getValue();
}
