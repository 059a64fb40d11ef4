/*
 * Stores the arguments of one composable call so the Compose runtime can run it again later
 * through invoke(Composer, int). Each constructor sets classId to a fixed value from 0 to 8 and
 * spreads its parameters over the generic slots arg0 to arg6, with a different slot order per id.
 * invoke switches on classId, casts each slot back to the type its target expects and calls that
 * composable with the Composer. Before each call the stored changed mask gets bit 0 set and passes
 * through ComposerUtils.updateChangedFlags. The int given to invoke is cast to Number, but its
 * value is not used.
 */
package funds;

import backup.BackupInfo;
import backup.BackupOptions;
import backupui.BackupComposables;
import balance.BalanceComposables;
import kotlinx.collections.immutable.ImmutableList;
import app.ui.screens.ScreenComponents;
import composable.ComposableFunction;
import content.ComposableFunction3;
import currency.Token2;
import app.compose.util.ComposeUtils;
import input.TextFieldValue;
import web3.ImmutableJsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.currency.LocalCurrency;
import payment.PaymentComposables;
import runtime.Composer;
import runtime.ComposerUtils;
import app.util4.AppUtilsKt;
import app.util5.AppHelpers;
import sections.SectionStyle;
import app.resources.model.UiComponentsKt;
import app.phone.ui.TooltipState;
import ui.ItemSlot;
import ui.Modifier;

public final class ComposableInvoker implements Function2 {
    // selects which composable invoke() calls
    public final int classId;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Typed as Function0 because every constructor stores a Function0 here; most branches read it
     * through the local taken before the switch.
     */
    public final Function0 arg5;
    /**
     * Holds a Function0 for most ids, a Function1 for id 2 and a Modifier for id 7, so its cast
     * must match the constructor that filled it.
     */
    public final Object arg6;
    /**
     * Change mask from the original call, stored untouched; invoke ORs in bit 0 and runs it
     * through updateChangedFlags on each call rather than storing the result.
     */
    public final int changed;

    /**
     * Builds id 5 for AppUtilsKt.ScreenScaffold. It shares the id-4 constructor's slot layout and
     * differs only in taking a LocalCurrency third, which is what selects this overload over the
     * String one.
     */
    public ComposableInvoker(ImmutableList composeCallbacks, TextFieldValue textFieldValue, LocalCurrency localCurrency, Function1 function1, Function1 function12, Function0 function0, Function0 function02, int i) {
        this.classId = 5;
        this.arg0 = composeCallbacks;
        this.arg1 = textFieldValue;
        this.arg2 = localCurrency;
        this.arg3 = function1;
        this.arg4 = function12;
        this.arg5 = function0;
        this.arg6 = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Function0 function0 = this.arg5;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Id 0 passes the callbacks back in the id-0 constructor's parameter order: arg5,
                // arg6, arg3, arg2, arg4, so arg2 is read as a Function0 here.
                OffersScreens.OffersStateContent((PaymentMarker) this.arg0, (ComposableFunction3) this.arg1, function0, (Function0) this.arg6, (Function1) this.arg3, (Function0) this.arg2, (Function1) this.arg4, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Id 1 reads arg5, arg3, arg4, arg6, arg2 in the order the id-1 constructor filled
                // them, ending with the Function1 kept in arg2.
                PaymentComposables.PaymentScreen((String) this.arg0, (WalletViewModel) this.arg1, function0, (Function1) this.arg3, (Function1) this.arg4, (Function0) this.arg6, (Function1) this.arg2, composer2, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updated = ComposerUtils.updateChangedFlags(this.changed | 1);
                // Id 2 keeps a Function1 in arg6 and an ItemSlot in arg2, and passes arg6 before
                // the Function0 in arg5.
                BalanceComposables.BalanceSheet((Token2) this.arg0, (String) this.arg1, (Function1) this.arg3, (Function1) this.arg4, (Function1) this.arg6, function0, (ItemSlot) this.arg2, composer3, updated);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int updated2 = ComposerUtils.updateChangedFlags(this.changed | 1);
                AppHelpers.InfoSection((String) this.arg0, (String) this.arg1, (ImmutableList) this.arg2, (String) this.arg3, function0, (Function0) this.arg6, (SectionStyle) this.arg4, composer4, updated2);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int updated3 = ComposerUtils.updateChangedFlags(this.changed | 1);
                // Ids 4 and 5 read the same slots in the same order; only the cast of arg2 (String
                // here, LocalCurrency for id 5) and the target differ.
                ScreenComponents.searchBar((ImmutableList) this.arg0, (TextFieldValue) this.arg1, (String) this.arg2, (Function1) this.arg3, (Function1) this.arg4, function0, (Function0) this.arg6, composer5, updated3);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int updated4 = ComposerUtils.updateChangedFlags(this.changed | 1);
                AppUtilsKt.ScreenScaffold((ImmutableList) this.arg0, (TextFieldValue) this.arg1, (LocalCurrency) this.arg2, (Function1) this.arg3, (Function1) this.arg4, function0, (Function0) this.arg6, composer6, updated4);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                // Id 6 holds its backup data in arg0 and arg1 but passes them after the five
                // callbacks.
                BackupComposables.BackupContent(this.arg5, (Function0) this.arg6, (Function1) this.arg3, (Function0) this.arg2, (Function1) this.arg4, (BackupInfo) this.arg0, (BackupOptions) this.arg1, composer7, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                // Id 7 keeps its Modifier in arg6 and both TooltipState values in arg2 and arg3.
                UiComponentsKt.TextWithLink((String) this.arg0, this.arg5, (String) this.arg1, (Modifier) this.arg6, (TooltipState) this.arg2, (TooltipState) this.arg3, (ComposableFunction) this.arg4, composer8, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Only id 8 reaches this branch, since every constructor sets classId to a value from
            // 0 to 8 and the others have their own cases.
            default:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                int updated5 = ComposerUtils.updateChangedFlags(this.changed | 1);
                String str = (String) this.arg0;
                String str2 = (String) this.arg1;
                String str3 = (String) this.arg2;
                ImmutableJsonObject immutableJsonObject = (ImmutableJsonObject) this.arg3;
                Function0 function02 = (Function0) this.arg6;
                Modifier modifier = (Modifier) this.arg4;
                ComposeUtils.DomainConfirmDialog(str, str2, str3, immutableJsonObject, function0, function02, modifier, composer9, updated5);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds id 4 for ScreenComponents.searchBar, taking a String where the id-5 constructor takes
     * a LocalCurrency.
     */
    public ComposableInvoker(ImmutableList composeCallbacks, TextFieldValue textFieldValue, String str, Function1 function1, Function1 function12, Function0 function0, Function0 function02, int i) {
        this.classId = 4;
        this.arg0 = composeCallbacks;
        this.arg1 = textFieldValue;
        this.arg2 = str;
        this.arg3 = function1;
        this.arg4 = function12;
        this.arg5 = function0;
        this.arg6 = function02;
        this.changed = i;
    }

    /**
     * Builds id 0; the fourth callback goes to arg2 and the last to arg4.
     */
    public ComposableInvoker(PaymentMarker paymentMarker, ComposableFunction3 composableFunction3, Function0 function0, Function0 function02, Function1 function1, Function0 function03, Function1 function12, int i) {
        this.classId = 0;
        this.arg0 = paymentMarker;
        this.arg1 = composableFunction3;
        this.arg5 = function0;
        this.arg6 = function02;
        this.arg3 = function1;
        this.arg2 = function03;
        this.arg4 = function12;
        this.changed = i;
    }

    /**
     * Builds id 2; the third Function1 lands in arg6 and the ItemSlot in arg2, slots that other
     * ids use for callbacks.
     */
    public ComposableInvoker(Token2 token, String str, Function1 function1, Function1 function12, Function1 function13, Function0 function0, ItemSlot itemSlot, int i) {
        this.classId = 2;
        this.arg0 = token;
        this.arg1 = str;
        this.arg3 = function1;
        this.arg4 = function12;
        this.arg6 = function13;
        this.arg5 = function0;
        this.arg2 = itemSlot;
        this.changed = i;
    }

    /**
     * Builds id 1; the trailing Function1 goes into arg2.
     */
    public ComposableInvoker(String str, WalletViewModel walletViewModel, Function0 function0, Function1 function1, Function1 function12, Function0 function02, Function1 function13, int i) {
        this.classId = 1;
        this.arg0 = str;
        this.arg1 = walletViewModel;
        this.arg5 = function0;
        this.arg3 = function1;
        this.arg4 = function12;
        this.arg6 = function02;
        this.arg2 = function13;
        this.changed = i;
    }

    /**
     * Builds id 3; the list goes into arg2 and the SectionStyle into arg4.
     */
    public ComposableInvoker(String str, String str2, ImmutableList composeCallbacks, String str3, Function0 function0, Function0 function02, SectionStyle sectionStyle, int i) {
        this.classId = 3;
        this.arg0 = str;
        this.arg1 = str2;
        this.arg2 = composeCallbacks;
        this.arg3 = str3;
        this.arg5 = function0;
        this.arg6 = function02;
        this.arg4 = sectionStyle;
        this.changed = i;
    }

    /**
     * Builds id 8, the one handled by the default branch of invoke; the Modifier is kept in arg4.
     */
    public ComposableInvoker(String str, String str2, String str3, ImmutableJsonObject immutableJsonObject, Function0 function0, Function0 function02, Modifier modifier, int i) {
        this.classId = 8;
        this.arg0 = str;
        this.arg1 = str2;
        this.arg2 = str3;
        this.arg3 = immutableJsonObject;
        this.arg5 = function0;
        this.arg6 = function02;
        this.arg4 = modifier;
        this.changed = i;
    }

    /**
     * Builds id 7; the Function0 is the second parameter but still goes to arg5, and the Modifier
     * goes to arg6.
     */
    public ComposableInvoker(String str, Function0 function0, String str2, Modifier modifier, TooltipState tooltipState, TooltipState tooltipState2, ComposableFunction composableFunction, int i) {
        this.classId = 7;
        this.arg0 = str;
        this.arg5 = function0;
        this.arg1 = str2;
        this.arg6 = modifier;
        this.arg2 = tooltipState;
        this.arg3 = tooltipState2;
        this.arg4 = composableFunction;
        this.changed = i;
    }

    /**
     * Builds id 6; the five callbacks fill arg5, arg6, arg3, arg2 and arg4, and the backup data
     * fill arg0 and arg1.
     */
    public ComposableInvoker(Function0 function0, Function0 function02, Function1 function1, Function0 function03, Function1 function12, BackupInfo backupInfo, BackupOptions backupOptions, int i) {
        this.classId = 6;
        this.arg5 = function0;
        this.arg6 = function02;
        this.arg3 = function1;
        this.arg2 = function03;
        this.arg4 = function12;
        this.arg0 = backupInfo;
        this.arg1 = backupOptions;
        this.changed = i;
    }
}
