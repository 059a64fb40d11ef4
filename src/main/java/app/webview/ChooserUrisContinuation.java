/*
 * Frame for MediaChooser.processSelectedFiles that keeps the selected uris array and label between
 * suspensions; on resume it records the value, sets label's sign bit and re-enters
 * processSelectedFiles with itself.
 */
package app.webview;

import android.net.Uri;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for chooser URI processing.
 */
public final class ChooserUrisContinuation extends ContinuationImpl {
    public Uri[] uris;
    public Object result;
    public int label;
    public final MediaChooser chooser;

    public ChooserUrisContinuation(MediaChooser chooser, ContinuationImpl completion) {
        super(completion);
        this.chooser = chooser;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.chooser.processSelectedFiles(null, null, this);
    }
}
