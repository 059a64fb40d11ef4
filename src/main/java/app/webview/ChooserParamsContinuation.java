/*
 * Saved-state frame for FileChooser.awaitFileChooser, with context, params and label kept across a
 * suspension; invokeSuspend stores the resume value and calls awaitFileChooser again with this
 * frame.
 */
package app.webview;

import android.content.Context;
import android.webkit.WebChromeClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for chooser parameters.
 */
public final class ChooserParamsContinuation extends ContinuationImpl {
    public Context context;
    public WebChromeClient.FileChooserParams params;
    public Object result;
    public int label;
    public final FileChooser chooser;

    public ChooserParamsContinuation(FileChooser chooser, ContinuationImpl completion) {
        super(completion);
        this.chooser = chooser;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set, awaitFileChooser sees a resume rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.chooser.awaitFileChooser(null, null, this);
    }
}
