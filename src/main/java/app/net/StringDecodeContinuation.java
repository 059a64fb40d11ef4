/*
 * Keeps the StringBuilder and Charset of a suspended ScreenHelpers.appendBody call, so text
 * decoding can continue into the same builder after resumption.
 */
package app.net;

import app.concurrent.ScreenHelpers;
import suspension.Continuation2;

import java.nio.charset.Charset;

public final class StringDecodeContinuation extends Continuation2 {
    public StringBuilder builder;
    public Charset charset;
    public Object result;
    public int label;

    public StringDecodeContinuation(coroutines.Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value and marks label's sign bit without clearing its low bits. It
        // then calls appendBody again with three nulls and this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ScreenHelpers.appendBody(null, null, null, this);
    }
}
