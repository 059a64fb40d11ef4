/*
 * Replays one of nine composables with arguments saved at construction; invoke casts its first
 * argument to the composer and ignores the second. The mode field picks the target: modes 0 to 7
 * each name one composable and any other mode draws the dapp web content. The six object slots
 * hold whatever each mode needs, whatever their names suggest; each constructor fills them in its
 * own order and each branch casts them back. A slot of the wrong type for the mode throws
 * ClassCastException when invoke runs, not when the object is built.
 */
package app.cashback;

import app.analytics.EventReporter;
import columns.ColumnIndexHelper;
import app.resources.model.UiComponentsKt;
import currency.TokenDetails;
import dapp.DappScreens;
import app.data.Exchange;
import details.TransactionViews;
import functions.AnyFunction;
import app.util5.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.Padding;
import kotlinx.collections.immutable.ImmutableList;
import listing.ItemEntries;
import signin.LoginButtonState;
import app.settings3.ProfileComposablesKt;
import profile.ProfileImage;
import runtime.ComposeFlags;
import runtime.UiComposer;
import app.ui.internal.StateHolder;
import settings.SettingsState;
import ui.EmptyModifier;
import ui.UiModifier;
import web.WebViewState;

public final class DeferredContent implements Function2 {
    /**
     * Selects the branch in invoke; the first constructor always sets 1, the others take it from
     * their last argument.
     */
    public final int mode;
    public final Object $tokenAmount;
    public final Object $callback;
    public final Object $usdAmount;
    public final AnyFunction $content;
    public final Object $onClick;
    public final Object $modifier;

    /**
     * Always builds a mode-1 instance: the Exchange goes to $tokenAmount, the TokenDetails to
     * $callback, the String to $usdAmount, and the two Function0 values to $content and $onClick.
     */
    public DeferredContent(Exchange exchange, TokenDetails tokenDetails, String str, Function0 function0, Function0 function02, UiModifier modifier, int i) {
        this.mode = 1;
        this.$tokenAmount = exchange;
        this.$callback = tokenDetails;
        this.$usdAmount = str;
        this.$content = function0;
        this.$onClick = function02;
        this.$modifier = modifier;
    }

    /**
     * Positional mapping: the first three objects go to $usdAmount, $tokenAmount and $callback,
     * the function to $content, the fourth object to $onClick and the modifier to $modifier.
     */
    public DeferredContent(Object obj, Object obj2, Object obj3, AnyFunction function, Object obj4, UiModifier modifier, int i, int mode) {
        this.mode = mode;
        this.$usdAmount = obj;
        this.$tokenAmount = obj2;
        this.$callback = obj3;
        this.$content = function;
        this.$onClick = obj4;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch passes updateChangedFlags of its own fixed constant as the last argument
        // and returns Unit.
        switch (this.mode) {
            // Mode 0: $usdAmount and $tokenAmount are Strings, $callback a BaseModel, and $content
            // then $onClick the two Function0 handlers.
            case 0:
                UiComposer composer = (UiComposer) obj;
                int iE = ComposeFlags.updateChangedFlags(1);
                Function0 function0 = (Function0) this.$content;
                Function0 function02 = (Function0) this.$onClick;
                AppHelpers.PaymentMethodRow((String) this.$usdAmount, (String) this.$tokenAmount, (BaseModel) this.$callback, (UiModifier) this.$modifier, function0, function02, composer, iE);
                return Unit.INSTANCE;
            // Mode 1 matches the first constructor, so the Exchange and TokenDetails come back out
            // of $tokenAmount and $callback and the String out of $usdAmount.
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                int iE2 = ComposeFlags.updateChangedFlags(1);
                Function0 function03 = (Function0) this.$onClick;
                UiModifier mVar = (UiModifier) this.$modifier;
                TransactionViews.TransactionDetailsView((Exchange) this.$tokenAmount, (TokenDetails) this.$callback, (String) this.$usdAmount, (Function0) this.$content, function03, mVar, composer2, iE2);
                return Unit.INSTANCE;
            // Mode 2 reads $modifier as an EmptyModifier, not a general UiModifier, and $callback
            // as the EventReporter.
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                int iE3 = ComposeFlags.updateChangedFlags(1);
                Function0 function04 = (Function0) this.$onClick;
                EmptyModifier itemSlot = (EmptyModifier) this.$modifier;
                UiComponentsKt.ReconnectDialog((String) this.$usdAmount, (String) this.$tokenAmount, (EventReporter) this.$callback, (Function0) this.$content, function04, itemSlot, composer3, iE3);
                return Unit.INSTANCE;
            // Mode 3: $usdAmount is the LoginButtonState, $tokenAmount, $callback and $modifier
            // are Function1 handlers, and $onClick is the EmptyModifier.
            case 3:
                UiComposer composer4 = (UiComposer) obj;
                int iE4 = ComposeFlags.updateChangedFlags(3081);
                LoginButtonState loginButtonState = (LoginButtonState) this.$usdAmount;
                Function1 function1 = (Function1) this.$modifier;
                EmptyModifier itemSlot2 = (EmptyModifier) this.$onClick;
                UiComponentsKt.ContentColumn(loginButtonState, (Function1) this.$tokenAmount, (Function1) this.$callback, (Function0) this.$content, function1, itemSlot2, composer4, iE4);
                return Unit.INSTANCE;
            // Mode 4: $usdAmount is the ImmutableList of items, three Function1 handlers follow,
            // and $onClick carries the Padding.
            case 4:
                UiComposer composer5 = (UiComposer) obj;
                int iE5 = ComposeFlags.updateChangedFlags(196609);
                Padding paddingValues = (Padding) this.$onClick;
                UiComponentsKt.SelectableItemList((ImmutableList) this.$usdAmount, (Function1) this.$tokenAmount, (Function1) this.$callback, (Function1) this.$content, (UiModifier) this.$modifier, paddingValues, composer5, iE5);
                return Unit.INSTANCE;
            // Mode 5 reads $onClick as the StateHolder passed to ColumnList.
            case 5:
                UiComposer composer6 = (UiComposer) obj;
                int iE6 = ComposeFlags.updateChangedFlags(1);
                StateHolder stateHolder = (StateHolder) this.$onClick;
                UiModifier mVar3 = (UiModifier) this.$modifier;
                ColumnIndexHelper.ColumnList((ItemEntries) this.$usdAmount, (Function1) this.$tokenAmount, (Function1) this.$callback, (Function1) this.$content, stateHolder, mVar3, composer6, iE6);
                return Unit.INSTANCE;
            // Mode 6: every slot but $usdAmount, the SettingsState, is a Function1.
            case 6:
                UiComposer composer7 = (UiComposer) obj;
                int iE7 = ComposeFlags.updateChangedFlags(3457);
                Function1 function110 = (Function1) this.$content;
                Function1 function111 = (Function1) this.$onClick;
                AppHelpers.SettingsList((SettingsState) this.$usdAmount, (Function1) this.$tokenAmount, (Function1) this.$callback, (Function1) this.$modifier, function110, function111, composer7, iE7);
                return Unit.INSTANCE;
            // Mode 7: three Strings in $usdAmount, $tokenAmount and $callback, the ProfileImage in
            // $modifier, and two Function0 handlers.
            case 7:
                UiComposer composer8 = (UiComposer) obj;
                int iE8 = ComposeFlags.updateChangedFlags(1);
                String usdText = (String) this.$usdAmount;
                String tokenText = (String) this.$tokenAmount;
                Function0 function05 = (Function0) this.$content;
                Function0 function06 = (Function0) this.$onClick;
                ProfileComposablesKt.AccountHeader(usdText, tokenText, (String) this.$callback, (ProfileImage) this.$modifier, function05, function06, composer8, iE8);
                return Unit.INSTANCE;
            // Every mode outside 0 to 7 lands here: $content must be a Function2 and $modifier a
            // WebViewState.
            default:
                UiComposer composer9 = (UiComposer) obj;
                int iE9 = ComposeFlags.updateChangedFlags(1);
                Function2 function2 = (Function2) this.$content;
                EmptyModifier itemSlot3 = (EmptyModifier) this.$onClick;
                DappScreens.DappWebContent((String) this.$usdAmount, (String) this.$tokenAmount, (String) this.$callback, (WebViewState) this.$modifier, function2, itemSlot3, composer9, iE9);
                return Unit.INSTANCE;
        }
    }

    /**
     * Same slot order as the constructor above except that the fourth object goes to $modifier and
     * the last to $onClick.
     */
    public DeferredContent(Object obj, Object obj2, Object obj3, Object obj4, AnyFunction function, Object obj5, int i, int mode) {
        this.mode = mode;
        this.$usdAmount = obj;
        this.$tokenAmount = obj2;
        this.$callback = obj3;
        this.$modifier = obj4;
        this.$content = function;
        this.$onClick = obj5;
    }

    /**
     * Takes $tokenAmount and $callback as Function1, then the function, then $modifier before
     * $onClick, as the third constructor does for the last two slots.
     */
    public DeferredContent(Object obj, Function1 function1, Function1 function12, AnyFunction function, Object obj2, Object obj3, int i, int mode) {
        this.mode = mode;
        this.$usdAmount = obj;
        this.$tokenAmount = function1;
        this.$callback = function12;
        this.$content = function;
        this.$modifier = obj2;
        this.$onClick = obj3;
    }
}
