/*
 * Continuation object that stores the resumed result, sets the top bit of label while keeping its
 * lower bits, and calls block.emit again with itself.
 */
package app.ixvovex;

import app.flow2.FlowTransform;

public final class CurrencyUnit extends gc.c_2 {
    public Object result;
    public int label;
    public final FlowTransform block;

    public CurrencyUnit(FlowTransform block, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.block.emit(null, this);
    }
}
