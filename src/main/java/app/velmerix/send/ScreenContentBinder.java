/*
 * Captures every input of the send screen and, on each invoke, forwards them unchanged to
 * SendComposables.SendContent with the composer and two values from X.b_2.E.
 */
package app.velmerix.send;

import kotlinx.collections.immutable.ImmutableList;
import events.EventArgs;
import input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.send.ui.SendComposables;

public final class ScreenContentBinder implements Function2 {
    public final TextFieldValue options;
    public final boolean enabled;
    public final Function1 onAction;
    public final Function0 onCancel;
    public final ImmutableList primaryInput;
    public final ImmutableList secondaryInput;
    public final String title;
    public final Function1 onSelect;
    public final EventArgs store;
    public final Function0 onDismiss;
    public final Function1 onChange;
    public final Function0 onClose;
    public final FlowState presenter;
    public final Function0 onStart;
    public final Function0 onEnd;
    public final int requestCode;

    /**
     * Fields are assigned one to one from the parameters of the same name, and requestCode is kept
     * for invoke.
     */
    public ScreenContentBinder(TextFieldValue options, boolean enabled, Function1 onAction, Function0 onCancel, ImmutableList primaryInput, ImmutableList secondaryInput, String title, Function1 onSelect, EventArgs store, Function0 onDismiss, Function1 onChange, Function0 onClose, FlowState presenter, Function0 onStart, Function0 onEnd, int changedFlags, int requestCode) {
        this.options = options;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onCancel = onCancel;
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.title = title;
        this.onSelect = onSelect;
        this.store = store;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onClose = onClose;
        this.presenter = presenter;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be an X.o_2 and p1 a non-null Integer, or the casts throw before SendContent
        // runs.
        X.o_2 composer = (X.o_2) p0;
        ((Integer) p1).intValue();
        // The first value comes from a fixed constant and the second from requestCode; both go
        // after the composer, in this order.
        int updateChangedFlags = X.b_2.E(134217729);
        int updateChangedFlags2 = X.b_2.E(this.requestCode);
        Function0 onStart = this.onStart;
        Function0 onEnd = this.onEnd;
        // Argument order must match SendContent exactly; neighbours share types (two
        // ImmutableLists, three Function1s, five Function0s), so swapping two still compiles but
        // wires the wrong callback or list.
        SendComposables.SendContent(this.options, this.enabled, this.onAction, this.onCancel, this.primaryInput, this.secondaryInput, this.title, this.onSelect, this.store, this.onDismiss, this.onChange, this.onClose, this.presenter, onStart, onEnd, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
