/*
 * Pairs a Class with an optional name and compares by both, treating an empty name the same as no
 * name.
 */
package typeinfo;

import velmerix.stats.events.EventUtils;

import java.io.Serializable;
import java.util.Objects;

public final class NamedType implements Serializable {
    public final int hash;
    public final String name;
    public final Class rawType;

    public NamedType(Class rawType, String str) {
        this.rawType = rawType;
        // The hash uses the raw argument before an empty name is turned into null. This stays
        // consistent with equals because "".hashCode() is 0, the same as the null case. So new
        // NamedType(String.class, "") and new NamedType(String.class, null) are equal and hash
        // alike.
        this.hash = rawType.getName().hashCode() + (str != null ? str.hashCode() : 0);
        this.name = (str == null || str.isEmpty()) ? null : str;
    }

    public final boolean hasName() {
        return this.name != null;
    }

    public final boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (obj.getClass() != NamedType.class)
            return false;
        NamedType namedType = (NamedType) obj;
        return namedType.rawType == this.rawType && Objects.equals(namedType.name, this.name);
    }

    public final int hashCode() {
        return this.hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("[NamedType, class ");
        sb.append(this.rawType.getName());
        sb.append(", name: ");
        String str = this.name;
        if (str == null) {
            str = "null";
        } else {
            str = EventUtils.appendTwoStrings(new StringBuilder("'"), str, "'");
        }
        return EventUtils.appendTwoStrings(sb, str, "]");
    }
}
