/*
 * Comparator for Scope objects that orders them by calling compareTo on their b values. Both kind
 * branches compare the same way, so BY_NAME and any other instance sort identically. Arguments
 * that are not Scope objects throw ClassCastException.
 */
package signin2;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    public static final ScopeComparator BY_NAME = new ScopeComparator(0);
    public final int kind;

    public ScopeComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Scope scope = (Scope) obj;
                Scope scope2 = (Scope) obj2;
                return scope.b.compareTo(scope2.b);
            default:
                Scope scope3 = (Scope) obj;
                Scope scope4 = (Scope) obj2;
                return scope3.b.compareTo(scope4.b);
        }
    }
}
