/*
 * Two-argument function that replays one of eight composable calls, chosen by kind, with the
 * Composer passed as the first argument. Six constructors fix kind at 0, 3, 4, 5, 6 or 7, and a
 * seventh takes kind from the caller; its parameter types fit cases 1 and 2. Untyped fields are
 * filled in each composable's own argument order and cast back in invoke, so a constructor and its
 * case must change together. Every case passes updateChangedFlags(code | 1) after the Composer.
 */
package app.cashback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.velmerix.ui.ActionCallback;
import app.velmerix.ui.ActionInvoker;
import content.ContentScreens;
import dialogs.ErrorDialogs;
import signin.LoginButtonState;
import ramp.RampContents;
import app.ramping2.UiRamping;
import rows.SplitRows;
import signin.SignInScreens;
import titled.TitledSections;
import widgets.Widgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchInvokerB implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int code;

    /**
     * Kind 7, which the default branch renders as Widgets.licensesContent, with fields in
     * parameter order.
     */
    public SwitchInvokerB(Ac.b_2 first, Ac.g_2 second, Function0 third, Function1 fourth, Ac.c_2 fifth, int code) {
        this.kind = 7;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.code = code;
    }

    /**
     * Kind 3: four f0.d_2 values and a j0.p_2 for SplitRows.renderSplitRow, stored in parameter
     * order.
     */
    public SwitchInvokerB(f0.d_2 first, f0.d_2 second, f0.d_2 third, f0.d_2 fourth, j0.p_2 fifth, int code) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.code = code;
    }

    /**
     * Kind comes from the caller; second and fourth are typed only as kotlin.Function, and invoke
     * narrows them to ActionInvoker and ActionCallback for kind 1 or to Function1 for kind 2, so a
     * mismatched kind throws ClassCastException.
     */
    public SwitchInvokerB(Object first, kotlin.Function second, kotlin.Function fourth, Function0 third, j0.p_2 fifth, int code, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.code = code;
    }

    /**
     * Kind 5: the j0.p_2 goes into third and the second string into second, matching the argument
     * order TitledContent receives in invoke.
     */
    public SwitchInvokerB(String first, j0.p_2 third, String second, f0.d_2 fourth, f0.d_2 fifth, int code) {
        this.kind = 5;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.code = code;
    }

    /**
     * Kind 0 for ErrorDialogs.ErrorDialog: two strings, then three Function0 actions, in parameter
     * order.
     */
    public SwitchInvokerB(String first, String second, Function0 third, Function0 fourth, Function0 fifth, int code) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.code = code;
    }

    /**
     * Kind 6: third holds the v0.c_2, fourth the j0.p_2 and second the second string, as
     * IconTitledContent reads them.
     */
    public SwitchInvokerB(String first, v0.c_2 third, j0.p_2 fourth, String second, f0.d_2 fifth, int code) {
        this.kind = 6;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.code = code;
    }

    /**
     * Kind 4: the two Function0 values go into third and fourth, the Function1 into second and the
     * String into first, as InviteLinkContent reads them.
     */
    public SwitchInvokerB(Function0 third, Function0 fourth, Function1 second, String first, Ac.b_2 fifth, int code) {
        this.kind = 4;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.first = first;
        this.fifth = fifth;
        this.code = code;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0: {
                // OR-ing 1 sets the low bit; for example, code 4 gives input 5, and code 5 stays
                // 5.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.code | 1);
                ErrorDialogs.ErrorDialog((String) this.first, (String) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.code | 1);
                RampContents.RampingContent((UiRamping) this.first, (ActionInvoker) this.second, (ActionCallback) this.fourth, (Function0) this.third, (j0.p_2) this.fifth, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.code | 1);
                SignInScreens.GoogleSignInScreen((LoginButtonState) this.first, (Function1) this.second, (Function1) this.fourth, (Function0) this.third, (j0.p_2) this.fifth, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.code | 1);
                SplitRows.renderSplitRow((f0.d_2) this.first, (f0.d_2) this.second, (f0.d_2) this.third, (f0.d_2) this.fourth, (j0.p_2) this.fifth, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.code | 1);
                ContentScreens.InviteLinkContent((Function0) this.third, (Function0) this.fourth, (Function1) this.second, (String) this.first, (Ac.b_2) this.fifth, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.code | 1);
                TitledSections.TitledContent((String) this.first, (j0.p_2) this.third, (String) this.second, (f0.d_2) this.fourth, (f0.d_2) this.fifth, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.code | 1);
                TitledSections.IconTitledContent((String) this.first, (v0.c_2) this.third, (j0.p_2) this.fourth, (String) this.second, (f0.d_2) this.fifth, composer, flags);
                return Unit.INSTANCE;
            }
            // Reached by kind 7 and by any caller-chosen kind above 6.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.code | 1);
                Widgets.licensesContent((Ac.b_2) this.first, (Ac.g_2) this.second, (Function0) this.third, (Function1) this.fourth, (Ac.c_2) this.fifth, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
