/*
 * Suspend lambda that receives a SettingsSnapshot and copies the effective value of its
 * enableDeveloperSettings entry into the developer flag of SettingsRootComponent.uiState, keeping
 * the other seven fields. create stores the snapshot on a new instance bound to the given
 * continuation, and invoke runs that instance straight away. invokeSuspend finishes without
 * suspending.
 */
package app.settings3;

import kotlin.coroutines.Continuation;
import app.settings2.SettingsSnapshot;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.settings.DevSettings;
import app.proto.WalletScreenUtils;

public final class ApplyFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The snapshot is bound here by create and cast back to SettingsSnapshot when the update runs.
     */
    public Object value;
    public final SettingsRootComponent viewModel;

    public ApplyFlagLambda(SettingsRootComponent settingsRootComponent, Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsRootComponent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApplyFlagLambda applyFlagLambda = new ApplyFlagLambda(this.viewModel, continuation);
        applyFlagLambda.value = obj;
        return applyFlagLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyFlagLambda) create((SettingsSnapshot) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        WalletScreenUtils.throwIfFailed(obj);
        SettingsSnapshot settingsSnapshot = (SettingsSnapshot) this.value;
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // compareAndSet fails if uiState changed after getValue, so the loop re-reads the state
        // and rebuilds the copy until one attempt succeeds.
        while (true) {
            Object value = mutableStateFlow.getValue();
            // Only the seventh copy argument changes: effectiveValue() is cast to Boolean and
            // becomes isDeveloper. For example, an effective true turns the developer flag on even
            // if it was false before.
            if (mutableStateFlow.compareAndSet(value, ((SettingsScreenState) value).copy(((SettingsScreenState) value).getPhoneNumber(), ((SettingsScreenState) value).getCurrencies(), ((SettingsScreenState) value).getSelectedCurrency(), ((SettingsScreenState) value).getStealthMode(), ((SettingsScreenState) value).getBackupStatus(), ((SettingsScreenState) value).getShowEmptyPockets(), (Boolean) settingsSnapshot.get(DevSettings.INSTANCE.getEnableDeveloperSettings()).effectiveValue(), ((SettingsScreenState) value).getBackupAccount()))) {
                return Unit.INSTANCE;
            }
        }
    }
}
