/*
 * Reports a finished collector to a two-argument callback as its id plus a boolean. The kind value
 * decides which boolean is sent.
 */
package web3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResultCallback implements Function1 {
    public final int kind;
    public final Function2 callback;
    public final Collector source;

    public ResultCallback(Function2 function2, Collector chan, int kind) {
        this.kind = kind;
        this.callback = function2;
        this.source = chan;
    }

    @Override
    public final Object invoke(Object error) {
        switch (kind) {
            // Kind 0 sends false; any other kind sends true.
            case 0: {
                Long l = source.getId();
                Boolean flag = false;
                callback.invoke(l, flag);
                break;
            }
            default: {
                Long l = source.getId();
                Boolean flag = true;
                callback.invoke(l, flag);
            }
        }

        return Unit.INSTANCE;
    }
}
