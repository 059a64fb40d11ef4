/*
 * Suspension state for WalletScreens.pipeContent. It keeps the ContentBuilder and a K_2 across the
 * pause, along with the resumed result and the step counter in label.
 */
package app.net;

import app.auth.WalletScreens;
import content.ContentBuilder;
import io.ktor.utils.io.K_2;
import suspension.Continuation2;

public final class ChannelReadContinuation extends Continuation2 {
    public ContentBuilder contentBuilder;
    public K_2 retryContinuation;
    public Object result;
    public int label;

    public ChannelReadContinuation(coroutines.Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value lands in result and the sign bit is ORed into label. pipeContent is
        // then called again with two nulls and this object, from which it can read the saved
        // fields.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return WalletScreens.pipeContent(null, null, this);
    }
}
