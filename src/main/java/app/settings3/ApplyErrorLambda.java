/*
 * Suspend lambda that takes a BackupStatus and writes it into SettingsRootComponent.uiState while
 * keeping the other seven fields. create binds the status to a new instance for the given
 * continuation, and invoke runs that instance at once. invokeSuspend completes without suspending.
 */
package app.settings3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.proto.WalletScreenUtils;

public final class ApplyErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The status is bound here by create and cast back to BackupStatus in invokeSuspend.
     */
    public Object value;
    public final SettingsRootComponent viewModel;

    public ApplyErrorLambda(SettingsRootComponent settingsRootComponent, Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsRootComponent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApplyErrorLambda applyErrorLambda = new ApplyErrorLambda(this.viewModel, continuation);
        applyErrorLambda.value = obj;
        return applyErrorLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyErrorLambda) create((BackupStatus) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        WalletScreenUtils.throwIfFailed(obj);
        BackupStatus backupStatus = (BackupStatus) this.value;
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // If another writer replaces uiState between getValue and compareAndSet, the set fails.
        // The copy is then rebuilt from the newer value, so that writer's fields are kept.
        while (true) {
            Object value = mutableStateFlow.getValue();
            // The fifth copy argument takes backupStatus; the other seven are read from the
            // current value.
            if (mutableStateFlow.compareAndSet(value, ((SettingsScreenState) value).copy(((SettingsScreenState) value).getPhoneNumber(), ((SettingsScreenState) value).getCurrencies(), ((SettingsScreenState) value).getSelectedCurrency(), ((SettingsScreenState) value).getStealthMode(), backupStatus, ((SettingsScreenState) value).getShowEmptyPockets(), ((SettingsScreenState) value).isDeveloper(), ((SettingsScreenState) value).getBackupAccount()))) {
                return Unit.INSTANCE;
            }
        }
    }
}
