/*
 * Replays one of four input or row composables with the arguments captured when the object was
 * built. Each constructor fixes the mode, 0 amount field, 1 amount content, 2 phone input, 3 item
 * row, and stores its parameters in shared slots whose names follow no one mode. invoke casts each
 * slot back to what that mode's target takes and passes updateChangedFlags of the saved $$changed
 * with its lowest bit set; the second argument is ignored. A slot of the wrong type for the mode
 * throws ClassCastException only when invoke runs.
 */
package app.cashback;

import devmode.phone.Country;
import functions.AnyFunction;
import items.ItemData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableBlock;
import phoneinput.PhoneInputs;
import rows.RowHelpers;
import runtime.ComposeFlags;
import runtime.UiComposer;
import app.concurrent.ScreenHelpers;
import app.skeleton.SkeletonAnimator;
import app.strings.ErrorMessage;
import text.TextInputState;
import ui.UiModifier;
import app.util4.AppUtilsKt;

public final class ScreenContent implements Function2 {
    public final int mode;
    /**
     * Caller's flag word, kept so invoke can pass it on with its lowest bit set.
     */
    public final int $$changed;
    public final Object $content;
    public final Object $onClick;
    public final AnyFunction $onLongClick;
    public final UiModifier $modifier;
    public final Object $callback;
    public final Object $action;
    public final Object $errorMessage;
    /**
     * Holds enabled in modes 0 and 1, showError in mode 2 and the plain boolean of mode 3.
     */
    public final boolean $readonly;
    public final Object $subtitle;
    public final Object $title;

    /**
     * Mode 0: trailingIconType goes to $content, onTrailingIconClick to $onClick, validation to
     * $errorMessage and onClick to $action.
     */
    public ScreenContent(String title, Function1 onValueChange, String label, Tagged trailingIconType, Function1 onTrailingIconClick, ErrorMessage validation, boolean enabled, Function0 onClick, Function0 onLongClick, UiModifier modifier, int $$changed) {
        this.mode = 0;
        this.$title = title;
        this.$callback = onValueChange;
        this.$subtitle = label;
        this.$content = trailingIconType;
        this.$onClick = onTrailingIconClick;
        this.$errorMessage = validation;
        this.$readonly = enabled;
        this.$action = onClick;
        this.$onLongClick = onLongClick;
        this.$modifier = modifier;
        this.$$changed = $$changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            // Reads the slots back in the order the first constructor stored them, so AmountField
            // receives its arguments unchanged.
            case 0:
                UiComposer composer = (UiComposer) p1;
                int iE = ComposeFlags.updateChangedFlags(this.$$changed | 1);
                UiModifier mVar = this.$modifier;
                AppUtilsKt.AmountField((String) this.$title, (Function1) this.$callback, (String) this.$subtitle, (Tagged) this.$content, (Function1) this.$onClick, (ErrorMessage) this.$errorMessage, this.$readonly, (Function0) this.$action, (Function0) this.$onLongClick, mVar, composer, iE);
                return Unit.INSTANCE;
            // Mode 1 example: the constructor stored its onLongClick in $action and its onClick in
            // $onLongClick; this branch passes $action fourth and $onLongClick eighth, the same
            // positions those parameters had, while $onClick carries the menuItems String.
            case 1:
                UiComposer composer2 = (UiComposer) p1;
                int iE2 = ComposeFlags.updateChangedFlags(this.$$changed | 1);
                String str = (String) this.$onClick;
                UiModifier mVar2 = this.$modifier;
                ScreenHelpers.AmountContent((String) this.$title, (Function1) this.$callback, (String) this.$subtitle, (Function0) this.$action, str, (ErrorMessage) this.$errorMessage, this.$readonly, (Function0) this.$onLongClick, (Function0) this.$content, mVar2, composer2, iE2);
                return Unit.INSTANCE;
            // Mode 2: $title and $subtitle are the two TextInputState values, $content the
            // Country, $readonly showError, and $errorMessage holds a Function0, not an
            // ErrorMessage.
            case 2:
                UiComposer composer3 = (UiComposer) p1;
                int iE3 = ComposeFlags.updateChangedFlags(this.$$changed | 1);
                Function0 function0 = (Function0) this.$errorMessage;
                UiModifier mVar3 = this.$modifier;
                PhoneInputs.PhoneInputSection((TextInputState) this.$title, (TextInputState) this.$subtitle, (Country) this.$content, this.$readonly, (Function1) this.$callback, (Function1) this.$onClick, (Function0) this.$action, (Function0) this.$onLongClick, function0, mVar3, composer3, iE3);
                return Unit.INSTANCE;
            // Mode 3 and any other mode value: $onClick is a nullable Boolean and $errorMessage
            // and $content are Strings.
            default:
                UiComposer composer4 = (UiComposer) p1;
                int iE4 = ComposeFlags.updateChangedFlags(this.$$changed | 1);
                ItemData itemData = (ItemData) this.$callback;
                SkeletonAnimator skeletonAnimator = (SkeletonAnimator) this.$action;
                ComposableBlock composableBlock = (ComposableBlock) this.$onLongClick;
                RowHelpers.renderItemRow((String) this.$title, itemData, (String) this.$subtitle, (Boolean) this.$onClick, this.$readonly, (String) this.$content, (String) this.$errorMessage, skeletonAnimator, this.$modifier, composableBlock, composer4, iE4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode-3 constructor: the ItemData goes to $callback, the SkeletonAnimator to $action and the
     * ComposableBlock to $onLongClick.
     */
    public ScreenContent(String str, ItemData itemData, String str2, Boolean bool, boolean z, String str3, String str4, SkeletonAnimator skeletonAnimator, UiModifier modifier, ComposableBlock composableBlock, int i) {
        this.mode = 3;
        this.$title = str;
        this.$callback = itemData;
        this.$subtitle = str2;
        this.$onClick = bool;
        this.$readonly = z;
        this.$content = str3;
        this.$errorMessage = str4;
        this.$action = skeletonAnimator;
        this.$modifier = modifier;
        this.$onLongClick = composableBlock;
        this.$$changed = i;
    }

    /**
     * Mode-1 constructor; menuItems is stored as a String in $onClick and trailingContent in
     * $content.
     */
    public ScreenContent(String label, Function1 onValueChange, String value, Function0 onLongClick, String menuItems, ErrorMessage validation, boolean enabled, Function0 onClick, Function0 trailingContent, UiModifier modifier, int $$changed) {
        this.mode = 1;
        this.$title = label;
        this.$callback = onValueChange;
        this.$subtitle = value;
        this.$action = onLongClick;
        this.$onClick = menuItems;
        this.$errorMessage = validation;
        this.$readonly = enabled;
        this.$onLongClick = onClick;
        this.$content = trailingContent;
        this.$modifier = modifier;
        this.$$changed = $$changed;
    }

    /**
     * Mode-2 constructor: onPhoneChanged and onCountryChanged fill $callback and $onClick,
     * onContinueClicked $action, errorText $onLongClick and textFieldColors $errorMessage.
     */
    public ScreenContent(TextInputState state, TextInputState emojiTextFieldState, Country selectedCountry, boolean showError, Function1 onPhoneChanged, Function1 onCountryChanged, Function0 onContinueClicked, Function0 errorText, Function0 textFieldColors, UiModifier modifier, int $$changed) {
        this.mode = 2;
        this.$title = state;
        this.$subtitle = emojiTextFieldState;
        this.$content = selectedCountry;
        this.$readonly = showError;
        this.$callback = onPhoneChanged;
        this.$onClick = onCountryChanged;
        this.$action = onContinueClicked;
        this.$onLongClick = errorText;
        this.$errorMessage = textFieldColors;
        this.$modifier = modifier;
        this.$$changed = $$changed;
    }
}
