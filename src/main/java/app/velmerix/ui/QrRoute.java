package app.velmerix.ui;

import routing.RootConfigDefaults;

@cd.g_2
public final class QrRoute implements RootConfig {
    public static final QrRoute INSTANCE = new QrRoute();
    public static final Object cachedSerializer = bc.n_2.a(bc.o_2.PUBLICATION, new ConfigProvider(8));

    @Override
    public final boolean matches(ConfigCombination configCombination) {
        return RootConfigDefaults.matches(this, configCombination);
    }

    @Override
    public final boolean isTopLevel() {
        return RootConfigDefaults.isTopLevel(this);
    }

    /**
     * Any QrRoute equals any other, so instances besides INSTANCE still match, and the fixed hash
     * code keeps equal objects hashing alike.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof QrRoute) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return 2061608019;
    }

    /**
     * Reads the shared cachedSerializer instead of building a new one.
     */
    public final cd.a_2 serializer() {
        return (cd.a_2) ((bc.m_2) cachedSerializer).getValue();
    }

    public final String toString() {
        return "Qr";
    }
}
