package funds

/**
 * StackNavigator.navigate's onComplete after a pop of the funds stack: when nothing was popped (the
 * screen is the stack's root), the funds screens are left.
 */
internal class FundsStackCallback(private val funds: FundsComponent, private val kind: Int) : (List<Any>, List<Any>) -> Unit {
    override fun invoke(newStack: List<Any>, oldStack: List<Any>) {
        if (newStack.size >= oldStack.size) funds.onBack()
    }
}
