/*
 * Composable content lambda that renders a title and message through one of three functions chosen
 * by kind. Kind 0 calls WalletScreenUtils.TitleWithMessage, 1 calls UiHelpers.TitledText, and any
 * other value calls AppUtilsKt.MessageCard. All three receive the same title, message and scope,
 * and every branch returns Unit. The second invoke argument is ignored.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.proto.WalletScreenUtils;
import app.ui.util.UiHelpers;
import app.util4.AppUtilsKt;
import j0.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageLambda implements Function2 {
    public final String title;
    public final String message;
    public final p_2 scope;
    public final int kind;

    // changed is not stored; invoke always passes fixed flags
    public MessageLambda(String title, String message, p_2 scope, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.message = message;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        switch (this.kind) {
            case 0: {
                // Only this branch passes 385 to updateChangedFlags; the other two pass 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                WalletScreenUtils.TitleWithMessage(this.title, this.message, this.scope, composer, changed);
                return Unit.INSTANCE;
            }

            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.TitledText(this.title, this.message, this.scope, composer, changed);
                return Unit.INSTANCE;
            }

            // Negative kinds and any value above 1 also land here.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtilsKt.MessageCard(this.title, this.message, this.scope, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
