/*
 * Suspension frame for PolymorphicBuilder.download: the url, userAgent, contentDisposition and
 * mimeType fields, along with label, hold the call's state. invokeSuspend saves the resume value,
 * sets label's sign bit and re-enters download with this frame.
 */
package app.webview;

import app.auth.PolymorphicBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for download processing.
 */
public final class DownloadContinuation extends ContinuationImpl {
    public String url;
    public String userAgent;
    public String contentDisposition;
    public String mimeType;
    public Object result;
    public int label;
    public final PolymorphicBuilder builder;

    public DownloadContinuation(PolymorphicBuilder builder, ContinuationImpl completion) {
        super(completion);
        this.builder = builder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.builder.download(null, null, null, null, this);
    }
}
