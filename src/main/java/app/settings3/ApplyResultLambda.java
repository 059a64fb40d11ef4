/*
 * Suspend lambda that applies a UserPreferences value to SettingsRootComponent.uiState. The
 * selected currency, stealth mode and show-empty-pockets flag come from the preferences;
 * everything else is carried over. The currency is resolved by passing the preferred fiat currency
 * to the component's localCurrencyRepository.getInfo.
 */
package app.settings3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.settings.UserPreferences;
import app.proto.WalletScreenUtils;

public final class ApplyResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The preferences are bound here by create, one value per invocation.
     */
    public Object value;
    public final SettingsRootComponent viewModel;

    public ApplyResultLambda(SettingsRootComponent settingsRootComponent, Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsRootComponent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApplyResultLambda applyResultLambda = new ApplyResultLambda(this.viewModel, continuation);
        applyResultLambda.value = obj;
        return applyResultLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyResultLambda) create((UserPreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        WalletScreenUtils.throwIfFailed(obj);
        UserPreferences userPreferences = (UserPreferences) this.value;
        SettingsRootComponent settingsRootComponent = this.viewModel;
        MutableStateFlow mutableStateFlow = settingsRootComponent.uiState;
        // The loop ends only after a compareAndSet succeeds, so a concurrent update to uiState
        // cannot cause these preferences to be dropped.
        while (true) {
            Object value = mutableStateFlow.getValue();
            // getInfo runs inside the loop, so a failed compareAndSet repeats the lookup against
            // the newer state. Copy arguments three, four and six take the preference values.
            if (mutableStateFlow.compareAndSet(value, ((SettingsScreenState) value).copy(((SettingsScreenState) value).getPhoneNumber(), ((SettingsScreenState) value).getCurrencies(), settingsRootComponent.localCurrencyRepository.getInfo(userPreferences.getFiatCurrency()), userPreferences.getStealthMode(), ((SettingsScreenState) value).getBackupStatus(), userPreferences.getShowEmptyPockets(), ((SettingsScreenState) value).isDeveloper(), ((SettingsScreenState) value).getBackupAccount()))) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
