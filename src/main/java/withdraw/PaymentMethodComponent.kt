package withdraw

import app.account.sync.AccountProvider
import app.lifecycle.componentScope
import app.locale2.GetCountryCodesUseCase
import app.settings.UserPreferencesRepository
import com.arkivanov.decompose.ComponentContext
import funds.PaymentMethod2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The withdraw payment-method screen of the funds stack (FundsComponent's PaymentMethodSelection config): the gateway's
 * methods for the token, the user's country and currency; picking one hands its id to the callbacks.
 */
class PaymentMethodComponent(
    componentContext: ComponentContext,
    private val callbacks: PaymentMethodSelectionListener,
    private val accountProvider: AccountProvider,
    val args: WithdrawSelectionArgs,
) : ComponentContext by componentContext, PaymentMethodSelectionListener by callbacks, KoinComponent {

    /** Null while loading; the methods, or the failure of the load. */
    private val _methods = MutableStateFlow<Result<List<PaymentMethod2>>?>(null)
    val methods = _methods.asStateFlow()

    init {
        componentScope().launch {
            val address = accountProvider.accountFlow.first { it != null }!!.address
            val country = get<GetCountryCodesUseCase>()().resolve()
            val currency = get<UserPreferencesRepository>().data.first().fiatCurrency
            _methods.value = get<WithdrawRepository>().getPaymentMethods(country, currency, args.token, address)
        }
    }
}
