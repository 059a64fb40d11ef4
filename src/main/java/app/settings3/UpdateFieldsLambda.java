/*
 * Suspend lambda that takes an Account2, which may be null, and writes its phone number and backup
 * account into SettingsRootComponent.uiState, keeping the other six fields. The number is shown in
 * international form when PhoneNumbers.formatInternational accepts it, and as the raw number
 * otherwise. The update runs in a compare-and-set loop so that a concurrent change is not lost.
 */
package app.settings3;

import app.account.sync.Account2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import devmode.phone.PhoneNumbers;
import app.proto.WalletScreenUtils;

public final class UpdateFieldsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SettingsRootComponent viewModel;

    public UpdateFieldsLambda(SettingsRootComponent settingsRootComponent, Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsRootComponent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateFieldsLambda updateFieldsLambda = new UpdateFieldsLambda(this.viewModel, continuation);
        updateFieldsLambda.value = obj;
        return updateFieldsLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateFieldsLambda) create((Account2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        WalletScreenUtils.throwIfFailed(obj);
        // The account is read once, outside the loop; null is allowed and handled below.
        Account2 account = (Account2) this.value;
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            SettingsScreenState settingsScreenState = (SettingsScreenState) value;
            PhoneNumbers phoneNumbers = PhoneNumbers.INSTANCE;
            String fallback = "";
            // A null account or a null number becomes the empty string, so formatInternational is
            // never passed null.
            String str = account != null ? account.getPhoneNumber() : null;
            if (str == null) {
                str = "";
            }
            String formatInternational = phoneNumbers.formatInternational(str);
            if (formatInternational != null) {
                str = formatInternational;
            } else {
                // When formatting returns null, the raw number replaces the input. If the raw
                // number is also null, str keeps the blank value set above; a null account
                // likewise leaves it blank.
                if (account != null) {
                    fallback = account.getPhoneNumber();
                }
                if (fallback != null) {
                    str = fallback;
                }
            }
            // A null account also clears backupAccount to null. All of the formatting is redone on
            // each retry of the loop.
            if (mutableStateFlow.compareAndSet(value, settingsScreenState.copy(str, settingsScreenState.getCurrencies(), settingsScreenState.getSelectedCurrency(), settingsScreenState.getStealthMode(), settingsScreenState.getBackupStatus(), settingsScreenState.getShowEmptyPockets(), settingsScreenState.isDeveloper(), account != null ? account.getBackupAccount() : null))) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
