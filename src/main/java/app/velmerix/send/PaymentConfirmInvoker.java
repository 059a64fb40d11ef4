/*
 * Captures every input of the payment confirmation view and, on each invoke, forwards them
 * unchanged to ResourceUtils.renderPaymentConfirm together with the composer and two values from
 * X.b_2.E. The object holds only final fields, so repeated invocations render from identical
 * inputs.
 */
package app.velmerix.send;

import app.velmerix.ui.ActionInvoker;
import currency.FormattedAmount;
import currency.Token2;
import events.EventArgs;
import funds.WithdrawActionInvoker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.onboarding.ReferenceInvoker;
import app.util.ResourceUtils;

public final class PaymentConfirmInvoker implements Function2 {
    public final String title;
    public final String subtitle;
    public final String amount;
    public final String currency;
    public final FormattedAmount primaryInput;
    public final FormattedAmount secondaryInput;
    public final FormattedAmount tertiaryInput;
    public final String reference;
    public final Token2 method;
    public final String label;
    public final Function1 onChange;
    public final boolean enabled;
    public final Function1 onSelect;
    public final boolean dismissible;
    public final boolean cancellable;
    public final WithdrawActionInvoker navigator;
    public final ActionInvoker store;
    public final Function0 onStart;
    public final EventArgs presenter;
    public final Function0 onEnd;
    public final ReferenceInvoker repository;
    /**
     * Fed to X.b_2.E on each invoke to produce the last argument of renderPaymentConfirm.
     */
    public final int requestCode;

    /**
     * Each argument is stored in the field of matching position: four Strings, three
     * FormattedAmounts, a String reference, a Token2, a String label, then the callbacks and flags
     * in the order they are later forwarded.
     */
    public PaymentConfirmInvoker(String str, String str2, String str3, String str4, FormattedAmount formattedAmount, FormattedAmount formattedAmount2, FormattedAmount formattedAmount3, String str5, Token2 token2, String str6, Function1 function1, boolean z, Function1 function12, boolean z2, boolean z3, WithdrawActionInvoker withdrawActionInvoker, ActionInvoker actionInvoker, Function0 function0, EventArgs eventArgs, Function0 function02, ReferenceInvoker referenceInvoker, int changedFlags, int requestCode) {
        this.title = str;
        this.subtitle = str2;
        this.amount = str3;
        this.currency = str4;
        this.primaryInput = formattedAmount;
        this.secondaryInput = formattedAmount2;
        this.tertiaryInput = formattedAmount3;
        this.reference = str5;
        this.method = token2;
        this.label = str6;
        this.onChange = function1;
        this.enabled = z;
        this.onSelect = function12;
        this.dismissible = z2;
        this.cancellable = z3;
        this.navigator = withdrawActionInvoker;
        this.store = actionInvoker;
        this.onStart = function0;
        this.presenter = eventArgs;
        this.onEnd = function02;
        this.repository = referenceInvoker;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be an X.o_2 and p1 a non-null Integer, or the casts throw before anything
        // renders.
        X.o_2 composer = (X.o_2) p0;
        ((Integer) p1).intValue();
        // The first value comes from the fixed 1 and the second from requestCode; they go last, in
        // this order.
        int updateChangedFlags = X.b_2.E(1);
        int updateChangedFlags2 = X.b_2.E(this.requestCode);
        WithdrawActionInvoker withdrawActionInvoker = this.navigator;
        ActionInvoker actionInvoker = this.store;
        ReferenceInvoker referenceInvoker = this.repository;
        // The argument order must match renderPaymentConfirm exactly; neighbours share types (six
        // Strings, three FormattedAmounts, two Function1s, three booleans, two Function0s), so
        // swapping two of them still compiles but sends the wrong value.
        ResourceUtils.renderPaymentConfirm(this.title, this.subtitle, this.amount, this.currency, this.primaryInput, this.secondaryInput, this.tertiaryInput, this.reference, this.method, this.label, this.onChange, this.enabled, this.onSelect, this.dismissible, this.cancellable, withdrawActionInvoker, actionInvoker, this.onStart, this.presenter, this.onEnd, referenceInvoker, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
