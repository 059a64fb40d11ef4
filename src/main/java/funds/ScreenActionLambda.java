/*
 * Holds one of five row or section composables together with their arguments, as a Function2 that
 * a Composer later invokes. The three constructors fill the shared fields in different ways. At
 * invoke time, kind decides how first, second and config are cast back to functions, strings, a
 * ToggleSpec or an ItemSlot. Each branch passes flag through unchanged, along with a fixed changed
 * value.
 */
package funds;

import app.concurrent.ScreenHelpers;
import columns.ColumnIndexHelper;
import app.util5.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import rows.TextRows;
import runtime.Composer;
import runtime.ComposerUtils;
import app.ui.screens.ScreenComponents;
import toggle.ToggleSpec;
import ui.ItemSlot;
import ui.Modifier2;

public final class ScreenActionLambda implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Modifier2 config;

    /**
     * General constructor: the second int becomes kind and the first int is ignored. The int
     * parameters of the other two constructors are ignored as well. Callers must match object
     * types to the kind. For example, kind 2 expects a Function1 in first, a String in second and
     * an ItemSlot as config; otherwise the casts in invoke throw ClassCastException.
     */
    public ScreenActionLambda(int i, int i2, Modifier2 modifier2, Object obj, Object obj2, boolean z) {
        this.kind = i2;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
        this.config = modifier2;
    }

    /**
     * Fixed to kind 1. The first Function0 is stored in second and the other in first, and invoke
     * passes them to TwoActionRow as second then first, which restores the parameter order used
     * here.
     */
    public ScreenActionLambda(Function0 function0, Function0 function02, boolean z, Modifier2 modifier2, int i) {
        this.kind = 1;
        this.second = function0;
        this.first = function02;
        this.flag = z;
        this.config = modifier2;
    }

    /**
     * Fixed to kind 3, with the label in first and the ToggleSpec in second, which is the layout
     * the ToggleRow branch reads back.
     */
    public ScreenActionLambda(boolean z, Modifier2 modifier2, String str, ToggleSpec toggleSpec, int i) {
        this.kind = 3;
        this.flag = z;
        this.config = modifier2;
        this.first = str;
        this.second = toggleSpec;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int E = ComposerUtils.updateChangedFlags(3073);
                Function0 function0 = (Function0) this.second;
                Modifier2 modifier2 = this.config;
                ScreenComponents.termsCheckboxSection(this.flag, (Function1) this.first, function0, modifier2, composer, E);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int E2 = ComposerUtils.updateChangedFlags(3073);
                boolean z = this.flag;
                Modifier2 modifier22 = this.config;
                ScreenHelpers.TwoActionRow((Function0) this.second, (Function0) this.first, z, modifier22, composer2, E2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int E3 = ComposerUtils.updateChangedFlags(49);
                String str = (String) this.second;
                // This branch needs config to be an ItemSlot at runtime, even though the field is
                // declared as Modifier2.
                ItemSlot itemSlot = (ItemSlot) this.config;
                ColumnIndexHelper.checkedTextRow(this.flag, (Function1) this.first, str, itemSlot, composer3, E3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int E4 = ComposerUtils.updateChangedFlags(49);
                String str2 = (String) this.first;
                ToggleSpec toggleSpec = (ToggleSpec) this.second;
                AppHelpers.ToggleRow(this.flag, this.config, str2, toggleSpec, composer4, E4);
                return Unit.INSTANCE;
            // Any kind outside 0 to 3 lands here and draws a text pair row from the two strings in
            // first and second.
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int E5 = ComposerUtils.updateChangedFlags(1);
                String str3 = (String) this.second;
                Modifier2 modifier23 = this.config;
                TextRows.textPairRow(this.flag, (String) this.first, str3, modifier23, composer5, E5);
                return Unit.INSTANCE;
        }
    }
}
