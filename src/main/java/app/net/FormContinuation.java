/*
 * Holds the locals of a suspended ArgsFactory.writeForm call, including a list of parts and
 * several untyped objects, so the call can resume where it paused.
 */
package app.net;

import suspension.Continuation2;

import java.util.List;

public final class FormContinuation extends Continuation2 {
    public Object output;
    public List parts;
    public Object result;
    public Object source;
    public Object target;
    public Object options;
    public int label;

    public FormContinuation(coroutines.Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and ORs the sign bit into label, keeping its low bits. It then
        // calls writeForm again with seven nulls and this object carrying the saved state.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ArgsFactory.writeForm(null, null, null, null, null, null, null, this);
    }
}
