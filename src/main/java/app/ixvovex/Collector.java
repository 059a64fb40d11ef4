/*
 * Wraps a store and a callback in a one-argument function that takes an Integer offset and may
 * fire the callback, depending on kind. Each branch queries the store over the range from the
 * offset to that same offset. Every branch returns Unit.a whether or not the callback ran.
 */
package app.ixvovex;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Collector implements Function1 {
    public final int kind;
    public final T0.g_2 store;
    public final Function0 onMatch;

    public Collector(T0.g_2 store, Function0 function0, int i) {
        this.kind = i;
        this.store = store;
        this.onMatch = function0;
    }

    // Runs the callback when the clicked offset carries the annotation this kind looks for.
    @Override
    public final Object invoke(Object obj) {
        String str;
        int i = this.kind;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                // Kind 0 fires only when store.d, called with the tag updatePhoneNumber, returns a
                // non-empty collection.
                if (!((Collection) this.store.d(intValue, intValue, "updatePhoneNumber")).isEmpty()) {
                    this.onMatch.invoke();
                }
                return Unit.a;
            case 1:
                if (!((Collection) this.store.c(intValue, intValue)).isEmpty()) {
                    this.onMatch.invoke();
                }
                return Unit.a;
            default:
                // Kind 2 and any other kind fire only when CollectionsKt.M yields an item for
                // position 0 and that item's d field is exactly resendCode. A missing item or a
                // null d skips the callback.
                T0.e linkState = (T0.e) CollectionsKt.M(0, this.store.c(intValue, intValue));
                if (linkState != null) {
                    str = linkState.d;
                } else {
                    str = null;
                }
                if (str != null && str.equals("resendCode")) {
                    this.onMatch.invoke();
                }
                return Unit.a;
        }
    }
}
