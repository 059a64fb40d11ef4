/*
 * Recomposition callback that redraws one of two settings composables using the captured Setting,
 * item-select callback and back callback. When $id is 0 it calls AppHelpers.ListSettingItem; any
 * other id calls AppHelpers.SettingDialog.
 */
package app.settings3;

import app.settings2.Setting;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import app.util5.AppHelpers;

public final class ComposeContentLambda implements Function2 {
    public final int $id;
    public final int $$changed;
    public final Function0 onBack;
    public final Function1 onItemSelect;
    public final Setting state;

    /**
     * The argument order differs from the field order: the fourth parameter is $$changed and the
     * fifth is $id.
     */
    public ComposeContentLambda(Setting setting, Function1 function1, Function0 function0, int i, int i2) {
        this.$id = i2;
        this.state = setting;
        this.onItemSelect = function1;
        this.onBack = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$id;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // $$changed | 1 sets the lowest bit before the flags are passed through
                // updateChangedFlags; for example, a captured 4 is sent on as 5.
                int updateChangedFlags = X.b_2.updateChangedFlags(this.$$changed | 1);
                AppHelpers.ListSettingItem(this.state, this.onItemSelect, this.onBack, composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = X.b_2.updateChangedFlags(this.$$changed | 1);
                AppHelpers.SettingDialog(this.state, this.onItemSelect, this.onBack, composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
