/*
 * Builds an index over a SerialNode's children as a LinkedHashMap, keyed either by each child's
 * name or by its index. SerialNode wraps each builder in a Kotlin lazy, so children() is read only
 * on first access and each lazy builds its map once. Each child is cast to NamedIndexed, so any
 * other element type fails with ClassCastException.
 */
package app.ui.notification;

import java.util.LinkedHashMap;

import kotlin.collections.Q;
import kotlin.jvm.functions.Function0;

public final class ChildMapBuilder implements Function0 {
    public final int kind;
    public final SerialNode source;

    public ChildMapBuilder(SerialNode serialNode, int i) {
        this.kind = i;
        this.source = serialNode;
    }

    // Kinds 0 and 2 key the children by name, kinds 1 and 3 by index.
    @Override
    public final Object invoke() {
        String name;
        switch (this.kind) {
            case 0:
                Iterable iterable = (Iterable) this.source.children();
                // Capacity is whatever Q.a returns, raised to 16 when it is smaller.
                int capacity = Q.a(kotlin.collections.A_2.r(iterable, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (Object obj : iterable) {
                    NamedIndexed namedIndexed = (NamedIndexed) obj;
                    name = namedIndexed.getName();
                    // A null name maps to the empty-string key, so a nameless child and a child
                    // named with an empty string share one slot. On a key clash the later child
                    // replaces the value, but the key keeps its first insertion position. Example:
                    // the names a, null, a give {a: third child, "": second child}.
                    if (name == null) {
                        name = "";
                    }
                    linkedHashMap.put(name, obj);
                }
                return linkedHashMap;
            case 1:
                Iterable iterable2 = (Iterable) this.source.children();
                int capacity2 = Q.a(kotlin.collections.A_2.r(iterable2, 10));
                if (capacity2 < 16) {
                    capacity2 = 16;
                }
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity2);
                for (Object obj2 : iterable2) {
                    NamedIndexed namedIndexed2 = (NamedIndexed) obj2;
                    // A null index becomes the key Integer.MIN_VALUE, so all unindexed children
                    // collapse into one entry that holds the last of them.
                    int i = Integer.MIN_VALUE;
                    Integer index = namedIndexed2.getIndex();
                    if (index != null) {
                        i = index.intValue();
                    }
                    linkedHashMap2.put(Integer.valueOf(i), obj2);
                }
                return linkedHashMap2;
            case 2:
                Iterable iterable3 = (Iterable) this.source.children();
                int capacity3 = Q.a(kotlin.collections.A_2.r(iterable3, 10));
                if (capacity3 < 16) {
                    capacity3 = 16;
                }
                LinkedHashMap linkedHashMap3 = new LinkedHashMap(capacity3);
                for (Object obj3 : iterable3) {
                    NamedIndexed namedIndexed3 = (NamedIndexed) obj3;
                    name = namedIndexed3.getName();
                    if (name == null) {
                        name = "";
                    }
                    linkedHashMap3.put(name, obj3);
                }
                return linkedHashMap3;
            // Any kind other than 0, 1 and 2 lands here and keys the children by index.
            default:
                Iterable iterable4 = (Iterable) this.source.children();
                int capacity4 = Q.a(kotlin.collections.A_2.r(iterable4, 10));
                if (capacity4 < 16) {
                    capacity4 = 16;
                }
                LinkedHashMap linkedHashMap4 = new LinkedHashMap(capacity4);
                for (Object obj4 : iterable4) {
                    NamedIndexed namedIndexed4 = (NamedIndexed) obj4;
                    int i2 = Integer.MIN_VALUE;
                    Integer index2 = namedIndexed4.getIndex();
                    if (index2 != null) {
                        i2 = index2.intValue();
                    }
                    linkedHashMap4.put(Integer.valueOf(i2), obj4);
                }
                return linkedHashMap4;
        }
    }
}
