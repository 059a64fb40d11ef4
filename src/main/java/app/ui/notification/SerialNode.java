package app.ui.notification;

import app.onboarding.ConstantProvider;

import java.util.List;

/**
 * Subtypes are told apart by a discriminator key named ty.
 */
@cd.g_2
@hd.j(discriminator = "ty")
public abstract class SerialNode {
    public static final SerializerCompanion Companion = new SerializerCompanion();
    public static final Object lazyValue = bc.n_2.a(bc.o_2.PUBLICATION, new ConstantProvider(24));

    public final bc.x_2 byName;
    public final bc.x_2 second;

    /**
     * Each node gets its own name map and index map, filled from children() by ChildMapBuilder.
     */
    public SerialNode() {
        this.byName = bc.n_2.b(new ChildMapBuilder(this, 2));
        this.second = bc.n_2.b(new ChildMapBuilder(this, 3));
    }

    public SerialNode(int i) {
        this.byName = bc.n_2.b(new ChildMapBuilder(this, 0));
        this.second = bc.n_2.b(new ChildMapBuilder(this, 1));
    }

    public abstract SerialNode parent();

    public abstract boolean isLeaf();

    public abstract Integer index();

    public abstract String name();

    public abstract List children();
}
