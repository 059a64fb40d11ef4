/*
 * When invoked, reports the offer, its stored index and the size of the items list to the
 * callback, then returns Unit. For example, index 2 with a five-item list calls
 * onItemPosition(offer, 2, 5).
 */
package funds;

import kotlinx.collections.immutable.ImmutableList;
import app.list.ItemPositionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SizeUpdateAction implements Function0 {
    public final ItemPositionCallback callback;
    public final Offer2 offer;
    public final int index;
    public final ImmutableList items;

    public SizeUpdateAction(ItemPositionCallback itemPositionCallback, Offer2 offer2, int i, ImmutableList composeCallbacks) {
        this.callback = itemPositionCallback;
        this.offer = offer2;
        this.index = i;
        this.items = composeCallbacks;
    }

    @Override
    public final Object invoke() {
        Integer valueOf = Integer.valueOf(this.index);
        // The size is read on each invoke, not at construction, and is passed boxed as the third
        // callback argument.
        Integer valueOf2 = Integer.valueOf(this.items.size());
        Offer2 offer2 = this.offer;
        this.callback.onItemPosition(offer2, valueOf, valueOf2);
        return Unit.INSTANCE;
    }
}
