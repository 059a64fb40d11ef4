package funds

import com.arkivanov.decompose.ComponentContext

/** The withdraw start when withdrawal is not available (FundsComponent's NotAvailable config). */
class VirtualBankIntegratedPaymentsComponent(
    componentContext: ComponentContext,
    val callbacks: Callbacks,
) : ComponentContext by componentContext
