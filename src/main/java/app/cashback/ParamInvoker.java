/*
 * Two-argument function that replays one of four composable calls, chosen by kind, with the
 * Composer supplied as the first argument at call time. Each constructor fixes kind and stores its
 * typed arguments in shared untyped fields. invoke casts those fields back and passes them in the
 * order the target composable expects, so a constructor's assignments and its branch's casts must
 * change together. Kind 0 renders SendScreen, 1 EntryForm and 2 OutlinedButton; every other value
 * renders actionButton.
 */
package app.cashback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import common.ColumnIndexHelper;
import app.ui2.ButtonSize;
import design.Buttons;
import app.ui2.FontWeightScale;
import design.MintIconButtonColors;
import app.ui2.MintOutlinedButtonColors;
import funds.WalletViewModel;
import inputs.InputState;
import screens.ScreenContent;
import widgets.Widgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamInvoker implements Function2 {
    public final int kind;
    /**
     * Fields first to sixth hold a different type in each kind; only the constructor that set kind
     * says which type is in which field.
     */
    public final Object first;
    public final Function0 action;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final boolean flag;
    public final int code;

    /**
     * Kind 1 for ColumnIndexHelper.EntryForm: sixth and fourth hold the second and third Function1
     * arguments, and third holds a Function0, matching the casts in case 1.
     */
    public ParamInvoker(InputState first, Function0 action, Function1 second, Function1 sixth, Function1 fourth, boolean flag, Function0 third, j0.p_2 fifth, int code) {
        this.kind = 1;
        this.first = first;
        this.action = action;
        this.second = second;
        this.sixth = sixth;
        this.fourth = fourth;
        this.flag = flag;
        this.third = third;
        this.fifth = fifth;
        this.code = code;
    }

    /**
     * Kind 2 for Buttons.OutlinedButton: the two f0.d_2 values go into second and sixth, which
     * invoke passes after flag.
     */
    public ParamInvoker(String first, Function0 action, j0.p_2 third, FontWeightScale fourth, MintOutlinedButtonColors fifth, boolean flag, f0.d_2 second, f0.d_2 sixth, int code) {
        this.kind = 2;
        this.first = first;
        this.action = action;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
        this.second = second;
        this.sixth = sixth;
        this.code = code;
    }

    /**
     * Kind 0 for ScreenContent.SendScreen: the fields follow the parameter order directly, with
     * flag after the last callback.
     */
    public ParamInvoker(WalletViewModel first, Function0 action, Function1 second, Function0 third, Function0 fourth, Function0 fifth, Function1 sixth, boolean flag, int code) {
        this.kind = 0;
        this.first = first;
        this.action = action;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flag = flag;
        this.code = code;
    }

    /**
     * Kind 3, which invoke reaches through its default branch as Widgets.actionButton; the label
     * string goes into third, and the two color sets go into fifth and second.
     */
    public ParamInvoker(v0.c_2 first, Function0 action, String third, boolean flag, ButtonSize fourth, MintIconButtonColors fifth, MintIconButtonColors second, j0.p_2 sixth, int code) {
        this.kind = 3;
        this.first = first;
        this.action = action;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.sixth = sixth;
        this.code = code;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 into the stored code sets its low bit for every branch; for example, code 6
        // becomes 7 and code 7 stays 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.code | 1);
        switch (this.kind) {
            case 0:
                ScreenContent.SendScreen((WalletViewModel) this.first, this.action, (Function1) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function1) this.sixth, this.flag, composer, flags);
                return Unit.INSTANCE;
            case 1:
                ColumnIndexHelper.EntryForm((InputState) this.first, this.action, (Function1) this.second, (Function1) this.sixth, (Function1) this.fourth, this.flag, (Function0) this.third, (j0.p_2) this.fifth, composer, flags);
                return Unit.INSTANCE;
            case 2:
                Buttons.OutlinedButton((String) this.first, this.action, (j0.p_2) this.third, (FontWeightScale) this.fourth, (MintOutlinedButtonColors) this.fifth, this.flag, (f0.d_2) this.second, (f0.d_2) this.sixth, composer, flags);
                return Unit.INSTANCE;
            // Reached by kind 3, the only value a constructor sets other than 0 to 2.
            default:
                Widgets.actionButton((v0.c_2) this.first, this.action, (String) this.third, this.flag, (ButtonSize) this.fourth, (MintIconButtonColors) this.fifth, (MintIconButtonColors) this.second, (j0.p_2) this.sixth, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
