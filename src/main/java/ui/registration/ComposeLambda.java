/*
 * Packs the arguments for one of two composables into a single Function2 object. The first
 * constructor sets kind 0 for ComposeHelpers.VerificationMethodText, and the second sets kind 1
 * for ScreenComponents.roundedClickable. state and toolbar are typed Object so both shapes fit,
 * and invoke casts them back according to kind.
 */
package ui.registration;

import app.ui.helpers.ComposeHelpers;
import app.ui.screens.ScreenComponents;
import app.webview.DialogLambdas;
import lambdas.ComposableFunction;
import backup.BackupStatus;
import modifier.ItemSlot;
import mobileauth.MobileAuthVerificationType;
import runtime.Composer;
import runtime.ComposerUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

//region Classes
//region ComposeLambda
public final class ComposeLambda implements Function2 {
    // 0 renders the verification method text, otherwise the clickable row
    public final int kind;
    public final Object state;
    public final boolean value;
    public final boolean enabled;
    public final Function0 scope;
    public final Object toolbar;
    /**
     * In invoke this value is the base of the changed flags: it is ORed with 1 before
     * updateChangedFlags. For example, 6 becomes 7 and 7 stays 7.
     */
    public final int textAlign;

    public ComposeLambda(MobileAuthVerificationType state, boolean value, boolean enabled, Function0 scope, Function0 toolbar, int textAlign) {
        this.kind = 0;
        this.state = state;
        this.value = value;
        this.enabled = enabled;
        this.scope = scope;
        this.toolbar = toolbar;
        this.textAlign = textAlign;
    }

    public ComposeLambda(boolean value, BackupStatus state, Function0 scope, ItemSlot toolbar, boolean enabled, int textAlign) {
        this.kind = 1;
        ComposableFunction topBarLambda = DialogLambdas.topBarLambda;
        this.value = value;
        this.state = state;
        this.scope = scope;
        this.toolbar = toolbar;
        this.enabled = enabled;
        this.textAlign = textAlign;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Function0 scope;
        Unit unit = Unit.INSTANCE;
        int i = this.textAlign;
        Object toolbar = this.toolbar;
        Object state = this.state;
        // The casts below are valid only because kind is fixed by the same constructor that stored
        // state and toolbar. Any kind other than 0 takes the default branch.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The arguments keep the first constructor's order: state, value, enabled, scope,
                // toolbar.
                ComposeHelpers.VerificationMethodText((MobileAuthVerificationType) state, this.value, this.enabled, this.scope, (Function0) toolbar, composer, ComposerUtils.updateChangedFlags(i | 1));
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ComposerUtils.updateChangedFlags(i | 1);
                ComposableFunction topBarLambda = DialogLambdas.topBarLambda;
                boolean value = this.value;
                scope = this.scope;
                // value goes first and enabled fifth, the order in which the second constructor
                // received them rather than the field declaration order.
                ScreenComponents.roundedClickable(value, (BackupStatus) state, scope, (ItemSlot) toolbar, this.enabled, composer, changed);
                return unit;
            }
        }
    }
}
//endregion
//endregion
