/*
 * Ties a Disposable to a view's window attachment: the first detach unregisters this listener and
 * disposes.
 */
package ui.host;

import android.view.View;

import runtime.Disposable;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final Disposable disposable;
    public final View view;

    public AttachStateListener(View view, Disposable disposable) {
        this.view = view;
        this.disposable = disposable;
    }

    public final void onViewAttachedToWindow(View view) {
    }

    /**
     * The listener is removed before dispose, so a later reattach and detach of the same view does
     * not reach this listener again.
     */
    public final void onViewDetachedFromWindow(View view) {
        this.view.removeOnAttachStateChangeListener(this);
        this.disposable.dispose();
    }
}
