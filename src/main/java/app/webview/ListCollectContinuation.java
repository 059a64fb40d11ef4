/*
 * Suspension frame for FileChooser.checkPermissions, with items and label kept between
 * suspensions; on resume it saves the value, sets label's sign bit and calls checkPermissions
 * again with itself.
 */
package app.webview;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for list collection.
 */
public final class ListCollectContinuation extends ContinuationImpl {
    public ArrayList items;
    public Object result;
    public int label;
    public final FileChooser chooser;

    public ListCollectContinuation(FileChooser chooser, ContinuationImpl completion) {
        super(completion);
        this.chooser = chooser;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.chooser.checkPermissions(null, this);
    }
}
