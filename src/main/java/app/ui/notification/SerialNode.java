/*
 * Serializable tree node whose subclasses supply the parent, leaf flag, index, name and children.
 * byName and second lazily map the children by name and by index, so children() first runs on
 * access, after subclass construction has finished.
 */
package app.ui.notification;

import app.onboarding.ConstantProvider;

import java.util.List;

@kotlinx.serialization.Serializable
@hd.j(discriminator = "ty")
public abstract class SerialNode {
    public static final SerializerCompanion Companion = new SerializerCompanion();
    /**
     * PUBLICATION mode may run the provider on several threads at once, but every reader sees a
     * single value.
     */
    public static final Object lazyValue = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ConstantProvider(24));

    public final kotlin.Lazy byName;
    public final kotlin.Lazy second;

    public SerialNode() {
        this.byName = kotlin.LazyKt.lazy(new ChildMapBuilder(this, 2));
        this.second = kotlin.LazyKt.lazy(new ChildMapBuilder(this, 3));
    }

    public SerialNode(int i) {
        this.byName = kotlin.LazyKt.lazy(new ChildMapBuilder(this, 0));
        this.second = kotlin.LazyKt.lazy(new ChildMapBuilder(this, 1));
    }

    public abstract SerialNode parent();

    public abstract boolean isLeaf();

    public abstract Integer index();

    public abstract String name();

    public abstract List children();
}
