/*
 * Holds twenty-five values and, when invoked with a Composer and an Integer, passes them all to
 * ComposeHelpers.PhoneVerificationContent. The constructor only copies its arguments into final
 * fields, and invoke reads those fields in the same order. Every render of an instance therefore
 * uses the values fixed at construction.
 */
package ui.registration;

import kotlinx.collections.immutable.ImmutableList;
import app.ui.helpers.ComposeHelpers;
import devmode.phone.Country;
import mobileauth.MobileAuthVerificationMethod;
import events.EventArgs;
import runtime.Composer;
import runtime.ComposerUtils;
import textinput.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

//region ScreenContentLambda Class
public final class ScreenContentLambda implements Function2 {
    /**
     * Fields are declared in the exact order PhoneVerificationContent receives them. Position, not
     * the field name, decides which parameter each field fills, so reordering fields or arguments
     * changes what the callee gets.
     */
    public final boolean enabled;
    public final EventArgs viewModel;
    public final Country onClose;
    public final TextFieldValue onSkip;
    public final TextFieldValue onBack;
    public final boolean onContinue;
    public final Function1 onRetry;
    public final Function1 onRefresh;
    public final Function0 onNext;
    public final boolean expanded;
    public final String appState;
    public final boolean showHeader;
    public final Function0 onButtonClick;
    public final Function0 onSecondaryButtonClick;
    public final Function0 onTertiaryButtonClick;
    public final Function1 scope;
    public final PhoneNumberInUseDialogState listState;
    public final Function0 focusRequester;
    public final Function0 onDismiss;
    public final Function0 onFinish;
    public final Function0 onIconClick;
    /**
     * contentState holds a MobileAuthVerificationMethod and goes through as the twenty-second
     * value.
     */
    public final MobileAuthVerificationMethod contentState;
    public final boolean verticalArrangement;
    public final ImmutableList titleTextAlign;
    public final Function1 icon;

    /**
     * Stores each of the twenty-five arguments as given, with no null checks or copies.
     */
    public ScreenContentLambda(boolean enabled, EventArgs viewModel, Country onClose, TextFieldValue onSkip, TextFieldValue onBack,
                               boolean onContinue, Function1 onRetry, Function1 onRefresh, Function0 onNext, boolean expanded, String appState, boolean showHeader,
                               Function0 onButtonClick, Function0 onSecondaryButtonClick, Function0 onTertiaryButtonClick, Function1 scope, PhoneNumberInUseDialogState listState,
                               Function0 focusRequester, Function0 onDismiss, Function0 onFinish, Function0 onIconClick, MobileAuthVerificationMethod contentState,
                               boolean verticalArrangement, ImmutableList titleTextAlign, Function1 icon, int flags) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.onSkip = onSkip;
        this.onBack = onBack;
        this.onContinue = onContinue;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.onNext = onNext;
        this.expanded = expanded;
        this.appState = appState;
        this.showHeader = showHeader;
        this.onButtonClick = onButtonClick;
        this.onSecondaryButtonClick = onSecondaryButtonClick;
        this.onTertiaryButtonClick = onTertiaryButtonClick;
        this.scope = scope;
        this.listState = listState;
        this.focusRequester = focusRequester;
        this.onDismiss = onDismiss;
        this.onFinish = onFinish;
        this.onIconClick = onIconClick;
        this.contentState = contentState;
        this.verticalArrangement = verticalArrangement;
        this.titleTextAlign = titleTextAlign;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts fail with ClassCastException when the first argument is not a Composer or the
        // second is not an Integer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from the constant 65 rather than the incoming Integer, so the result is
        // the same on every call.
        int i = ComposerUtils.updateChangedFlags(65);
        // titleTextAlign and icon are read into locals and passed as the last two values before
        // the composer and the flags.
        ImmutableList composeCallbacks = this.titleTextAlign;
        Function1 icon = this.icon;
        // The twenty-five captured values, then the composer and the computed flags, fill the
        // callee's parameters by position.
        ComposeHelpers.PhoneVerificationContent(this.enabled, this.viewModel, this.onClose, this.onSkip, this.onBack, this.onContinue, this.onRetry, this.onRefresh, this.onNext, this.expanded,
                this.appState, this.showHeader, this.onButtonClick, this.onSecondaryButtonClick, this.onTertiaryButtonClick, this.scope,
                this.listState, this.focusRequester, this.onDismiss, this.onFinish, this.onIconClick, this.contentState, this.verticalArrangement, composeCallbacks,
                icon, composer, i);
        return Unit.INSTANCE;
    }
}
//endregion
