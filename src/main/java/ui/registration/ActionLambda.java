/*
 * Captures fifteen values in final fields and, when invoked with a Composer and an Integer,
 * forwards them unchanged to ComposeHelpers.PhoneNumberSection. The instance is built once and can
 * be invoked any number of times. Each call reads the same fields, so the section always gets the
 * values fixed at construction.
 */
package ui.registration;

import app.ui.helpers.ComposeHelpers;
import devmode.phone.Country;
import modifier.Modifier2;
import mobileauth.MobileAuthVerificationType;
import runtime.Composer;
import runtime.ComposerUtils;
import textinput.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

//region Classes
//region ActionLambda
public final class ActionLambda implements Function2 {
    public final TextFieldValue state;
    public final TextFieldValue previousFocusState;
    public final Country currentFocusState;
    public final boolean focused;
    public final Function1 scope;
    public final Function1 callback;
    public final Function0 nextFocus;
    public final Function0 previousFocus;
    public final Function0 group;
    public final MobileAuthVerificationType range;
    public final boolean nestedScrollConnection;
    public final Function0 onPointerEvent;
    public final boolean toolbar;
    public final Function0 textAlign;
    public final Modifier2 dataProvider;

    /**
     * Each argument is stored as given, with no copying or checks. The field order matches the
     * parameter order of the call in invoke.
     */
    public ActionLambda(TextFieldValue state, TextFieldValue previousFocusState, Country currentFocusState, boolean focused, Function1 scope, Function1 callback, Function0 nextFocus, Function0 previousFocus,
                        Function0 group, MobileAuthVerificationType range, boolean nestedScrollConnection, Function0 onPointerEvent, boolean toolbar, Function0 textAlign, Modifier2 dataProvider, int flags) {
        this.state = state;
        this.previousFocusState = previousFocusState;
        this.currentFocusState = currentFocusState;
        this.focused = focused;
        this.scope = scope;
        this.callback = callback;
        this.nextFocus = nextFocus;
        this.previousFocus = previousFocus;
        this.group = group;
        this.range = range;
        this.nestedScrollConnection = nestedScrollConnection;
        this.onPointerEvent = onPointerEvent;
        this.toolbar = toolbar;
        this.textAlign = textAlign;
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts throw ClassCastException if the first argument is not a Composer or the second
        // is not an Integer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed flags are computed from the constant 1, not from the incoming Integer.
        int i = ComposerUtils.updateChangedFlags(1);
        Function0 textAlign = this.textAlign;
        Modifier2 dataProvider = this.dataProvider;
        // This is a positional call: the fifteen fields go in declaration order, followed by the
        // composer and the computed flags.
        ComposeHelpers.PhoneNumberSection(this.state, this.previousFocusState, this.currentFocusState, this.focused, this.scope, this.callback, 
                this.nextFocus, this.previousFocus, this.group, this.range, 
                this.nestedScrollConnection, this.onPointerEvent, this.toolbar, textAlign, 
                dataProvider, composer, i);
        return Unit.INSTANCE;
    }
}
//endregion
//endregion
