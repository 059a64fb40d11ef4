package funds

import com.arkivanov.decompose.ComponentContext

/** The end of a withdrawal (FundsComponent's Submitted and Failed configs): closing leaves the funds screens. */
class WithdrawResultComponent(
    componentContext: ComponentContext,
    val callbacks: Callbacks,
) : ComponentContext by componentContext {
    fun onClose() = callbacks.onBack()
}
