/*
 * Continuation state for the static SettingsRootComponent.canSignOut. On resume it records the
 * result and calls canSignOut again with the same component and this object, so the method can
 * continue from the label it saved.
 */
package app.settings3;

import jvminternal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SettingsRootComponent viewModel;

    public ViewModelContinuation(SettingsRootComponent settingsRootComponent, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = settingsRootComponent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return SettingsRootComponent.canSignOut(this.viewModel, this);
    }
}
