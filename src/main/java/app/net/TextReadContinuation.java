/*
 * Saved state for a suspended ArgsFactory.readText call: input and output objects, a charset, a
 * parts list and a long limit, kept across the pause with the resumed result.
 */
package app.net;

import suspension.Continuation2;

import java.nio.charset.Charset;
import java.util.List;

public final class TextReadContinuation extends Continuation2 {
    public Object input;
    public Object output;
    public Charset charset;
    public List parts;
    public Object result;
    public long limit;
    public int label;

    public TextReadContinuation(coroutines.Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Records the resumed value and ORs the sign bit into label. readText is then re-entered
        // with four null arguments and this object, which holds the saved locals.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ArgsFactory.readText(null, null, null, null, this);
    }
}
