/*
 * A no-argument action that starts coroutine work for a HomeComponent in the stored scope. A
 * nonzero mode hands a PollLambda to H_2.z. Mode 0 hands a RefreshSuspendLambda to H_2.z and then
 * calls pinHomeShortcut on the component's shortcut helper.
 */
package app.home;

import kotlinx.coroutines.CoroutineScope;
import Gc.H_2;

import app.velmerix.ui.AppShortcutHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final HomeComponent viewModel;
    public final int mode;
    public final CoroutineScope scope;

    public LaunchAction(CoroutineScope coroutineScope, HomeComponent homeComponent, int i) {
        mode = i;
        scope = coroutineScope;
        viewModel = homeComponent;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        // Any nonzero value takes the polling path, not only 1.
        if (mode != 0) {
            PollLambda pollLambda = new PollLambda(viewModel, null);
            H_2.z(scope, null, null, pollLambda, 3);
            return Unit.INSTANCE;
        }
        RefreshSuspendLambda refreshSuspendLambda = new RefreshSuspendLambda(viewModel, null);
        H_2.z(scope, null, null, refreshSuspendLambda, 3);
        ((AppShortcutHelper) viewModel.shortcutHelper).pinHomeShortcut();
        return Unit.INSTANCE;
    }
}
