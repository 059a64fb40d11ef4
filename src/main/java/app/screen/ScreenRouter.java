/*
 * Each invoke picks one of fifteen screen calls by the branch value fixed at construction. Values
 * 0 through 13 have their own case; any other value, negatives included, reaches the default
 * WhatsNewScreen call. first and second are cast only at invoke time, to the types the chosen call
 * expects. A mismatch between branch and stored objects therefore fails with ClassCastException
 * when invoked, not when built.
 */
package app.screen;

import X.Composer;
import X.ComposerUtils;
import kotlinx.collections.immutable.ImmutableList;
import app.prilevo.CallaLinComponent;
import app.prilevo.CallaLinRedeemComponent;
import app.developer.SettingsComponent;
import app.developer.TimestampComponent;
import app.licenses.LicenseComponent;
import app.proto.WalletScreenUtils;
import app.swap.SwapComponent;
import app.ui.screens.ScreenComponents;
import app.util.ComposeHelpers;
import app.util.ParcelAndComposeHelpers;
import app.util.PaymentUiKt;
import app.util.UiHelpers;
import app.webview.ChooserRequestData;
import app.webview.ChooserScreen;
import app.webview.IntentData;
import app.whatsnew.WhatsNewComponent;
import backup.BackupComponent;
import backup.BackupState;
import velmerix.stats.events.ComposeUtils;
import g0.SelectionState;
import j0.ItemSlot;
import j0.Modifier2;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import X9.ContentComponent;

/** Composable body that passes a stored component and its second argument to the screen function chosen by the branch. */
public final class ScreenRouter implements Function2 {

    public final int $exhaustiveness;
    public final Object first;
    public final Object second;

    /**
     * The changed parameter is not kept; each case computes its own integer from a constant.
     */
    public ScreenRouter(Object component, int changed, int branch, Object renderer) {
        this.$exhaustiveness = branch;
        this.first = component;
        this.second = renderer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 must be a non-null Integer or this fails, yet its value is never used.
        Composer c$ = (Composer) p1;
        ((Integer) p2).getClass();
        // Most cases pass ComposerUtils.E(1); cases 2, 3, 4 and the default use 49, 9, 9 and 9
        // instead.
        int $changed = 1;
        switch ($exhaustiveness) {
        case 0: {
            WalletScreenUtils.SecuritySettingsScreen((DeveloperComponent) first, (ItemSlot) second, c$, ComposerUtils.E($changed));
            return Unit.a;
        }
        case 1: {
            ComposeHelpers.BackupScreen((BackupComponent) first, (ItemSlot) second, c$, ComposerUtils.E($changed));
            return Unit.a;
        }
        case 2: {
            // Unlike the ItemSlot cases, second here must be a Modifier2 and first a BackupState.
            ComposeHelpers.StatusScreen((BackupState) first, (Modifier2) second, c$, ComposerUtils.E(49));
            return Unit.a;
        }
        case 3: {
            ParcelAndComposeHelpers.renderComponentContent((CallaLinRedeemComponent) first, (ItemSlot) second, c$, ComposerUtils.E(9));
            return Unit.a;
        }
        case 4: {
            ComposeHelpers.RevertDialogHost((CallaLinComponent) first, (ItemSlot) second, c$, ComposerUtils.E(9));
            return Unit.a;
        }
        case 5: {
            PaymentUiKt.DebugSettingsRoute((SettingsComponent) first, (ItemSlot) second, c$, ComposerUtils.E($changed));
            return Unit.a;
        }
        case 6: {
            UiHelpers.StatusScreen((TimestampComponent) first, (ItemSlot) second, c$, ComposerUtils.E($changed));
            return Unit.a;
        }
        case 7: {
            ScreenComponents.licensesRoute((LicenseComponent) first, (ItemSlot) second, c$, ComposerUtils.E($changed));
            return Unit.a;
        }
        case 8: {
            // Here first is an ImmutableList rather than a component.
            app.ui.util2.ComposableRoutes.renderKeypad((ImmutableList) first, (ItemSlot) second, c$, ComposerUtils.E($changed));
            return Unit.a;
        }
        case 9: {
            ScreenHelpers.ComponentContent((ContentComponent) first, (ItemSlot) second, c$, ComposerUtils.E($changed));
            return Unit.a;
        }
        case 10: {
            PaymentUiKt.FeeEstimateScreen((SwapComponent) first, (ItemSlot) second, c$, ComposerUtils.E($changed));
            return Unit.a;
        }
        // second must be a HashSet, passed raw to RememberSelectedItems with the SelectionState in
        // first.
        case 11: {
            int i = ComposerUtils.E($changed);
            HashSet items = (HashSet) second;
            ComposeUtils.RememberSelectedItems((SelectionState) first, items, c$, i);
            return Unit.a;
        }
        case 12: {
            // Cases 12 and 13 take a Function1 as second instead of a slot.
            app.ui.util2.ComposableRoutes.runRequestState((ChooserRequestData) first, (Function1) second, c$, ComposerUtils.E($changed));
            return Unit.a;
        }
        case 13: {
            ChooserScreen.ChooserContent((IntentData) first, (Function1) second, c$, ComposerUtils.E($changed));
            return Unit.a;
        }
        // Every branch outside 0 to 13 lands here, so an out-of-range value renders WhatsNewScreen
        // instead of failing.
        default: {
            ColumnIndexHelper.WhatsNewScreen((WhatsNewComponent) first, (ItemSlot) second, c$, ComposerUtils.E(9));
            return Unit.a;
        }
        }
    }

}
